/*
 * Sends a GLONASS recalculation command to the connected receiver and shows the outcome in the
 * action's text.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import io.reactivex.android.schedulers.AndroidSchedulers;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData;

public class GlonassRecalculate extends ActionData {
    private final ActivityDeviceProvider deviceProvider;

    public GlonassRecalculate(ActivityDeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
        text.set("Recalculate GLONASS");
    }

    @Override
    public void performAction() {
        deviceProvider.getFieldBEE()
                .take(1)
                .flatMapCompletable(FieldBEE::glonassRecalculate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> text.set("Applied successfully"),
                e -> text.set(String.format("Error applying value:\n%s: %s", e.getClass().getSimpleName(), e.getMessage())));
    }
}
