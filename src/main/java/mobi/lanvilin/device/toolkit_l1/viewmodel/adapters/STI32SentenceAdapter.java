/*
 * Shows the baseline length from a parsed STI32 sentence as one bold-labelled field, in metres or
 * kilometres with a localized unit.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;

import net.sf.marineapi.nmea.parser.STI32Parser;

public class STI32SentenceAdapter extends OperationResponseAdapter<STI32Parser> {
    @Override
    public void formatOperationResponse(STI32Parser response) {
        // The builder is shared across calls, so it is cleared before each sentence is formatted.
        reset();
        appendField(App.getContext().getString(R.string.base_line), "%s", () -> toDisplayValue(response.getBaselineLength()));
    }

    public String toDisplayValue(double meters) {
        if (meters == 0) {
            return App.getContext().getString(R.string.no_data);
        } else if (meters >= 1000.0) {
            return String.format("%.4f " + App.getContext().getString(R.string.unit_km), meters / 1000.0);
        } else {
            return String.format("%.4f " + App.getContext().getString(R.string.unit_m), meters);
        }
    }
}
