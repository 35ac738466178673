/*
 * Makes the parsers produce Parcelable records. Each method returns the Parcelable subclass under
 * the base record type, so callers can cast a parsed record to Parcelable and pass it through
 * Android parcels. A new instance is returned on every call.
 */
package mobi.lanvilin.ntrip.record.parser;

import mobi.lanvilin.ntrip.record.CasterSpecificationRecord;
import mobi.lanvilin.ntrip.record.NetworkSpecificationRecord;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;
import mobi.lanvilin.ntrip.record.parcelable.ParcelableCasterRecord;
import mobi.lanvilin.ntrip.record.parcelable.ParcelableNetworkRecord;
import mobi.lanvilin.ntrip.record.parcelable.ParcelableStreamRecord;

/**
 * Factory which creates Parcelable records
 */
public class ParcelableRecordFactory
		extends RecordFactory {

	@Override
	public CasterSpecificationRecord newCasterRecord() {
		return new ParcelableCasterRecord();
	}

	@Override
	public NetworkSpecificationRecord newNetworkRecord() {
		return new ParcelableNetworkRecord();
	}

	@Override
	public StreamSpecificationRecord newStreamRecord() {
		return new ParcelableStreamRecord();
	}
}
