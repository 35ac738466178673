// Stand-in for the marineapi fork's EFR0309Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0309Sentence extends EFRSentence {
    // percent
    int getDutyCycle();
}
