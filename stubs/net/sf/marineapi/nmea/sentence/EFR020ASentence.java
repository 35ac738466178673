// Stand-in for the marineapi fork's EFR020ASentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

import net.sf.marineapi.nmea.util.Position;
import net.sf.marineapi.nmea.util.efr.BaseOpFunction;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;
import net.sf.marineapi.nmea.util.efr.RoverOpFunction;

public interface EFR020ASentence extends EFRSentence {
    ReceiverMode getReceiverMode();

    RoverOpFunction getRoverOpFunction();

    BaseOpFunction getBaseOpFunction();

    int getSavedSurveyLength();

    int getStandardDeviation();

    int getRuntimeSurveyLength();

    Position getSavedPosition();
}
