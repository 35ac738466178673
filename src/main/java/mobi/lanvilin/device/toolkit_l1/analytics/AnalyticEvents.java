/*
 * Singleton analytics sender that reuses every event method of the base class and adds a
 * setup-flow event recording which step a device reached.
 */
package mobi.lanvilin.device.toolkit_l1.analytics;

import android.os.Bundle;

public class AnalyticEvents extends AnalyticEventsBase {

    private static AnalyticEvents instance;

    public static AnalyticEvents getInstance() {
        // The field is read once into a local, so a single instance is created on the first call
        // and returned on every later call.
        AnalyticEvents local = instance;
        if (local == null) {
            instance = local = new AnalyticEvents();
        }
        return local;
    }

    /**
     * Logs the step name under the "Step" key of the SetupFlow event, keyed by the device address.
     */
    public void sendSetupFlow(final String macAddress, final String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticEventsBase.PARAM_DEVICE_ID, macAddress);
        bundle.putString("Step", eventName);
        analytics.logEvent(EVENT_SETUP_FLOW, bundle);
    }
}
