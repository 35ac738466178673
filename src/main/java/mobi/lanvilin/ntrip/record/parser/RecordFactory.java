package mobi.lanvilin.ntrip.record.parser;

import mobi.lanvilin.ntrip.record.CasterSpecificationRecord;
import mobi.lanvilin.ntrip.record.NetworkSpecificationRecord;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;

/**
 * Allows to specify rules of newly created Records.
 * Can be used to create Records with extensions.
 *
 */
public abstract class RecordFactory {

	/**
	 * Parsers create every record through these methods, so a subclass decides the concrete class
	 * each parser returns.
	 */
	abstract public CasterSpecificationRecord newCasterRecord();

	abstract public NetworkSpecificationRecord newNetworkRecord();

	abstract public StreamSpecificationRecord newStreamRecord();
}
