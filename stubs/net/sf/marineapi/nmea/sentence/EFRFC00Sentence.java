// Stand-in for the marineapi fork's EFRFC00Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFRFC00Sentence extends EFRErrorSentence {
}
