/*
 * Lets the user read and set the receiver's operating mode, chosen from the ReceiverMode enum in
 * the inherited list. The write sends the inherited save-flag selection and the chosen mode.
 * status shows the device's EFR0202 reply and is refreshed after each write. Choosing ROVER waits
 * a fixed 10 seconds before that refresh.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import io.reactivex.Completable;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.DoOnCompleteDelayedTransformer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0202SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0202Sentence;

public class ReceiverMode extends ListSelectSaveFlagConfirm<net.sf.marineapi.nmea.util.efr.ReceiverMode> {

    private final GetSetDeviceOperation<EFR0202Sentence> deviceOperation;
    public final RefreshableResponse<EFR0202Sentence> status;

    public ReceiverMode(ActivityDeviceProvider deviceProvider) {
        super(new ListSelect<>(Arrays.asList(net.sf.marineapi.nmea.util.efr.ReceiverMode.values()),
                ItemBinding.of(BR.obj, R.layout.spinner_item)));
        // saveFlag comes from the superclass, and its selected item is cast to GnssSaveFlag for
        // the device call.
        deviceOperation = GetSetDeviceOperation.fromSingle(deviceProvider, FieldBEE::getReceiverMode,
                fieldBEE -> fieldBEE.setReceiverMode((FieldBEE.GnssSaveFlag) saveFlag.getSelectedItem(), this.list.getSelectedItem() )
        );
        status = new RefreshableResponse<>(deviceOperation.get(),
                new EFR0202SentenceAdapter());
    }

    @Override
    public void performAction() {
        // The mode is checked when the action runs. ROVER refreshes the status after a 10-second
        // timer, and any other mode uses the operation's default delayed refresh.
        deviceOperation.set()
                .compose(this.list.getSelectedItem() ==
                        net.sf.marineapi.nmea.util.efr.ReceiverMode.ROVER
                        ? new DoOnCompleteDelayedTransformer(Completable.timer(10, TimeUnit.SECONDS), status::refresh)
                        : deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(status.text::set, (e) -> {});
    }

    /**
     * Hands the status object to the superclass.
     */
    @Override
    public RefreshableResponse getStatus() {
        return status;
    }
}
