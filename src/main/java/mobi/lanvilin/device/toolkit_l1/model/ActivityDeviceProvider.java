/*
 * Gives operations access to the hosting lifecycle-aware activity, streams of the connected NMEA
 * device and its Field BEE view, and the stored device record.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;

public interface ActivityDeviceProvider {
    RxAppCompatActivity getActivity();

    Observable<NmeaGpsDevice> getNmeaGpsDevice();

    Observable<FieldBEE> getFieldBEE();

    StoredDevice getStoredDevice();

    void updateStoredDevice();
}
