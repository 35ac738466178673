// Stand-in for the marineapi fork's EFR0204Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0204Sentence extends EFRSentence {
    // Hz
    int getUpdateRate();
}
