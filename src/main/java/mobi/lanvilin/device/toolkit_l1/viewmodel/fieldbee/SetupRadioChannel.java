/*
 * Setup step that hides the toolbar if one is passed and shows one child bound to the radio
 * channel layout. The child is backed by a RadioChannel created from the device provider.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupRadioChannel extends SetupStepAction {

    public SetupRadioChannel(final SetupStepMessages messages, final SetupToolbar toolbar, final ActivityDeviceProvider device){
        super(messages);
        // The toolbar is optional; with null there is nothing to hide.
        if (toolbar != null) toolbar.hide();
        final RadioChannel radioChannel = new RadioChannel(device);
        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.device_control_radio_channel),
                radioChannel));
    }
}
