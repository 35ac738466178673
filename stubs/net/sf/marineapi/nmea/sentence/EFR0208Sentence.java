// Stand-in for the marineapi fork's EFR0208Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0208Sentence extends EFRSentence {
}
