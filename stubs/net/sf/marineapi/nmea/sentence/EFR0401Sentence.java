// Stand-in for the marineapi fork's EFR0401Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0401Sentence extends EFRSentence {
    String getVersion();

    String getId();

    String getRevision();

    String getClientMacAddress();
}
