// Stand-in for the marineapi fork's EFR021BSentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFR021BSentence extends EFRSentence {
    int getGGADelay();

    int getGSADelay();

    int getGSVDelay();

    int getGLLDelay();

    int getRMCDelay();

    int getVTGDelay();

    int getZDADelay();

    int getGNSDelay();

    int getGBSDelay();

    int getGRSDelay();

    int getDTMDelay();

    int getGSTDelay();
}
