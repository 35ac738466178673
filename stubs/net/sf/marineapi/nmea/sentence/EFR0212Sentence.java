// Stand-in for the marineapi fork's EFR0212Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0212Sentence extends EFRSentence {
    // Hz
    int getRate();

    boolean isTimeMeasure();

    boolean isRawMeasure();

    boolean getSvchStatus();

    boolean getRcvState();

    boolean isExtendedRawMeasure();

    boolean isGps();

    boolean isGlonass();

    boolean isGalileo();

    boolean isBeidou();
}
