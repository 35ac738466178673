/*
 * Two RxJava Observable wrappers over an NmeaGpsDevice's callback APIs. getGpsStatus requests
 * location updates with the given minimum distance and time and emits each Location. getNmea
 * registers an NMEA listener and emits each Sentence. In both, every subscription registers its
 * own listener, and disposal passes that same listener instance back to the matching removal call.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import android.location.Location;

import io.reactivex.Observable;

import mobi.lanvilin.device.nmea.GpsStatusListener;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;
import mobi.lanvilin.device.nmea.NmeaListener;

import net.sf.marineapi.nmea.sentence.Sentence;

public class NmeaGpsDeviceObservable {

    public static Observable<Location> getGpsStatus(NmeaGpsDevice device, float minDistance, long minTimeMillis){
        return Observable.create(emitter -> {
            GpsStatusListener listener = emitter::onNext;
            // minDistance and minTimeMillis reach the device unchanged.
            device.requestLocationUpdates(listener, minDistance, minTimeMillis);
            emitter.setCancellable(() -> device.removeLocationUpdates(listener));
        });
    }

    public static Observable<Sentence>  getNmea(NmeaGpsDevice device) {
        return Observable.create(emitter -> {
            NmeaListener listener = emitter::onNext;
            device.registerNmeaListener(listener);
            emitter.setCancellable(() -> device.unregisterNmeaListener(listener));
        });
    }
}
