/*
 * An RxJava Function, so it can be passed to map over the GPSPosition stream from BasicListener.
 */
package mobi.lanvilin.device.autosteer;

import android.location.Location;

import io.reactivex.functions.Function;

import mobi.lanvilin.device.steer.novariant.api.capi.gps.CAPIGPSPosition;
import mobi.lanvilin.device.steer.novariant.models.GPSPosition;

/**
 * Turns a controller position into an Android Location of the antenna.
 */
public class GpsPositionLocationMapper implements Function<GPSPosition, Location> {

    @Override
    public Location apply(GPSPosition gpsPosition) {
        CAPIGPSPosition source = gpsPosition.getSource();
        // The provider name is fixed, and accuracy and the implement position are not carried
        // over.
        Location location = new Location("autosteer");
        location.setTime(source.getTime_());
        location.setLatitude(source.getAntennaLatitude_());
        location.setLongitude(source.getAntennaLongitude_());
        location.setAltitude(source.getAntennaAltitude_());
        location.setSpeed((float) source.getSpeed_());
        // Speed and yaw are doubles narrowed to float, and yaw goes to the bearing unchanged.
        location.setBearing((float) source.getYaw_());
        return location;
    }
}
