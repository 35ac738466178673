// Stand-in for the marineapi fork's EFR0201Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0201Sentence extends EFRSentence {
    String getKernelVersion();

    String getODMVersion();

    String getRevision();
}
