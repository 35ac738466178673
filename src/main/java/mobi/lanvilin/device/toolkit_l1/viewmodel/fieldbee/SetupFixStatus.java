/*
 * Setup step that hides the toolbar when one is given and shows a single child bound to the
 * fix-status layout. The child is backed by a FixStatus built from the device provider.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupFixStatus extends SetupStepAction {

    public SetupFixStatus(final SetupStepMessages messages, final SetupToolbar toolbar, final ActivityDeviceProvider device){
        super(messages);
        // A null toolbar is allowed and simply skipped.
        if (toolbar != null) toolbar.hide();
        final FixStatus fixStatus = new FixStatus(device);
        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.device_control_fix_status),
                fixStatus));
    }
}
