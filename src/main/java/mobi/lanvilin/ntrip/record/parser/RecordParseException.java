package mobi.lanvilin.ntrip.record.parser;

/**
 * Exception thrown in case of unable to parse line into a Record.
 * 
 */
public class RecordParseException
		extends Exception {

	public RecordParseException(String recordKey, String message) {
		super(detailMessage(recordKey) + " " + message);
	}

	public RecordParseException(String recordKey, Throwable throwable) {
		super(detailMessage(recordKey), throwable);
	}

	/**
	 * Every message starts with the offending input, for example "Unable to parse: CAS;..."
	 * followed by the reason.
	 */
	private static String detailMessage(String recordKey) {
		return "Unable to parse: " + recordKey;
	}
}
