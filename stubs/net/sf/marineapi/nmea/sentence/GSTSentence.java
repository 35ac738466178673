// Stand-in for the marineapi fork's GSTSentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface GSTSentence extends Sentence {
    // RMS of the pseudorange residuals, m
    double getRangeDeviation();

    double getLatitudeError();

    double getLongitudeError();
}
