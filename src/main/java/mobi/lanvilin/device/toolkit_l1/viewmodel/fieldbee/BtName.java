/*
 * Reads and changes a FieldBEE's Bluetooth name, built from a text part and a 'B' or 'R' suffix.
 * On construction it prefills the name with the device ID in hex and selects the suffix from the
 * receiver mode. Status shows the stored device's name through the inner adapter. performAction
 * writes the name, then counts down to a reboot in status.text.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.manaschaudhari.android_mvvm.FieldUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.OperationResponseAdapter;

import net.sf.marineapi.nmea.sentence.EFR0202Sentence;
import net.sf.marineapi.nmea.sentence.EFRSentence;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;

public class BtName implements Action {

    public final ObservableField<String> name = new ObservableField<>("");

    public final ListSelect<Character> postfix = new ListSelect<>(Arrays.asList('B', 'R'), ItemBinding.of(BR.obj, R.layout.spinner_item));

    private final GetSetDeviceOperation<String> deviceOperation;

    public final RefreshableResponse<String> status;

    public BtName(ActivityDeviceProvider activityDeviceProvider) {
        deviceOperation = GetSetDeviceOperation.fromSingle(
                activityDeviceProvider,
                b -> Single.fromCallable(() -> activityDeviceProvider.getStoredDevice().getName()),
                b -> b.setBtName(name.get(), postfix.getSelectedItem())
        );

        status = new RefreshableResponse<>(deviceOperation.get(), new BtNameAdapter(activityDeviceProvider.getActivity()));

        activityDeviceProvider
                .getFieldBEE()
                .flatMap(FieldBEE::getStatus)
                .takeUntil(FieldUtils.toObservable(name).skip(1))
                .map(EFRSentence::getDeviceId)
                .map(deviceId -> String.format("%08X", deviceId))
                .subscribe(name::set, FirebaseCrashlytics.getInstance()::recordException);

        activityDeviceProvider
                .getFieldBEE()
                .flatMapSingle(FieldBEE::getReceiverMode)
                .map(EFR0202Sentence::getReceiverMode)
                .map(r -> r == ReceiverMode.BASE ? 'B' : 'R')
                .map(postfix.list::indexOf)
                .filter(i -> i != -1)
                .subscribe(postfix.selectedPosition::set, FirebaseCrashlytics.getInstance()::recordException);
    }

    @Override
    public void performAction() {
        deviceOperation.set()
                .toSingleDefault("Applied successfully")
                .toObservable()
                .concatWith(Observable.interval(1, TimeUnit.SECONDS).take(15).map(i -> "Reboot FieldBEE in: " + (16 - i)).concatWith(Observable.just("Reboot now!")))
                .onErrorReturn(e -> String.format("Error applying value:\n%s: %s", e.getClass().getSimpleName(), e.getMessage()))
                .subscribe(status.text::set, FirebaseCrashlytics.getInstance()::recordException);
    }

    private class BtNameAdapter extends OperationResponseAdapter<String> {

        /**
         * The context argument is unused. The implicit super() call leaves mapErrors true.
         */
        BtNameAdapter(Context context) {}

        @Override
        public void formatOperationResponse(String name) {
            reset();
            formatOperationName("Bluetooth Name");
            appendFieldLn("Name", "%s", () -> name);
        }
    }
}
