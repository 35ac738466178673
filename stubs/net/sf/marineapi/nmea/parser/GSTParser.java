// Stand-in for the marineapi fork's GSTParser (not served by Maven Central; marineapi 0.9.0 has no GST):
// fields time, RMS of range residuals, semi-major, semi-minor, orientation, latitude, longitude and
// altitude errors (m).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.GSTSentence;

public class GSTParser extends SentenceParser implements GSTSentence {
    private static final int RANGE_DEVIATION = 1;
    private static final int LATITUDE_ERROR = 5;
    private static final int LONGITUDE_ERROR = 6;

    public GSTParser(String nmea) {
        super(nmea, "GST");
    }

    @Override
    public double getRangeDeviation() {
        return getDoubleValue(RANGE_DEVIATION);
    }

    @Override
    public double getLatitudeError() {
        return getDoubleValue(LATITUDE_ERROR);
    }

    @Override
    public double getLongitudeError() {
        return getDoubleValue(LONGITUDE_ERROR);
    }
}
