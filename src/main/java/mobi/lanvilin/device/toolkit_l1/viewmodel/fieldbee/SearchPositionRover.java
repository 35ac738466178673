/*
 * Watches a device's NMEA stream for GGA fixes and reports the position while the fix is RTK or
 * float RTK. Each GGA sentence stores its position in a field and sets the search text. That
 * sentence's fix quality then decides whether the stored position goes to the accept consumer as a
 * MapPosition. The field is written just before the quality check for the same sentence, so
 * reported coordinates match the sentence whose quality passed.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.MapPosition;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.NmeaGpsDeviceObservable;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

import net.sf.marineapi.nmea.sentence.GGASentence;
import net.sf.marineapi.nmea.util.GpsFixQuality;
import net.sf.marineapi.nmea.util.Position;

public class SearchPositionRover extends SetupDeviceAction {
    /**
     * The last GGA position seen: written in doOnNext and read by the subscriber for the same
     * sentence.
     */
    private Position position;
    private SimpleConsumer<MapPosition> accept;

    SearchPositionRover(
            RxAppCompatActivity activity,
            LifecycleProvider<?> lifecycleProvider,
            StoredDevice storedDevice,
            SimpleConsumer<MapPosition> accept
    ) {
        super(activity, lifecycleProvider, storedDevice);
        this.accept = accept;
    }

    @Override
    protected Disposable subscribeAction(Single<FieldBEE> fb) {
        // A retry resubscribes to the device Single and its NMEA stream. doOnComplete calls
        // handleSuccess only if the stream ends, not on each accepted fix.
        return fb.toObservable()
                .flatMap(NmeaGpsDeviceObservable::getNmea)
                .share()
                .ofType(GGASentence.class)
                .observeOn(AndroidSchedulers.mainThread())
                .retry(retryRequest())
                .doOnError(this::handleError)
                .doOnComplete(this::handleSuccess)
                .doOnNext(ggaSentence -> {
                    position = ggaSentence.getPosition();
                    status.set(App.getContext().getString(R.string.search));
                })
                .map(GGASentence::getFixQuality)
                .subscribe(quality -> {
                    // Every qualifying sentence calls accept again, so the consumer can receive
                    // many positions while the fix holds. Altitude is narrowed to float for
                    // MapPosition.
                    if (quality == GpsFixQuality.FRTK | quality == GpsFixQuality.RTK) {
                        accept.accept(new MapPosition(position.getLatitude(), position.getLongitude(), (float) position.getAltitude()));
                    }
                }, e -> status.set(App.getContext().getString(R.string.fb_status_tap_retry)));
    }
}
