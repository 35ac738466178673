// Stand-in for the marineapi fork's EFR0003Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0003Sentence extends EFRSentence {
    int getVersionMajor();

    int getVersionMinor();

    int getVersionSubMinor();

    int getFirmwareSector();

    String getBuildCommit();

    // bits 7..3 major, 2..0 minor
    int getHardwareRevision();
}
