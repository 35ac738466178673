/*
 * Shows the raw correction configuration form as the step's only content: it hides the toolbar
 * when one is given, builds a RawCorrectionConfig from the device provider, and binds it as
 * BR.data to the device_control_raw_config layout.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupBinaryConfig extends SetupStepAction {

    public SetupBinaryConfig(SetupStepMessages messages, SetupToolbar toolbar, ActivityDeviceProvider deviceProvider) {
        super(messages);
        // The toolbar is optional here; a null toolbar just skips the hide.
        if(toolbar != null) {
            toolbar.hide();
        }
        // The form takes the device provider, so it reaches the device itself rather than through
        // this step.
        RawCorrectionConfig rawConfig = new RawCorrectionConfig(deviceProvider);
        ((List) item).add(new Child(
                ItemBinding.of(BR.data, R.layout.device_control_raw_config),
                rawConfig
        ));
    }
}
