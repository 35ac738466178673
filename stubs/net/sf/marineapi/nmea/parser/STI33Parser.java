// Stand-in for the marineapi fork's STI33Parser (not served by Maven Central): $PSTI,033 link quality,
// fields 033, time, date, version, receiver type (R/B), interference value.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.util.ReceiverType;

public class STI33Parser extends STIParser {
    private static final int RECEIVER_TYPE = 4;
    private static final int INTERFERENCE = 5;

    public STI33Parser(STIParser parser) {
        super(parser.toSentence());
    }

    public ReceiverType getReceiverType() {
        return ReceiverType.valueOf(getCharValue(RECEIVER_TYPE));
    }

    // Throws DataNotAvailableException when the receiver sent no value.
    public int getInterferenceValue() {
        return getIntValue(INTERFERENCE);
    }
}
