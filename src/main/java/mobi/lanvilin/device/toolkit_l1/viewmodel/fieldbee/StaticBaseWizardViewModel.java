/*
 * Drives the static base wizard. It shows a live fix-quality and accuracy line from the device's
 * NMEA stream and switches the device between the Wi-Fi rover and Wi-Fi static-base scenarios. The
 * constructor follows GGA sentences, remembers the latest position in lastPosition, and writes
 * each fix quality together with the latest GST accuracy into the inherited text field.
 * switchToBase sends that remembered position, so at least one GGA sentence must have arrived
 * first. The result of either switch goes to operationResult, and their error handlers do nothing.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableField;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Locale;

import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.utils.NmeaGpsDeviceObservable;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CharSequenceData;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.utils.GpsFixQualityComparator;

import net.sf.marineapi.nmea.sentence.GGASentence;
import net.sf.marineapi.nmea.sentence.GSTSentence;
import net.sf.marineapi.nmea.sentence.Sentence;
import net.sf.marineapi.nmea.util.GpsFixQuality;
import net.sf.marineapi.nmea.util.Position;
import net.sf.marineapi.nmea.util.efr.ApplicationScenario;

public class StaticBaseWizardViewModel extends CharSequenceData {
    private static final GpsFixQualityComparator fixQualityComparator = new GpsFixQualityComparator();
    public final SaveFlagSelect saveFlag = new SaveFlagSelect();
    public final ObservableField<CharSequence> operationResult = new ObservableField<>();
    private final ActivityDeviceProvider deviceProvider;
    private Position lastPosition;

    public StaticBaseWizardViewModel(ActivityDeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
        // share() lets the GGA and GST branches below use one upstream subscription to the
        // device's NMEA stream instead of two.
        Observable<Sentence> nmea = deviceProvider.getFieldBEE()
                .flatMap(NmeaGpsDeviceObservable::getNmea).share();
        // Accuracy is the horizontal error from the latest GST sentence, sqrt(latErr² + lonErr²);
        // for example, errors of 0.03 and 0.04 give "accuracy 0.05 m". startWith(0d) is needed
        // because withLatestFrom drops GGA items until the GST side has emitted, so without it
        // nothing would show before the first GST.
        nmea.ofType(GGASentence.class)
                .distinctUntilChanged((p, c) -> {
                    GpsFixQuality fixQuality = p.getFixQuality();
                    return fixQuality != null && fixQualityComparator.compare(c.getFixQuality(), fixQuality) < 0;
                })
                .doOnNext(ggaSentence -> lastPosition = ggaSentence.getPosition())
                .map(GGASentence::getFixQuality)
                .withLatestFrom(nmea.ofType(GSTSentence.class)
                        .map(s -> Math.sqrt(Math.pow(s.getLatitudeError(), 2) + Math.pow(s.getLongitudeError(), 2)))
                        .startWith(0d), (fixQuality, accuracy) -> String.format(Locale.US,
                        "Fix quality: %s accuracy %.2f m", fixQuality, accuracy))
                .subscribe(text::set, throwable -> text.set(throwable.toString()));
    }

    /**
     * Uses only the first device emission, sets the rover Wi-Fi scenario, and converts the
     * Completable outcome into a CharSequence for operationResult.
     */
    public void switchToRover() {
        deviceProvider.getFieldBEE()
                .take(1)
                .flatMapCompletable(deviceWiFi -> deviceWiFi.setAppScenario(ApplicationScenario.ROVER_WIFI))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(operationResult::set, throwable -> {});
    }

    public void switchToBase() {
        // Copies the position before the asynchronous chain, so the coordinates sent are those
        // known at the tap and not a later GGA update.
        Position pos = lastPosition;
        // concatArray sends the base coordinates only after the scenario change completes. The
        // altitude is narrowed to float for setBaseStatic, and the save flag is the user's current
        // selection.
        deviceProvider.getFieldBEE()
                .take(1)
                .flatMapCompletable(deviceWiFi -> Completable.concatArray(
                        deviceWiFi.setAppScenario(ApplicationScenario.BASE_WIFI),
                        deviceWiFi.setBaseStatic(saveFlag.getSelectedItem(), pos.getLatitude(),
                                pos.getLongitude(), (float) pos.getAltitude())))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(operationResult::set, throwable -> {});
    }
}
