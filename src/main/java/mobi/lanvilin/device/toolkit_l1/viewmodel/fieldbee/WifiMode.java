/*
 * Lets the user pick a Wi-Fi mode, write it to the device, and see the device's current mode as
 * status. The spinner offers every WifiMode value. Reading uses FieldBEE.getWifiMode, and status
 * wraps that read. performAction sends the selected mode with setWifiMode, refreshes status once
 * the write completes, and puts the converted response text into status.text; errors are recorded
 * in Crashlytics.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelectConfirm;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0402SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0402Sentence;

public class WifiMode extends ListSelectConfirm<net.sf.marineapi.nmea.util.efr.WifiMode> {
    private final GetSetDeviceOperation<EFR0402Sentence> deviceOperation;
    public final RefreshableResponse<EFR0402Sentence> status;
    private final EFR0402SentenceAdapter sentenceAdapter;

    public WifiMode(ActivityDeviceProvider deviceProvider) {
        super(new ListSelect<>(
                Arrays.asList(net.sf.marineapi.nmea.util.efr.WifiMode.values()),
                ItemBinding.of(BR.obj, R.layout.spinner_item)
        ));
        // list.getSelectedItem() is called inside the write lambda, so the mode sent is whichever
        // one is selected when that lambda runs, not when this object is built.
        deviceOperation = GetSetDeviceOperation.fromSingle(
                deviceProvider,
                FieldBEE::getWifiMode,
                fieldBEE -> fieldBEE.setWifiMode(list.getSelectedItem())
        );
        sentenceAdapter = new EFR0402SentenceAdapter() ;
        status = new RefreshableResponse<>(
                deviceOperation.get(),
                sentenceAdapter
        );
    }

    @Override
    public void performAction() {
        deviceOperation
                .set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(
                        status.text::set,
                        FirebaseCrashlytics.getInstance()::recordException
                );
    }

    /**
     * Returns the same RefreshableResponse that the constructor built and performAction refreshes.
     */
    @Override
    public RefreshableResponse getStatus() {
        return status;
    }
}
