/*
 * Adds the device Wi-Fi configuration form as a setup step. It creates a WifiConfig from the
 * device provider and adds it to the step's items with the Wi-Fi config layout.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupWifiConfig extends SetupStepAction {

    public SetupWifiConfig(SetupStepMessages setupStepMessages,
                           SetupToolbar toolbar,
                           ActivityDeviceProvider deviceProvider) {
        super(setupStepMessages);
        // The toolbar is optional; when one is given it is hidden, so the Wi-Fi form shows without
        // the setup bar.
        if (toolbar != null) {
            toolbar.hide();
        }
        WifiConfig wifiConfig = new WifiConfig(deviceProvider);
        item.add(new Child(ItemBinding.of(
                BR.data, R.layout.device_control_wifi_config),
                wifiConfig));
    }
}
