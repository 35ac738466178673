// Stand-in for the marineapi fork's EFR020ESentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR020ESentence extends EFRSentence {
}
