/*
 * Lets the user read and set the device request timeout. The read copies the device value into the
 * editable text field and into the status text. The write parses that text, saves it in the stored
 * device record, persists the record, and then applies it to the FieldBEE.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.content.Context;

import androidx.databinding.ObservableField;

import io.reactivex.Observable;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.OperationResponseAdapter;

public class RequestTimeout implements Action {
    public final ObservableField<String> readTimeout = new ObservableField<>();
    public final RefreshableResponse<Long> status;
    private final GetSetDeviceOperation<Long> deviceOperation;

    public RequestTimeout(ActivityDeviceProvider deviceProvider) {
        deviceOperation = GetSetDeviceOperation.fromFunction(deviceProvider, FieldBEE::getRequestTimeout,
                fieldBEE -> {
                    // Long.valueOf throws NumberFormatException for text that is not a decimal
                    // long, such as an empty string. When that happens, none of the three steps
                    // below run.
                    final Long value = Long.valueOf(readTimeout.get());
                    // The stored record is updated and persisted before the device value is
                    // changed.
                    deviceProvider.getStoredDevice().setReadTimeout(value);
                    deviceProvider.updateStoredDevice();
                    fieldBEE.setRequestTimeout(value);
                }
        );
        // Each value that is read also goes into readTimeout, so the editor starts from the
        // device's current timeout.
        final Observable<Long> status = deviceOperation.get()
                .doOnNext((i) -> readTimeout.set(String.valueOf(i)));
        this.status = new RefreshableResponse<>(status, new ReadTimeoutAdapter(deviceProvider.getActivity()));
    }

    @Override
    public void performAction() {
        deviceOperation.set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(status.text::set, (e) -> {});
    }

    /**
     * Shows the timeout in milliseconds. For example, 500 is shown as "500ms".
     */
    private class ReadTimeoutAdapter extends OperationResponseAdapter<Long> {

        ReadTimeoutAdapter(Context context) {
        }

        @Override
        public void formatOperationResponse(Long operationResponse) {
            reset();
            formatOperationName("Request timeout");
            appendFieldLn("Current timeout", "%dms", () -> operationResponse);
        }
    }
}
