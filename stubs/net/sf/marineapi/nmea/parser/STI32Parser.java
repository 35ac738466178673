// Stand-in for the marineapi fork's STI32Parser (not served by Maven Central): $PSTI,032 RTK baseline,
// fields 032, time, date, status, mode, east, north, up projections (m), baseline length (m), course.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.STI32Sentence;

public class STI32Parser extends STIParser implements STI32Sentence {
    private static final int BASELINE_LENGTH = 8;

    public STI32Parser(STIParser parser) {
        super(parser.toSentence());
    }

    @Override
    public double getBaselineLength() {
        return getDoubleValue(BASELINE_LENGTH);
    }
}
