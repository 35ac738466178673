package mobi.lanvilin.ntrip.record.parser;

import mobi.lanvilin.ntrip.record.Record;
import mobi.lanvilin.ntrip.record.RecordType;

/**
 * Base parser implementation
 * 
 * @param <T> target Record type
 */
public abstract class AbsRecordParser<T extends Record> {

    private RecordFactory factory;

    public AbsRecordParser(RecordFactory factory) {
        this.factory = factory;
    }

    public RecordFactory getFactory() {
        return factory;
    }
    
    /**
     * Parses string to record instance.
     * Throws {@link RecordParseException} with details in case of parsing fails.
     * 
     * @param input
     * @return parse result
     */
    public abstract T parse(String input) throws RecordParseException;

    /**
     * The record type is the text before the first ';', so "CAS;host;2101" gives CAS. Input
     * without ';', or with a prefix that is not an exact, case-sensitive RecordType name, throws
     * RecordParseException.
     */
    public RecordType getRecordType(String recordKey) throws RecordParseException {
        int index = recordKey.indexOf(';');
        if(index == -1) {
            throw new RecordParseException(recordKey, "Not a record");
        }

        String type = recordKey.substring(0, index);

        try {
            return RecordType.valueOf(type);
        } catch (IllegalArgumentException e) {
            throw new RecordParseException(recordKey, "Unknown record type: " + type);
        }
    }

}
