// Stand-in for the marineapi fork's EFR0005Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0005Sentence extends EFRSentence {
    // 0..100
    int getProgress();
}
