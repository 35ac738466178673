/*
 * Builds the RTK mode switch step: two rows offer normal RTK and float mode, and this step is
 * their click listener. A click disables both rows and builds a SwitchRTKMode action for the
 * chosen RoverOpFunction. The action is added to the step and started, and the caller's callback
 * goes to that action.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;

import net.sf.marineapi.nmea.util.efr.RoverOpFunction;

public class SetupStepSwitchRTKMode extends SetupStepAction implements ListItem.ListItemClickListener<RoverOpFunction> {

    private final RxAppCompatActivity activity;
    private final LifecycleProvider<?> lifecycleProvider;
    private final StoredDevice storedDevice;
    private final Runnable callback;
    /**
     * Kept so onItemClick can disable both rows after either one is clicked.
     */
    private ListItem<RoverOpFunction> normalList;
    private ListItem<RoverOpFunction> floatList;

    public SetupStepSwitchRTKMode(RxAppCompatActivity activity,
                                  LifecycleProvider<?> lifecycleProvider,
                                  StoredDevice storedDevice,
                                  Runnable callback) {
        super(SetupStepMessages.switchRTKMode());
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        this.storedDevice = storedDevice;
        this.callback = callback;

        // The assignment inside the argument list stores each row in its field while adding it.
        item.add(new Child<>(
                ItemBinding.of(BR.item, R.layout.list_item_1).bindExtra(BR.listener, this),
                normalList = new ListItem<>(activity.getString(R.string.fb_rtk_mode_normal), RoverOpFunction.RTK)
        ));
        item.add(new Child<>(
                ItemBinding.of(BR.item, R.layout.list_item_1).bindExtra(BR.listener, this),
                floatList = new ListItem<>(activity.getString(R.string.fb_rtk_mode_float), RoverOpFunction.FLOAT)
        ));
    }

    @Override
    public void onItemClick(ListItem<RoverOpFunction> item) {
        // Both rows are disabled before the switch starts, and nothing in this class enables them
        // again.
        normalList.enable.set(false);
        floatList.enable.set(false);
        SwitchRTKMode action = new SwitchRTKMode(
                activity,
                lifecycleProvider,
                storedDevice,
                callback,
                item.value,
                null
        );
        // The parameter item shadows the inherited list, so this.item is needed to reach the
        // step's children.
        this.item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.fb_setup_device_action),
                action
        ));
        action.performAction();
    }

}
