/*
 * Switches the connected rover to the RTK operating function as a setup step. It builds a
 * SwitchRTKMode action for the stored device with no error listener and shows it in the step's
 * item list through the device-action layout. The switch starts as soon as the step is
 * constructed, and the given callback runs once the device accepts the new function.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

import net.sf.marineapi.nmea.util.efr.RoverOpFunction;

public class SetupStepSwitchRTKModeBase extends SetupStepAction {

    public SetupStepSwitchRTKModeBase(SetupStepMessages setupStepMessages,
                                      RxAppCompatActivity activity,
                                      LifecycleProvider<?> lifecycleProvider,
                                      StoredDevice storedDevice,
                                      Runnable callback) {
        super(setupStepMessages);
        // With a null error listener, a failed switch shows only in the action's own status text,
        // which becomes the tap-to-retry prompt.
        SwitchRTKMode action = new SwitchRTKMode(activity, lifecycleProvider, storedDevice, callback, RoverOpFunction.RTK, null);
        item.add(new Child(ItemBinding.of(
                BR.data, R.layout.fb_setup_device_action),
                action));
        action.performAction();
    }
}
