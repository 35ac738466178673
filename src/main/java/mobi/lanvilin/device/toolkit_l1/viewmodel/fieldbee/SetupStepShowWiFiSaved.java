/*
 * Builds a step that lists saved Wi-Fi settings above a floating add button. Unlike the NTRIP
 * list, it leaves the toolbar alone.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.view.View;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;

public class SetupStepShowWiFiSaved extends SetupStepAction {

    public SetupStepShowWiFiSaved(SetupStepMessages messages,
                                  List<WifiSettings> wifiSettings,
                                  SimpleConsumer<WifiSettings> saveWiFiCallback,
                                  Runnable addWiFiCallback,
                                  SimpleConsumer<WifiSettings> removeWiFiCallback) {
        super(messages);
        // saveWiFiCallback is bound as the row listener and removeWiFiCallback as the row's data
        // extra, the same for every row.
        ListData list =
                new ListData<>(
                        wifiSettings,
                        ItemBinding.<WifiSettings>of(16, R.layout.list_item_wifi_settings)
                                .bindExtra(BR.listener, saveWiFiCallback)
                                .bindExtra(BR.data, removeWiFiCallback));

        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.fragment_list_with_fab)
                        .bindExtra(BR.listener, (View.OnClickListener) v -> {
                            addWiFiCallback.run();
                        }),
                list
        ));
    }

}
