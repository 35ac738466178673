// Stand-in for the marineapi fork's EFR0603Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR0603Sentence extends EFRSentence {
    int getPitch();

    int getRoll();

    int getYaw();

    int getGyroPitch();

    int getGyroRoll();

    int getGyroYaw();

    int getAccPitch();

    int getAccRoll();

    int getAccYaw();
}
