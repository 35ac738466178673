// Stand-in for the marineapi fork's EFRFC01Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFRFC01Sentence extends EFRErrorSentence {
}
