/*
 * Front parser that reads a line's type key and hands the whole line to the parser registered for
 * that type. The constructor registers NET, CAS and STR parsers, all built with the same factory,
 * so the factory decides the record classes for every type. Any other type key raises
 * RecordParseException.
 */
package mobi.lanvilin.ntrip.record.parser;

import java.util.HashMap;

import mobi.lanvilin.ntrip.record.Record;
import mobi.lanvilin.ntrip.record.RecordType;

/**
 * The default parser supporting NET, CAS and STR records.
 */
public class RecordParser
		extends AbsRecordParser {

	private final HashMap<RecordType, AbsRecordParser> registeredParsers = new HashMap<RecordType, AbsRecordParser>();

	public RecordParser(RecordFactory factory) {
		super(factory);
		registeredParsers.put(RecordType.NET, new NETParser(factory));
		registeredParsers.put(RecordType.CAS, new CASParser(factory));
		registeredParsers.put(RecordType.STR, new STRParser(factory));
	}

	public RecordParser() {
		this(new DefaultRecordFactory());
	}

	@Override
	public Record parse(String input) throws RecordParseException {
		RecordType recordType = getRecordType(input);
		AbsRecordParser parser = registeredParsers.get(recordType);
		if(parser == null) {
			throw new RecordParseException(input,
					"There is no parser registered for record type: " + recordType);
		}
		return parser.parse(input);
	}

}
