/*
 * Builds a setup step that hides the toolbar, if one is passed, and shows a single status summary
 * view backed by the device provider.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupStatusSummary extends SetupStepAction {

    public SetupStatusSummary(SetupStepMessages messages, SetupToolbar toolbar, ActivityDeviceProvider deviceProvider) {
        super(messages);
        // A null toolbar is allowed and leaves the toolbar as it was.
        if (toolbar != null) {
            toolbar.hide();
        }
        final Summary summary = new Summary(deviceProvider);
        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.device_control_summary),
                summary
        ));
    }

}
