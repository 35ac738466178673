// Stand-in for the marineapi fork's EFRFC02Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFRFC02Sentence extends EFRErrorSentence {
}
