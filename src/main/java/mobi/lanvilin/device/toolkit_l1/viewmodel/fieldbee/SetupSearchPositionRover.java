/*
 * Builds a setup step that shows one rover position-search action and starts it as soon as the
 * step is constructed, passing the caller's MapPosition callback through to that action.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.MapPosition;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupSearchPositionRover extends SetupStepAction {

    public SetupSearchPositionRover(SetupStepMessages messages,
                                    RxAppCompatActivity activity,
                                    LifecycleProvider<?> lifecycle,
                                    StoredDevice storedDevice,
                                    SimpleConsumer<MapPosition> callback) {
        super(messages);
        // The action is added to the step's children before performAction runs, so its row is
        // already in the list while the search is under way; constructing this step is enough to
        // start the search.
        SearchPositionRover setStaticPos = new SearchPositionRover(activity, lifecycle, storedDevice, callback);
        item.add(new Child<>(
                    ItemBinding.of(BR.data, R.layout.fb_setup_device_action),
                    setStaticPos
                ));
        setStaticPos.performAction();
    }

}
