/*
 * Keeps an ordered registry of device operations and their view models. Each operation's id is its
 * index in that registry. A registration records a display handler and a data factory. Later,
 * getOperationById uses the id to log the choice and build that operation's data for a given
 * device. Subclasses add their operations in their constructors, so the order of add calls fixes
 * every id.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.analytics.AnalyticEvents;
import mobi.lanvilin.device.toolkit_l1.fragments.DeviceOperationFragment;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.DeviceOperationViewModel;

import rx_activity_result2.RxActivityResult;

class FieldBEEOperationsBase {
    private final DeviceDescription deviceDescription;
    private final OperationDisplayCallback callback;
    /**
     * Indexed by operation id; ids stay valid only because items are appended and never removed.
     */
    private final List<DeviceOperationViewModel> operations = new ArrayList<>();

    public FieldBEEOperationsBase(DeviceDescription deviceDescription, OperationDisplayCallback callback) {
        this.deviceDescription = deviceDescription;
        this.callback = callback;
    }

    /**
     * Each subscription starts a fresh system picker for any openable file, because the launch
     * sits inside defer. Results other than RESULT_OK are filtered out, so a cancelled pick
     * completes the Maybe empty. If no app can handle the intent, a toast is shown and the error
     * still reaches the subscriber.
     */
    protected Maybe<Uri> getFirmwareUriProvider(Activity a) {
        return Observable.defer(() ->
                RxActivityResult.on(a)
                        .startIntent(new Intent(Intent.ACTION_GET_CONTENT)
                                .setType("*/*")
                                .addCategory(Intent.CATEGORY_OPENABLE)
                        ).filter(res -> res.resultCode() == Activity.RESULT_OK)
                        .map(res -> res.data().getData())
                        .doOnError(throwable -> {
                            if (throwable instanceof ActivityNotFoundException) {
                                Toast.makeText(a, "No App found to select Firmware file", Toast.LENGTH_SHORT).show();
                            }
                        })).singleElement();
    }

    /**
     * Convenience overload: the handler opens a DeviceOperationFragment for the clicked
     * operation's id. The data factory wraps the created data in a Child bound through BR.data to
     * the given layout.
     */
    protected void add(CharSequence text, List<DeviceOperationViewModel> binder, int opLayoutId, OperationBindingCreator binding) {
        add(text, binder, deviceOperationViewModel -> callback.displayOperation(
                DeviceOperationFragment.newInstance(deviceDescription, deviceOperationViewModel.id)
        ), providerList -> new Child<>(ItemBinding.of(BR.data, opLayoutId), binding.create(providerList)));
    }

    protected void add(CharSequence text, List<DeviceOperationViewModel> binder, OperationActionCallback handler, OperationBindingCreator binding) {
        // The id is the current list size, taken before the append. For example, the third add
        // receives id 2, which getOperationById later uses as a list index.
        DeviceOperationViewModel object = new DeviceOperationViewModel(text, handler, operations.size(), binding);
        operations.add(object);
        // When a parent list is given, the operation also appears inside it; with null it is
        // reachable only by id.
        if (binder != null) {
            binder.add(object);
        }
    }

    public Object getOperationById(ActivityDeviceProvider device, int id) {
        // Logs the stored device's name, or the literal "null" when there is none, together with
        // the operation's text. An id outside 0..size-1 throws IndexOutOfBoundsException here,
        // before any data is created.
        AnalyticEvents.getInstance().sendOperations(device.getStoredDevice() != null ? device.getStoredDevice().getName() : "null", operations.get(id).text.get().toString());
        return operations.get(id).operationBinding.create(device);
    }
}
