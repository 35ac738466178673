/*
 * Formats RTK mode parameters, choosing which fields to show from the receiver mode and, for a
 * base, its operation function.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR020ASentence;
import net.sf.marineapi.nmea.util.Position;
import net.sf.marineapi.nmea.util.efr.BaseOpFunction;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;

public class EFR020ASentenceAdapter extends OperationResponseAdapter<EFR020ASentence> {

    @Override
    public void formatOperationResponse(EFR020ASentence sentence) {
        reset();

        formatOperationName("RTK mode params");

        appendFieldLn("Receiver mode", "%s", sentence::getReceiverMode);
        // The mode is read directly here to pick a branch. A mode other than ROVER or BASE shows
        // only the mode line.
        if (sentence.getReceiverMode() == ReceiverMode.ROVER) {
            appendFieldLn("OpFunction", "%s", sentence::getRoverOpFunction);
        } else if (sentence.getReceiverMode() == ReceiverMode.BASE) {
            appendFieldLn("OpFunction", "%s", sentence::getBaseOpFunction);
            // SURVEY shows the three survey figures and STATIC shows the saved position. Any other
            // base function adds nothing more.
            if (sentence.getBaseOpFunction() == BaseOpFunction.SURVEY) {
                appendFieldLn("Saved survey length", "%d", sentence::getSavedSurveyLength);
                appendFieldLn("Standard deviation", "%d", sentence::getStandardDeviation);
                appendFieldLn("Runtime survey length", "%d", sentence::getRuntimeSurveyLength);
            } else if (sentence.getBaseOpFunction() == BaseOpFunction.STATIC) {
                // The position is fetched now, so a null position throws NullPointerException when
                // the bound method references below are created. %2.7f prints seven decimals, e.g.
                // 45.1234567.
                Position position = sentence.getSavedPosition();
                appendFieldLn("Position", "Lat: %2.7f, Lon: %2.7f, Alt: %.2f", position::getLatitude, position::getLongitude, position::getAltitude);
            }
        }
    }

}
