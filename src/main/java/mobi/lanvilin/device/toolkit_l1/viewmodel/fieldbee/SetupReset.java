/*
 * Builds a setup step that hides the toolbar, if one is given, and shows a single reset control
 * backed by the device provider.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupReset extends SetupStepAction {

    public SetupReset(SetupStepMessages messages, SetupToolbar toolbar, ActivityDeviceProvider deviceProvider) {
        super(messages);
        // A null toolbar is allowed; the step then just skips hiding it.
        if (toolbar != null) {
            toolbar.hide();
        }
        final Reset reset = new Reset(deviceProvider);
        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.device_control_reset),
                reset
        ));
    }

}
