// Stand-in for the marineapi fork's EFR020AParser (not served by Maven Central). Reply fields: receiver mode,
// rover op function, base op function, saved survey length, standard deviation, runtime survey length, saved
// latitude, longitude (degrees), altitude (m).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR020ASentence;
import net.sf.marineapi.nmea.util.Position;
import net.sf.marineapi.nmea.util.efr.BaseOpFunction;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;
import net.sf.marineapi.nmea.util.efr.RoverOpFunction;

public class EFR020AParser extends EFRParser implements EFR020ASentence {
    public EFR020AParser(String nmea) {
        super(nmea, "EFR020A");
    }

    @Override
    public ReceiverMode getReceiverMode() {
        return ReceiverMode.valueOf(field(0));
    }

    @Override
    public RoverOpFunction getRoverOpFunction() {
        return RoverOpFunction.valueOf(field(1));
    }

    @Override
    public BaseOpFunction getBaseOpFunction() {
        return BaseOpFunction.valueOf(field(2));
    }

    @Override
    public int getSavedSurveyLength() {
        return field(3);
    }

    @Override
    public int getStandardDeviation() {
        return field(4);
    }

    @Override
    public int getRuntimeSurveyLength() {
        return field(5);
    }

    @Override
    public Position getSavedPosition() {
        return new Position(getDoubleValue(DATA + 6), getDoubleValue(DATA + 7), getDoubleValue(DATA + 8));
    }
}
