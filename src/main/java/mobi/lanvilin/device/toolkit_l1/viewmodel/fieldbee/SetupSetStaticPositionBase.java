/*
 * Builds a setup step that sends a static base position to the device. The constructor keeps the
 * activity, lifecycle, device, position and follow-up action in fields. setPosition then uses
 * those fields to create a SetStaticPositionBase action, add it under the step title and start it.
 * The constructor runs setPosition once, and each run sets isRunning to true.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableField;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.MapPosition;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupSetStaticPositionBase extends SetupStepAction {

    /**
     * Observable for data binding; starts false and is set true by setPosition.
     */
    public final ObservableField<Boolean> isRunning = new ObservableField<>(false);
    private final RxAppCompatActivity activity;
    private final LifecycleProvider<?> lifecycleProvider;
    private final StoredDevice storedDevice;
    private MapPosition mapPosition;
    private Runnable nextAction;

    public SetupSetStaticPositionBase(SetupStepMessages messages,
                                      RxAppCompatActivity activity,
                                      LifecycleProvider<?> lifecycleProvider,
                                      StoredDevice storedDevice,
                                      MapPosition mapPosition,
                                      Runnable nextAction) {
        super(messages);
        this.mapPosition = mapPosition;
        this.nextAction = nextAction;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        this.storedDevice = storedDevice;
        // setPosition reads the fields assigned above, so this call must stay after them or the
        // action would be built with null values.
        setPosition();
    }

    public void setPosition() {
        isRunning.set(true);
        // Each call appends a new action child instead of replacing the old one, so calling
        // setPosition again stacks a second entry in the list.
        SetStaticPositionBase setStaticPos = new SetStaticPositionBase(activity, lifecycleProvider, storedDevice, mapPosition, nextAction);
        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.fb_setup_device_action),
                setStaticPos
        ));
        setStaticPos.performAction();
    }

}
