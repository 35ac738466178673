/*
 * Maps the eight fields of a NET line onto a network record from the factory, after the base class
 * has checked the type key and split the fields.
 */
package mobi.lanvilin.ntrip.record.parser;

import mobi.lanvilin.ntrip.record.NetworkSpecificationRecord;
import mobi.lanvilin.ntrip.record.RecordType;

/**
 * Parser implementation for {@link NetworkSpecificationRecord}
 *
 */
public class NETParser
        extends ParametersRecordParser<NetworkSpecificationRecord> {

    public NETParser(RecordFactory factory) {
        super(factory);
    }

    @Override
    public RecordType getRecordType() {
        return RecordType.NET;
    }

    @Override
    public NetworkSpecificationRecord parse(String[] params) {
        NetworkSpecificationRecord record = getFactory().newNetworkRecord();
        record.setIdentifier(getStringParam(params, 0));
        record.setOperator(getStringParam(params, 1));
        // Authentication is decoded from its text code by Authentication.findByCode. The fee flag
        // accepts 0, 1, N, n, Y and y and leaves any other text as null.
        record.setAuthentication(getAuthenticationParam(params, 2));
        record.setHasFee(getBooleanParam(params, 3));
        record.setWebNetwork(getStringParam(params, 4));
        record.setWebStream(getStringParam(params, 5));
        record.setWebRegistration(getStringParam(params, 6));
        record.setMisc(getStringParam(params, 7));
        return record;
    }

    @Override
    public int getParameterCount() {
        return 8;
    }
}
