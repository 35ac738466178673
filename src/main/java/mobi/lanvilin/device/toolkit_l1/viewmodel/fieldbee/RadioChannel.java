/*
 * Lets the user read and set a FieldBEE receiver's radio channel and region, its radio duty cycle,
 * and whether NMEA output goes to COM, Wi-Fi or both. Each setting has its own
 * GetSetDeviceOperation. The read side feeds a RefreshableResponse status object. The write side
 * takes the values from the bound spinners and flags at the moment it runs. Choosing a region
 * rebuilds the channel list. updateDuty loads the device's duty cycle into the spinner at
 * construction and again after a duty write reaches 100. performAction starts all three writes.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.utils.ObservableUtilsKt;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0112SentenceAdapter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0307SentenceAdapter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0309SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0112Sentence;
import net.sf.marineapi.nmea.sentence.EFR0307Sentence;
import net.sf.marineapi.nmea.sentence.EFR0309Sentence;
import net.sf.marineapi.nmea.util.efr.DutyCycle;
import net.sf.marineapi.nmea.util.efr.RadioRegion;

public class RadioChannel implements Action {
    /**
     * Set from the value of every progress result that the channel and duty-cycle writes emit.
     */
    public final ObservableInt progress = new ObservableInt();
    /**
     * Starts empty and is refilled by the region subscription in the constructor, so its contents
     * always follow the selected region.
     */
    public final ListSelect<Integer> channel = new ListSelect<>(
            new ObservableArrayList<>(),
            ItemBinding.of(BR.obj, R.layout.spinner_item));
    public final ListSelect<RadioRegion> region = new ListSelect<>(
            Arrays.asList(RadioRegion.values()),
            ItemBinding.of(BR.obj, R.layout.spinner_item));
    /**
     * updateDuty sets the selected position of this list to a DutyCycle ordinal, so the captions
     * are assumed to be listed in enum order.
     */
    public final ListSelect<String> dutyCycleValue = new ListSelect<>(
            Arrays.asList(DutyCycle.getCaptions()),
            ItemBinding.of(BR.obj, R.layout.spinner_item));
    /**
     * Last duty-cycle value read from the device by updateDuty.
     */
    private int dc = 0;

    /**
     * Combined with isNmeaToWifi by defineNmeaOutputMode into the mode that gets written. Both
     * flags are set from the device read and from onPefrToCom and onPefrToWifi.
     */
    public final ObservableBoolean isNmeaToCom = new ObservableBoolean();
    public final ObservableBoolean isNmeaToWifi = new ObservableBoolean();

    private final GetSetDeviceOperation<EFR0307Sentence> deviceOperation;
    public final RefreshableResponse<EFR0307Sentence> status;

    private final GetSetDeviceOperation<EFR0309Sentence> deviceOperationDuty;
    public final RefreshableResponse<EFR0309Sentence> statusDuty;
    private final GetSetDeviceOperation<EFR0112Sentence> value0112;
    public final RefreshableResponse<EFR0112Sentence> statusValue0112;

    private final ActivityDeviceProvider deviceProvider;

    /**
     * Cached so that showRTCMWarningDialog configures the builder only once.
     */
    private AlertDialog.Builder alertDialog;

    public RadioChannel(final ActivityDeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
        // The write sends the selected channel and region together. ignoreElements turns the
        // progress stream into a Completable that finishes when the device write finishes.
        deviceOperation = GetSetDeviceOperation.fromSingle(deviceProvider, FieldBEE::getRadioChannel,
                fieldBEE -> fieldBEE
                        .setRadioChannel(channel.getSelectedItem(), region.getSelectedItem())
                        .doOnNext(progressResult -> this.progress.set(progressResult.value))
                        .ignoreElements()
        );

        status = new RefreshableResponse<>(deviceOperation.get(),
                new EFR0307SentenceAdapter());

        deviceOperationDuty = GetSetDeviceOperation.fromSingle(deviceProvider, FieldBEE::getDutyCycle,
                fieldBEE -> fieldBEE
                        .setDutyCycle(DutyCycle.getDutyCycleByCaption(dutyCycleValue.getSelectedItem()).getValueInt())
                        .doOnNext(value -> {
                            // When a duty write reports 100, the duty cycle is read back so the
                            // spinner shows what the device now holds.
                            this.progress.set(value.value);
                            if(value.value == 100) {
                                updateDuty();
                            }
                        })
                        .ignoreElements()
        );

        statusDuty = new RefreshableResponse<>(deviceOperationDuty.get(),
                new EFR0309SentenceAdapter());

        // The read also updates both transport flags from the reported transport, so the
        // checkboxes follow the device. For example, transport 3 sets both flags to true.
        value0112 = GetSetDeviceOperation.fromSingle(deviceProvider, (FieldBEE o) ->
                        o.getNMEAOutputMode()
                .doOnSuccess((efr) ->{
                    this.isNmeaToCom.set(isNmeaToComTransport(efr.getNMEATransport()));
                    this.isNmeaToWifi.set(isNmeaToWifiTransport(efr.getNMEATransport()));
                }),
                fieldBEE -> fieldBEE
                        .setNMEAOutputMode(defineNmeaOutputMode())
                        .doOnNext(value -> Log.d("NMEAOutputMode_", String.valueOf(value.isReserve)))
                        .ignoreElements()
        );

        statusValue0112 = new RefreshableResponse<>(value0112.get(),
                new EFR0112SentenceAdapter());

        //region range
        ObservableUtilsKt.toObservable(region.selectedPosition)
                .map(region.list::get)
                .subscribe(region -> {
                    // getRange is a synchronous Observable.range, so blockingGet returns at once.
                    // The list is cleared first so that channels from the old region do not
                    // remain.
                    channel.list.clear();
                    channel.list.addAll(getRange(region).toList().blockingGet());
                });

        //endregion

        updateDuty();
        ObservableUtilsKt.toObservable(dutyCycleValue.selectedPosition)
                .map(dutyCycleValue.list::get)
                .subscribe(dutyStringValue -> {
                    // caption ends with a unit character, the rest is parsed as a number
                    Integer.valueOf(dutyStringValue.substring(0, dutyStringValue.length() - 1));
                });
    }

    /**
     * Changes only the local flag. The device sees the change at the next performAction.
     */
    public void onPefrToCom(boolean data){
        isNmeaToCom.set(data);
    }

    public void onPefrToWifi(boolean data){
        isNmeaToWifi.set(data);
    }

    /**
     * Inverse of the isNmeaTo*Transport checks: both flags give 3, Wi-Fi only gives 2, COM only
     * gives 1, and neither gives 0.
     */
    private int defineNmeaOutputMode() {
        int out = 0;
        if (isNmeaToCom.get() && isNmeaToWifi.get()) {
            out = 3;
        } else if (isNmeaToWifi.get()){
            out = 2;
        } else if (isNmeaToCom.get()) {
            out = 1;
        }
        return out;
    }

    /**
     * EU gives channels 1 to 5, and every other region gives 1 to 4.
     */
    private Observable<Integer> getRange(RadioRegion region) {
        if (region == RadioRegion.EU)
            return Observable.range(1, 5);
        else
            return Observable.range(1, 4);
    }

    /**
     * Starts two separate reads, each with its own FieldBEE lookup and no ordering between them.
     * Errors from either read are sent to Crashlytics.
     */
    private void updateDuty(){
        deviceProvider.getFieldBEE().flatMapSingle(FieldBEE::getDutyCycle)
                .map(EFR0309Sentence::getDutyCycle)
                .subscribe( txData -> {
                    // The raw device value is turned into a DutyCycle, and that constant's ordinal
                    // becomes the spinner position.
                    dutyCycleValue.selectedPosition.set(DutyCycle.getDutyCycleByValue(txData).ordinal());
                    dc = txData;
                }, FirebaseCrashlytics.getInstance()::recordException);

        deviceProvider.getFieldBEE().flatMapSingle(FieldBEE::getNMEAOutputMode)
                .map(EFR0112Sentence::getNMEATransport)
                .subscribe( txData -> {
                    // Shows the reported NMEA transport code as a long toast.
                    Toast.makeText(deviceProvider.getActivity(),txData.toString(), Toast.LENGTH_LONG).show();
                }, FirebaseCrashlytics.getInstance()::recordException);
    }

    /**
     * The three writes are subscribed one after another without chaining, so none waits for
     * another. Each one refreshes only its own status after its delayed completion.
     */
    @Override
    public void performAction() {
        deviceOperation.set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(status.text::set);

        deviceOperationDuty.set()
                .compose(deviceOperationDuty.onCompleteDelayed(statusDuty::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(txCheck -> statusDuty.text.set(txCheck.toString()));

        value0112.set()
                .compose(value0112.onCompleteDelayed(statusValue0112::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(txCheck -> Toast.makeText(deviceProvider.getActivity(),txCheck.toString(), Toast.LENGTH_LONG).show());
    }

    /**
     * The first call builds, configures and shows the dialog. Later calls show the cached builder
     * again, which creates a new dialog. Proceed runs performAction, and Cancel has no handler.
     */
    private void showRTCMWarningDialog() {
        if (null == alertDialog) {
            alertDialog = new AlertDialog.Builder(deviceProvider.getActivity());
            alertDialog.setTitle(R.string.warning);
            alertDialog.setMessage(R.string.duty_cycle_rtcm_dialog);
            alertDialog.setPositiveButton(R.string.dialog_proceed, (dialog, which) -> {
                performAction();
            });
            alertDialog.setNegativeButton(R.string.cancel,null);
            alertDialog.create().show();
        } else {
            alertDialog.show();
        }
    }

    /**
     * Transport codes: 1 is COM, 2 is Wi-Fi, 3 is both.
     */
    private boolean isNmeaToComTransport(final int transport) {
        return transport == 1 || transport == 3;
    }

    private boolean isNmeaToWifiTransport(final int transport) {
        return transport == 2 || transport == 3;
    }
}
