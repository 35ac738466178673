/*
 * Lets the user pick a position update rate from a fixed list, together with a save flag, and
 * sends both to the receiver. It reads the current setting back through status. The list and
 * save-flag selections come from the parent class, and performAction writes them and shows the
 * result in status.text.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0204SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0204Sentence;

public class PositionUpdateRate extends ListSelectSaveFlagConfirm<Integer> {
    private GetSetDeviceOperation<EFR0204Sentence> deviceOperation;
    public final RefreshableResponse<EFR0204Sentence> status;

    public PositionUpdateRate(ActivityDeviceProvider deviceProvider) {
        // Only these five values are offered, and each fits in a byte, so byteValue below keeps it
        // unchanged; for example, 10 stays 10.
        super(new ListSelect<>(
                        Arrays.asList(1, 2, 4, 5, 10),
                        ItemBinding.of(BR.obj, R.layout.spinner_item))
        );

        deviceOperation =  GetSetDeviceOperation.fromSingle(deviceProvider,
                FieldBEE::getPositionUpdateRate,
                fieldBEE -> fieldBEE.setPositionUpdateRate(
                        (FieldBEE.GnssSaveFlag) saveFlag.getSelectedItem(),
                        ((Integer) list.getSelectedItem()).byteValue()
                )
        );
        status = new RefreshableResponse<>(deviceOperation.get(),
                new EFR0204SentenceAdapter());
    }

    @Override
    public void performAction() {
        deviceOperation.set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(status.text::set, e -> {});
    }

    @Override
    public RefreshableResponse getStatus() {
        return status;
    }
}
