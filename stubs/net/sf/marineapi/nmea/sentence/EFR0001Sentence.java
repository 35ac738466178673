// Stand-in for the marineapi fork's EFR0001Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0001Sentence extends EFRSentence {
}
