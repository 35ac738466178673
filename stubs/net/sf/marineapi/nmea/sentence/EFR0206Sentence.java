// Stand-in for the marineapi fork's EFR0206Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0206Sentence extends EFRSentence {
    boolean hasGps();

    boolean hasGlonass();

    boolean hasGalileo();

    boolean hasBeidou();
}
