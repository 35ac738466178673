/*
 * Builds the operation list shown for a Field BEE device. It registers a single root operation
 * through the base class, and that operation's data is an empty list of operation rows.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import android.app.Activity;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;

public class FieldBEEOperations extends FieldBEEOperationsBase {
    public FieldBEEOperations(Activity activity,
                              DeviceDescription deviceDescription,
                              OperationDisplayCallback callback) {
        super(deviceDescription, callback);
        // As the first registration this gets id 0. Passing null for the parent list means it is
        // only registered, not nested. Its data is an empty list whose rows bind each item to
        // list_item_device_operation.
        add(
                "Root",
                null,
                R.layout.fragment_list,
                provider -> new ListData<>(
                        new ArrayList<>(),
                        ItemBinding.of(BR.operation, R.layout.list_item_device_operation)));

    }

}
