/*
 * Chooses which GNSS constellations a FieldBEE tracks, using four checkboxes combined into a bit
 * mask, and shows the current setting read through getConstellationType. performAction writes the
 * mask with the ALL save flag. It then hands status::refresh to the operation and puts the result
 * text in status.text, sending errors to Crashlytics.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableBoolean;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0206SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0206Sentence;

public class Constellation implements Action {

    /**
     * Each flag adds one bit to the mask, and all four start false.
     */
    public final ObservableBoolean gps = new ObservableBoolean();
    public final ObservableBoolean glonass = new ObservableBoolean();
    public final ObservableBoolean galileo = new ObservableBoolean();
    public final ObservableBoolean beidou = new ObservableBoolean();

    private final GetSetDeviceOperation<EFR0206Sentence> deviceOperation;
    public final RefreshableResponse<EFR0206Sentence> status;

    public Constellation(ActivityDeviceProvider deviceProvider) {
        final EFR0206SentenceAdapter valueAdapter = new EFR0206SentenceAdapter();

        deviceOperation = GetSetDeviceOperation.fromSingle(
                deviceProvider,
                b -> b.getConstellationType(),
                // constellation bit mask: GPS, GLONASS, Galileo, BeiDou
                b -> b.setConstellationType(
                        FieldBEE.GnssSaveFlag.ALL,
                        (gps.get() ? 1 : 0) |
                                (glonass.get() ? 2 : 0) |
                                (galileo.get() ? 4 : 0) |
                                (beidou.get() ? 8 : 0)
                )
        );

        status = new RefreshableResponse<>(deviceOperation.get(), valueAdapter);
    }

    @Override
    public void performAction() {
        deviceOperation.set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(status.text::set, FirebaseCrashlytics.getInstance()::recordException);
    }
}
