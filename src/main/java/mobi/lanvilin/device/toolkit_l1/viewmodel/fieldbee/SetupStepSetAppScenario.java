/*
 * Builds the set-config step, which writes an application scenario to the device through
 * SetAppScenario. When that action invokes its runnable, the step checks the scenario. It then
 * either appends a confirmation message whose button runs the callback, or runs the callback
 * straight away. The title always comes from SetupStepMessages.setConfig.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.MessageButtonAction;

import net.sf.marineapi.nmea.util.efr.ApplicationScenario;

public class SetupStepSetAppScenario extends SetupStepAction {

    public SetupStepSetAppScenario(RxAppCompatActivity activity,
                                   LifecycleProvider<?> lifecycleProvider,
                                   StoredDevice storedDevice,
                                   ApplicationScenario scenario,
                                   Runnable callback) {
        super(SetupStepMessages.setConfig());
        // Example: with ROVER_LORA, the runnable adds a msg_button_action row, and callback runs
        // only when that button is pressed. With any other scenario, callback runs as soon as
        // SetAppScenario invokes the runnable.
        final SetAppScenario setAppScenario =
                new SetAppScenario(
                        activity,
                        lifecycleProvider,
                        storedDevice,
                        scenario,
                        () -> {
                            // Rover radio scenarios need a confirmation before continuing
                            if (scenario == ApplicationScenario.ROVER_FSK
                                    || scenario == ApplicationScenario.ROVER_LORA) {
                                item.add(new Child<>(
                                        ItemBinding.of(BR.data, R.layout.msg_button_action),
                                        new MessageButtonAction(
                                                activity.getString(R.string.step_set_scenario_confirm_message),
                                                activity.getString(R.string.step_set_scenario_confirm),
                                                callback::run
                                        )
                                ));
                            } else {
                                callback.run();
                            }
                        },
                        null
                );
        // The action row is added after its hook is built. It is not started here, unlike the
        // position steps, which call performAction themselves.
        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.fb_setup_device_action),
                setAppScenario
        ));
    }

}
