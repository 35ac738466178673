/*
 * Writes a new device ID to a FieldBEE. If setBtName is checked, it also renames the Bluetooth to
 * that ID with a 'B' or 'R' suffix picked from the receiver mode. The get lambda reads one status
 * sentence for display, and the set lambda parses the typed hex text. performAction picks one of
 * two result flows: a reboot countdown when the name is also written, or a status refresh
 * otherwise.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0000DeviceIdSentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0000Sentence;
import net.sf.marineapi.nmea.sentence.EFR0202Sentence;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;

public class DeviceId implements Action {

    public final ObservableField<String> deviceId = new ObservableField<>();

    /**
     * Checked by default. Both the set lambda and performAction read it, each at its own time, to
     * choose what runs.
     */
    public final ObservableBoolean setBtName = new ObservableBoolean(true);

    public final ListSelect<Character> postfix = new ListSelect<>(Arrays.asList('B', 'R'), ItemBinding.of(BR.obj, R.layout.spinner_item));

    private final GetSetDeviceOperation<EFR0000Sentence> deviceOperation;
    private final Activity activity;

    public final RefreshableResponse<EFR0000Sentence> status;

    public DeviceId(ActivityDeviceProvider activityDeviceProvider) {
        activity = activityDeviceProvider.getActivity();

        deviceOperation = GetSetDeviceOperation.fromObservable(
                activityDeviceProvider,
                b -> b.getStatus().take(1),
                b -> {
                    String deviceIdString = deviceId.get();
                    // The text is parsed as hex and kept to its low 32 bits before the int cast,
                    // so "FFFFFFFF" becomes -1 and "1A2B" becomes 6699. Null, empty or non-hex
                    // text makes parseLong throw NumberFormatException.
                    Completable deviceIdObservable = b.setDeviceId((int)(Long.parseLong(deviceIdString, 16) & 0xffffffffL));

                    // The ID is written first. The Bluetooth name then uses the same text as
                    // typed, not the parsed number.
                    return setBtName.get() ? deviceIdObservable.concatWith(b.setBtName(deviceIdString, postfix.getSelectedItem())) : deviceIdObservable;
                }
        );

        status = new RefreshableResponse<>(deviceOperation.get(), new EFR0000DeviceIdSentenceAdapter());

        activityDeviceProvider
                .getFieldBEE()
                .flatMapSingle(FieldBEE::getReceiverMode)
                .map(EFR0202Sentence::getReceiverMode)
                .map(r -> r == ReceiverMode.BASE ? 'B' : 'R')
                .map(postfix.list::indexOf)
                .filter(i -> i != -1)
                .subscribe(postfix.selectedPosition::set, Throwable::printStackTrace);
    }

    @Override
    public void performAction() {
        if (setBtName.get()) {
            deviceOperation.set()
                    .toSingleDefault("Applied successfully")
                    .toObservable()
                    .concatWith(Observable.interval(1, TimeUnit.SECONDS).take(15).map(i -> "Reboot FieldBEE in: " + (16 - i)).concatWith(Observable.just("Reboot now!")))
                    .onErrorReturn(e -> String.format("Error applying value:\n%s: %s", e.getClass().getSimpleName(), e.getMessage()))
                    .subscribe(status.text::set);
        } else {
            deviceOperation.set()
                    .compose(deviceOperation.onCompleteDelayed(status::refresh))
                    .to(new CompletableSingleCharSequenceConverter())
                    .subscribe(status.text::set);
        }
    }
}
