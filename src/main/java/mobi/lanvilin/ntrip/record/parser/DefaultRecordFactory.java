/*
 * Supplies plain caster, network and stream record classes to the parsers and returns a new
 * instance on every call, so records from one parse are never shared with another. RecordParser's
 * no-argument constructor uses it.
 */
package mobi.lanvilin.ntrip.record.parser;

import mobi.lanvilin.ntrip.record.CasterSpecificationRecord;
import mobi.lanvilin.ntrip.record.NetworkSpecificationRecord;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;

/**
 * Default factory implementation which creates simple records with no extensions
 *
 */
public class DefaultRecordFactory
		extends RecordFactory {

	@Override
	public CasterSpecificationRecord newCasterRecord() {
		return new CasterSpecificationRecord();
	}

	@Override
	public NetworkSpecificationRecord newNetworkRecord() {
		return new NetworkSpecificationRecord();
	}

	@Override
	public StreamSpecificationRecord newStreamRecord() {
		return new StreamSpecificationRecord();
	}
}
