/*
 * Wraps a device's NMEA listener callbacks in an RxJava Observable. Subscribing registers a new
 * listener that emits each Sentence, and disposing unregisters that same listener.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import io.reactivex.Observable;

import mobi.lanvilin.device.nmea.NmeaGpsDevice;
import mobi.lanvilin.device.nmea.NmeaListener;

import net.sf.marineapi.nmea.sentence.Sentence;

public class DeviceNmeaObservable {

    public static Observable<Sentence>  create(NmeaGpsDevice device) {
        return Observable.create(emitter -> {
            NmeaListener listener = emitter::onNext;
            device.registerNmeaListener(listener);
            emitter.setCancellable(() -> device.unregisterNmeaListener(listener));
        });

    }
}
