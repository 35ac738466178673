/*
 * Lets the user read and set the receiver's binary measurement output: the rate, the measurement
 * and status flags, and the enabled GNSS constellations. The read copies each field of the device
 * reply into a bound field. The write collects those fields, together with the save flag, into one
 * set call. Two subscriptions keep rawMeasure and extendedRawMeasure from both being true.
 * performAction writes, then refreshes status after a delay.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.manaschaudhari.android_mvvm.FieldUtils;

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
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0212SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0212Sentence;

public class RawCorrectionConfig implements Action {
    public final ListSelect<FieldBEE.GnssBinaryMeasurementRate> rate = new ListSelect<>(
            Arrays.asList(FieldBEE.GnssBinaryMeasurementRate.values()),
            ItemBinding.of(BR.obj, R.layout.spinner_item));

    public final ObservableBoolean timeMeasure = new ObservableBoolean();
    /**
     * Boxed so it can stay null until a read or the user sets it. The write treats null as false.
     */
    public final ObservableField<Boolean> rawMeasure = new ObservableField<>();
    public final ObservableBoolean svchStatus = new ObservableBoolean();
    public final ObservableBoolean rcvState = new ObservableBoolean();
    public final ObservableField<Boolean> extendedRawMeasure = new ObservableField<>();
    public final ObservableBoolean gps = new ObservableBoolean();
    public final ObservableBoolean glonass = new ObservableBoolean();
    public final ObservableBoolean galileo = new ObservableBoolean();
    public final ObservableBoolean beidou = new ObservableBoolean();

    /**
     * Chooses how the device stores the setting. It is read only at write time.
     */
    public final SaveFlagSelect saveFlag = new SaveFlagSelect();
    private GetSetDeviceOperation<EFR0212Sentence> deviceOperation;
    public final RefreshableResponse<EFR0212Sentence> status;

    public RawCorrectionConfig(ActivityDeviceProvider deviceProvider) {
        deviceOperation = GetSetDeviceOperation.fromSingle(
                deviceProvider,
                (fieldBEE) -> fieldBEE.getBinaryMeasurementDataOutput()
                        .doOnSuccess((efr) -> {
                            // The device's rate value is mapped to its enum constant. The spinner
                            // position is found with indexOf in the same values() list, so a value
                            // the list does not hold gives -1.
                            rate.selectedPosition.set(rate.list.indexOf(FieldBEE.GnssBinaryMeasurementRate.valueOfValue(efr.getRate())));
                            timeMeasure.set(efr.isTimeMeasure());
                            rawMeasure.set(efr.isRawMeasure());
                            svchStatus.set(efr.getSvchStatus());
                            rcvState.set(efr.getRcvState());
                            extendedRawMeasure.set(efr.isExtendedRawMeasure());
                            gps.set(efr.isGps());
                            glonass.set(efr.isGlonass());
                            galileo.set(efr.isGalileo());
                            beidou.set(efr.isBeidou());
                        }),
                (fieldBEE) -> {
                    // Every value is read when the write runs, not when the operation is built, so
                    // the latest UI state is sent.
                    final FieldBEE.GnssSaveFlag saveFlag = this.saveFlag.getSelectedItem();
                    final FieldBEE.GnssBinaryMeasurementRate rate = this.rate.getSelectedItem();
                    final boolean timeMeasure = this.timeMeasure.get();
                    // rawMeasure and extendedRawMeasure are boxed fields. A value that is not
                    // set yet, by a read or by the user, is written as false.
                    final boolean rawMeasure = Boolean.TRUE.equals(this.rawMeasure.get());
                    final boolean svchStatus = this.svchStatus.get();
                    final boolean rcvState = this.rcvState.get();
                    // constellation bit mask: GPS, GLONASS, Galileo, BeiDou
                    final int gnssConstellationMode = (gps.get() ? 1 : 0)
                            | (glonass.get() ? 2 : 0)
                            | (galileo.get() ? 4 : 0)
                            | (beidou.get() ? 8 : 0);
                    final boolean extendedRawMeasure = Boolean.TRUE.equals(this.extendedRawMeasure.get());
                    return fieldBEE.setBinaryMeasurementDataOutput(saveFlag, rate, timeMeasure, rawMeasure, svchStatus, rcvState, gnssConstellationMode, extendedRawMeasure);
                });
        // The status text is built from the same read that fills the fields above.
        status = new RefreshableResponse<>(deviceOperation.get(), new EFR0212SentenceAdapter());
        // When rawMeasure becomes true, extendedRawMeasure is set to false, and the next line does
        // the reverse. Setting false does not pass filter(e -> e), so the pair cannot loop. Errors
        // are ignored.
        FieldUtils.toObservable(rawMeasure).filter(e -> e).map(e -> !e).subscribe(extendedRawMeasure::set,(e) -> {});
        FieldUtils.toObservable(extendedRawMeasure).filter(e -> e).map(e -> !e).subscribe(rawMeasure::set, (e) -> {});
    }

    @Override
    public void performAction() {
        // The write's completion is delayed before the status is refreshed. Write errors are
        // swallowed by the empty error handler.
        deviceOperation.set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(status.text::set, (e) -> {
                });
    }
}
