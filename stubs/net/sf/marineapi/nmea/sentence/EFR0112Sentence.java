// Stand-in for the marineapi fork's EFR0112Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0112Sentence extends EFRSentence {
    // bit 0: COM, bit 1: Wi-Fi
    int getNMEATransport();
}
