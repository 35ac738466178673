// Stand-in for the marineapi fork's EFR0216Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0216Sentence extends EFRSentence {
    int getElevationMask();

    int getCnrMask();
}
