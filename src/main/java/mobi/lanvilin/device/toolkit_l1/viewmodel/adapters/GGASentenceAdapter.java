/*
 * Shows the fix quality of a GGA sentence as one Fix Type field, with no title line.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.GGASentence;
import net.sf.marineapi.nmea.util.GpsFixQuality;

public class GGASentenceAdapter extends OperationResponseAdapter<GGASentence> {

    @Override
    public void formatOperationResponse(GGASentence sentence) {
        reset();
        appendField("Fix Type", "%s", () -> toDisplayValue(sentence.getFixQuality()));
    }

    /**
     * FRTK is spelled out as FloatRTK and other qualities show their enum name. A null quality
     * throws NullPointerException from name().
     */
    public String toDisplayValue(GpsFixQuality value) {
        if (value == GpsFixQuality.FRTK) {
            return "FloatRTK";
        } else {
            return value.name();
        }
    }

}
