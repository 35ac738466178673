/*
 * Maps the eighteen fields of an STR line onto a stream record from the factory, after the base
 * class has checked the type key and split the fields. Besides the shared getters, it decodes
 * three STR-specific fields: phase info and solution from integer codes, and the navigation
 * systems from a list joined by '+' or '&'. Unknown systems and non-numeric codes raise
 * ParseException with the field index.
 */
package mobi.lanvilin.ntrip.record.parser;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import mobi.lanvilin.ntrip.record.NavSystem;
import mobi.lanvilin.ntrip.record.PhaseInfo;
import mobi.lanvilin.ntrip.record.RecordType;
import mobi.lanvilin.ntrip.record.Solution;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;

/**
 * Parser implementation for {@link StreamSpecificationRecord}
 *
 */
public class STRParser
        extends ParametersRecordParser<StreamSpecificationRecord> {

    public STRParser(RecordFactory factory) {
        super(factory);
    }

    @Override
    public RecordType getRecordType() {
        return RecordType.STR;
    }

    @Override
    public StreamSpecificationRecord parse(String[] params) throws ParseException {
        StreamSpecificationRecord record = getFactory().newStreamRecord();
        record.setMountpoint(getStringParam(params, 0));
        record.setIdentifier(getStringParam(params, 1));
        record.setFormat(getStringParam(params, 2));
        record.setFormatDetails(getStringParam(params, 3));
        record.setPhaseInfo(getPhaseInfoParam(params, 4));
        record.setNavSystems(getNavSystemsParam(params, 5));
        record.setNetwork(getStringParam(params, 6));
        record.setCountryCode(getStringParam(params, 7));
        record.setLatitude(getDoubleParam(params, 8));
        record.setLongitude(getDoubleParam(params, 9));
        record.setNmeaRequired(getBooleanParam(params, 10));
        record.setSolution(getSolutionParam(params, 11));
        record.setGenerator(getStringParam(params, 12));
        record.setCompression(getStringParam(params, 13));
        record.setAuthentication(getAuthenticationParam(params, 14));
        record.setHasFee(getBooleanParam(params, 15));
        record.setBitrate(getIntegerParam(params, 16));
        record.setMisc(getStringParam(params, 17));
        return record;
    }

    private Solution getSolutionParam(String[] params, int i) throws ParseException {
        String stringValue = getStringParam(params, i);
        // The field is first checked for null, then parsed as an Integer and looked up by
        // Solution.findByCode. Text such as "x" fails in getIntegerParam with a ParseException.
        return stringValue == null ? null : Solution.findByCode(getIntegerParam(params, i));
    }

    protected PhaseInfo getPhaseInfoParam(String[] params, int i) throws ParseException {
        String stringValue = getStringParam(params, i);
        return stringValue == null ? null : PhaseInfo.findByCode(getIntegerParam(params, i));
    }

    protected NavSystem[] getNavSystemsParam(String[] params, int i) throws ParseException {
        String paramStringValue = getStringParam(params, i);
        if(paramStringValue == null) return null;

        // The separator is '+' or '&' with at most one whitespace character on each side. Example:
        // "A+B & C" splits into "A", "B" and "C".
        String[] values = paramStringValue.split("\\s?[\\+\\&]\\s?");
        List<NavSystem> result = new ArrayList<NavSystem>(values.length);

        for (String v : values) {
            NavSystem navSystem = NavSystem.findByCode(v);
            if(navSystem == null) {
            	// A single unknown entry fails the whole record instead of being skipped.
            	throw new ParseException("Unknown Nav system " + v, i);
            } else {
	            result.add(navSystem);
            }
        }

        // The array keeps the order in which the systems appear in the field.
        return result.toArray(new NavSystem[result.size()]);
    }

    @Override
    public int getParameterCount() {
        return 18;
    }

}
