/*
 * Shows the GST range deviation as an RMS field in metres or centimetres, scaled down when the
 * caller has flagged a float RTK fix through setFRTK.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;

import net.sf.marineapi.nmea.sentence.GSTSentence;

public class GSTSentenceAdapter extends OperationResponseAdapter<GSTSentence> {

    /**
     * Defaults to false. It is read inside the supplier, so the value set when the supplier runs
     * is the one used.
     */
    private boolean isFRTK;

    @Override
    public void formatOperationResponse(GSTSentence sentence) {
        reset();
        appendField("RMS", "%s", () -> {
            double rangeDeviation;
            // Under float RTK, a deviation above 0.2 is divided by 10, e.g. 0.5 becomes 0.05. A
            // deviation of exactly 0.2 is left as it is.
            if (sentence.getRangeDeviation() > 0.2 && isFRTK) {
                rangeDeviation = sentence.getRangeDeviation() / 10.0d;
            } else {
                rangeDeviation = sentence.getRangeDeviation();
            }
            return toDisplayValue(rangeDeviation);
        });
    }

    /**
     * Exactly zero reads No data, and 1 or more prints metres with four decimals. Below 1 the
     * value is multiplied by 100, so 0.05 prints 5.0000 with the centimetre unit.
     */
    public String toDisplayValue(double value) {
        if (value == 0d) {
            return "No data";
        } else if (value >= 1d) {
            return String.format("%.4f " + App.getContext().getString(R.string.unit_m), value);
        } else {
            return String.format("%.4f " + App.getContext().getString(R.string.unit_cm), value * 100d);
        }
    }

    public void setFRTK(boolean isFRTK) {
        this.isFRTK = isFRTK;
    }

}
