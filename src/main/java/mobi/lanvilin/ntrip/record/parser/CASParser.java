/*
 * Turns the fields of a CAS line into a caster record. The base class checks the type and splits
 * the line, then parse(String[]) maps positions 0 through 10 onto the record built by the factory.
 * Missing, empty or "none" fields become null, and a non-numeric port or coordinate raises
 * ParseException.
 */
package mobi.lanvilin.ntrip.record.parser;

import java.text.ParseException;

import mobi.lanvilin.ntrip.record.CasterSpecificationRecord;
import mobi.lanvilin.ntrip.record.RecordType;

/**
 * Parser implementation for {@link CasterSpecificationRecord}
 *
 */
public class CASParser
        extends ParametersRecordParser<CasterSpecificationRecord> {

    public CASParser(RecordFactory factory) {
        super(factory);
    }

    @Override
    public RecordType getRecordType() {
        return RecordType.CAS;
    }

    @Override
    public CasterSpecificationRecord parse(String[] params) throws ParseException {
        // The factory decides the concrete class, so a ParcelableRecordFactory yields a
        // ParcelableCasterRecord here.
        CasterSpecificationRecord record = getFactory().newCasterRecord();
        record.setHost(getStringParam(params, 0));
        record.setPort(getIntegerParam(params, 1));
        record.setIdentifier(getStringParam(params, 2));
        record.setOperator(getStringParam(params, 3));
        record.setAcceptsNmea(getBooleanParam(params, 4));
        record.setCountryCode(getStringParam(params, 5));
        record.setLatitude(getDoubleParam(params, 6));
        record.setLongitude(getDoubleParam(params, 7));
        record.setFallbackHost(getStringParam(params, 8));
        record.setFallbackPort(getIntegerParam(params, 9));
        record.setMisc(getStringParam(params, 10));
        return record;
    }

    @Override
    public int getParameterCount() {
        return 11;
    }

}
