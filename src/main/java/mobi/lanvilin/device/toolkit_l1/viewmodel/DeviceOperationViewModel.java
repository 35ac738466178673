/*
 * Wraps one device operation as a clickable action with display text; performing it hands this
 * object, with its id and binding creator, back to the shared callback, which decides what
 * actually runs.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import mobi.lanvilin.device.toolkit_l1.model.OperationActionCallback;
import mobi.lanvilin.device.toolkit_l1.model.OperationBindingCreator;

public class DeviceOperationViewModel extends ActionData {

    private final OperationActionCallback actionCallback;
    public final int id;
    public final OperationBindingCreator operationBinding;

    public DeviceOperationViewModel(
            CharSequence text,
            OperationActionCallback actionCallback,
            int id,
            OperationBindingCreator operationBinding
    ) {
        this.actionCallback = actionCallback;
        this.id = id;
        this.operationBinding = operationBinding;
        // The text field is inherited from ActionData and is set last, after the final fields are
        // assigned.
        this.text.set(text);
    }

    @Override
    public void performAction() {
        actionCallback.performAction(this);
    }
}
