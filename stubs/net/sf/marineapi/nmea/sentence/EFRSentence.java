// Stand-in for the marineapi fork's EFRSentence (not served by Maven Central): a $PEFR<op hex4> reply
// of a FieldBEE receiver; the operation id is the hex part of the sentence id (0xFC00 and up: errors).
package net.sf.marineapi.nmea.sentence;

public interface EFRSentence extends TimeSentence {
    long getProtocolVersion();

    void setProtocolVersion(long protocolVersion);

    long getDeviceId();

    void setDeviceId(long deviceId);

    long getOperationId();

    long getSequenceId();

    void setSequenceId(long sequenceId);
}
