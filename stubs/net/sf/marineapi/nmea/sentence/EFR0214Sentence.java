// Stand-in for the marineapi fork's EFR0214Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0214Sentence extends EFRSentence {
    boolean isEnabled();

    // Hz
    int getRate();

    boolean isMessageType1005();

    boolean isMessageType1077();

    boolean isMessageType1087();

    boolean isMessageType1107();

    boolean isMessageType1117();

    boolean isMessageType1127();
}
