// Stand-in for the marineapi fork's EFR reply parser base (not served by Maven Central). Layout of every
// reply: $PEFR<op hex4>,<hhmmss.ss>,<protocol version>,<device id hex8>,<sequence id>,<reply fields>*CS
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFRSentence;
import net.sf.marineapi.nmea.util.Time;

public abstract class EFRParser extends SentenceParser implements EFRSentence {
    private static final int TIME = 0;
    private static final int PROTOCOL_VERSION = 1;
    private static final int DEVICE_ID = 2;
    private static final int SEQUENCE_ID = 3;
    // Index of the first reply field
    protected static final int DATA = 4;

    protected EFRParser(String nmea, String type) {
        super(nmea, type);
    }

    @Override
    public Time getTime() {
        return new Time(getStringValue(TIME));
    }

    @Override
    public void setTime(Time time) {
        setStringValue(TIME, time.toString());
    }

    @Override
    public long getProtocolVersion() {
        return Long.parseLong(getStringValue(PROTOCOL_VERSION));
    }

    @Override
    public void setProtocolVersion(long protocolVersion) {
        setStringValue(PROTOCOL_VERSION, Long.toString(protocolVersion));
    }

    @Override
    public long getDeviceId() {
        return Long.parseLong(getStringValue(DEVICE_ID), 16);
    }

    @Override
    public void setDeviceId(long deviceId) {
        setStringValue(DEVICE_ID, String.format("%08X", deviceId & 0xFFFFFFFFL));
    }

    @Override
    public long getOperationId() {
        return Long.parseLong(getSentenceId().substring(3), 16);
    }

    @Override
    public long getSequenceId() {
        return Long.parseLong(getStringValue(SEQUENCE_ID));
    }

    @Override
    public void setSequenceId(long sequenceId) {
        setStringValue(SEQUENCE_ID, Long.toString(sequenceId));
    }

    protected int field(int index) {
        return getIntValue(DATA + index);
    }

    protected boolean flag(int index) {
        return getIntValue(DATA + index) != 0;
    }

    protected String text(int index) {
        return hasValue(DATA + index) ? getStringValue(DATA + index) : "";
    }
}
