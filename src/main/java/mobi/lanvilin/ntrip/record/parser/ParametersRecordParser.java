/*
 * Shared line handling used by the NET, CAS and STR parsers. parse(String) reads the type key
 * before the first semicolon, rejects a line of another type, splits the rest into fields and
 * hands them to the subclass's parse(String[]), which reads each field through the typed getters
 * here. The getters treat a missing, empty or "none" field as null and turn bad numbers into
 * ParseException, which parse(String) rewraps as RecordParseException carrying the whole line.
 */
package mobi.lanvilin.ntrip.record.parser;

import android.text.TextUtils;

import java.text.ParseException;

import mobi.lanvilin.ntrip.record.Authentication;
import mobi.lanvilin.ntrip.record.Record;
import mobi.lanvilin.ntrip.record.RecordType;

/**
 * Base parser for records with parameters
 * 
 * @param <T> target Record type
 */
public abstract class ParametersRecordParser<T extends Record> extends AbsRecordParser {

    /**
     * Splits on a semicolon only when an even number of double quotes follows it up to the end of
     * the line, that is, only outside quoted text. Example: a;"b;c";d yields a, "b;c" and d, with
     * the quotes kept.
     */
    private static final String SPLIT_PATTERN = ";(?=([^\\\"]*\\\"[^\\\"]*\\\")*[^\\\"]*$)";

    public ParametersRecordParser(RecordFactory factory) {
        super(factory);
    }

    @Override
    public T parse(final String input) throws RecordParseException {
        RecordType readRecordType = getRecordType(input);
        
        if(getRecordType() != readRecordType) {
            throw new RecordParseException(input, "Wrong record type: " +
                    "expected " + getRecordType() + " but was " + readRecordType);
        }

        int index = input.indexOf(';');
        // String.split drops trailing empty fields, so a line ending in ";;" gives fewer fields
        // than the record has. The getters return null for indexes past the end, so only too many
        // fields counts as an error.
        String[] params = input.substring(index + 1, input.length())
                .split(SPLIT_PATTERN);
        if(params.length > getParameterCount()) {
            throw new RecordParseException(input, "Wrong parameter count: " +
                    "expected " + getParameterCount() + " but was " + params.length);
        }
        try {
            return parse(params);
        } catch (ParseException e) {
            throw new RecordParseException(input, e);
        }
    }

    /**
     * Parses ParametersRecord given the specified parameters
     *
     * @param params string params data
     * @return parse result Record record
     * @throws java.text.ParseException
     */
    public abstract T parse(String[] params) throws ParseException;

    public abstract RecordType getRecordType();

    public abstract int getParameterCount();

    protected String getStringParam(String[] params, int i) {
        if(i >= params.length) {
            return null;
        }

        String result = params[i];

        if(TextUtils.isEmpty(result) || result.equals("none")) {
            result = null;
        }

        return result;
    }

    protected Boolean getBooleanParam(String[] params, int i) {
        String stringValue = getStringParam(params, i);

        if(stringValue == null) {
            return null;
        }

        switch (stringValue) {
            case "0":
            case "N":
            case "n":
                return false;
            case "1":
            case "Y":
            case "y":
                return true;
            default:
                return null;
        }
    }

    protected Integer getIntegerParam(String[] params, int i) throws ParseException {
        String stringValue =  getStringParam(params, i);
        if(stringValue == null) {
            return null;
        }
        try {
        	return Integer.parseInt(stringValue);
        } catch (NumberFormatException e) {
        	// The ParseException offset is the field index, not a character position in the line,
        	// and the NumberFormatException is kept as its cause.
        	ParseException parseException = new ParseException(e.getMessage(), i);
        	parseException.initCause(e);
            throw parseException;
        }
    }

    protected Double getDoubleParam(String[] params, int i) throws ParseException {
    	String stringValue =  getStringParam(params, i);
    	if(stringValue == null) {
    		return null;
    	}
    	try {
    		return Double.parseDouble(stringValue);
    	} catch (NumberFormatException e) {
    		ParseException parseException = new ParseException(e.getMessage(), i);
    		parseException.initCause(e);
    		throw parseException;
    	}
    }
    
    protected Authentication getAuthenticationParam(String[] params, int i) {
        String stringValue = getStringParam(params, i);
        return stringValue == null ? null : Authentication.findByCode(stringValue);
    }
}
