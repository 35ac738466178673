/*
 * Setup step that hides the toolbar if one is passed and shows one child bound to the RTCM config
 * layout. The child is backed by an RtcmCorrectionConfig created from the device provider.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupRTCMConfig extends SetupStepAction {

    public SetupRTCMConfig(final SetupStepMessages messages,final SetupToolbar toolbar, final ActivityDeviceProvider device){
        super(messages);
        // The toolbar is optional; a null value leaves nothing to hide.
        if (toolbar != null) toolbar.hide();
        final RtcmCorrectionConfig correctionConfig = new RtcmCorrectionConfig(device);
        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.device_control_rtcm_config),
                correctionConfig));
    }
}
