/*
 * Builds a factory reset step for either a base or a rover. The factory methods pick the
 * FactoryReset subtype and the confirmation strings, and the title is always the factoryReset
 * messages. The private constructor shows the reset action. Once that action calls back, a message
 * with a confirm button is appended, and pressing the button runs the caller's callback.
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

public class SetupStepFactoryReset extends SetupStepAction {

    private SetupStepFactoryReset(RxAppCompatActivity activity,
                                 SetupStepMessages messages,
                                 FactoryReset factoryReset,
                                 int confirmMessageRes,
                                 int confirmBtnRes,
                                 Runnable callback) {
        super(messages);
        // The completion hook is set first, then the action is shown. callback::run is evaluated
        // only when the hook fires, so a null callback throws NullPointerException at that point
        // rather than here.
        factoryReset.setCallback(() -> item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.msg_button_action),
                new MessageButtonAction(
                        activity.getString(confirmMessageRes),
                        activity.getString(confirmBtnRes),
                        callback::run
                )
        )));
        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.fb_setup_device_action),
                factoryReset
        ));
    }

    /**
     * Base variant: FactoryResetBase with the base confirmation message and button text.
     */
    public static SetupStepFactoryReset createSetupStepFactoryResetBase(RxAppCompatActivity activity,
                                                                        LifecycleProvider<?> lifecycleProvider,
                                                                        StoredDevice storedDevice,
                                                                        Runnable callback) {
        return new SetupStepFactoryReset(
                activity,
                SetupStepMessages.factoryReset(),
                new FactoryResetBase(activity, lifecycleProvider, storedDevice),
                R.string.factory_reset_base_confirm_message,
                R.string.factory_reset_base_confirm,
                callback
        );
    }

    /**
     * Rover variant: the same flow with FactoryResetRover and the rover strings.
     */
    public static SetupStepFactoryReset createSetupStepFactoryResetRover(RxAppCompatActivity activity,
                                                                         LifecycleProvider<?> lifecycleProvider,
                                                                         StoredDevice storedDevice,
                                                                         Runnable callback) {
        return new SetupStepFactoryReset(
                activity,
                SetupStepMessages.factoryReset(),
                new FactoryResetRover(activity, lifecycleProvider, storedDevice),
                R.string.factory_reset_rover_confirm_message,
                R.string.factory_reset_rover_confirm,
                callback
        );
    }

}
