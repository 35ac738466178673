/*
 * Runs a form for the receiver's RTCM measurement output: an on/off switch, an output rate, six
 * message-type toggles and a save flag. A GetSetDeviceOperation pairs a read, which copies the
 * device's EFR0214 reply into those observables, with a write, which sends their current values
 * back. The same observables are filled by the read and consumed by the write, so after a read the
 * form shows the device's settings. performAction writes, then refreshes status and shows the
 * outcome of the write in status.text.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableBoolean;

import java.util.Arrays;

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
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0214SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0214Sentence;

public class RtcmCorrectionConfig implements Action {
    public final ObservableBoolean enabled = new ObservableBoolean();
    public final ListSelect<FieldBEE.GnssBinaryMeasurementRate> rate = new ListSelect<>(Arrays.asList(FieldBEE.GnssBinaryMeasurementRate.values()), ItemBinding.of(BR.obj, R.layout.spinner_item));

    /**
     * One toggle per RTCM message type. Each is filled from the matching isMessageType getter and
     * passed in the same order to the write, so a new type needs both lambdas changed.
     */
    public final ObservableBoolean msg1005 = new ObservableBoolean();
    public final ObservableBoolean msg1077 = new ObservableBoolean();
    public final ObservableBoolean msg1087 = new ObservableBoolean();
    public final ObservableBoolean msg1107 = new ObservableBoolean();
    public final ObservableBoolean msg1117 = new ObservableBoolean();
    public final ObservableBoolean msg1127 = new ObservableBoolean();

    /**
     * Tells the device where to store the written settings. Only the write reads it; the device
     * reply never sets it.
     */
    public final SaveFlagSelect saveFlag = new SaveFlagSelect();


    private GetSetDeviceOperation<EFR0214Sentence> deviceOperation;
    public final RefreshableResponse<EFR0214Sentence> status;

    public RtcmCorrectionConfig(ActivityDeviceProvider deviceProvider) {
        // The first lambda is the read, whose success handler copies each reply field into the
        // bound observables. The second is the write, which reads them at call time, so it sends
        // whatever the user has set when performAction runs.
        this.deviceOperation = GetSetDeviceOperation.fromSingle(deviceProvider,
                fb -> fb.getRtcmMeasurementDataOutput().doOnSuccess(sentence -> {
                    enabled.set(sentence.isEnabled());
                    // The rate list holds every GnssBinaryMeasurementRate value in enum order, so
                    // the index is the decoded rate's position. indexOf gives -1 if the decoded
                    // value is not in the list.
                    rate.selectedPosition.set(rate.list.indexOf(FieldBEE.GnssBinaryMeasurementRate.valueOfValue(sentence.getRate())));
                    msg1005.set(sentence.isMessageType1005());
                    msg1077.set(sentence.isMessageType1077());
                    msg1087.set(sentence.isMessageType1087());
                    msg1107.set(sentence.isMessageType1107());
                    msg1117.set(sentence.isMessageType1117());
                    msg1127.set(sentence.isMessageType1127());
                }),
                fb -> fb.setRtcmMeasurementDataOutput(saveFlag.getSelectedItem(), enabled.get(), rate.getSelectedItem(), msg1005.get(), msg1077.get(), msg1087.get(), msg1107.get(), msg1117.get(), msg1127.get())
        );

        // status wraps the read operation and formats its EFR0214 replies through the adapter.
        // performAction calls its refresh after a write.
        status = new RefreshableResponse<>(deviceOperation.get(), new EFR0214SentenceAdapter());
    }

    @Override
    public void performAction() {
        // Sends the write and uses onCompleteDelayed to tie status::refresh to its completion, so
        // the shown reply follows the new settings. The converter turns the write's outcome into
        // one text that replaces status.text.
        deviceOperation.set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter()).subscribe(status.text::set);
    }
}
