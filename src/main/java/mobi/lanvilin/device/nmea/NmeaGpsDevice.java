/*
 * A device that offers NMEA listener registration together with location updates requested with a
 * minimum distance and time.
 */
package mobi.lanvilin.device.nmea;

import mobi.lanvilin.device.Device;

public interface NmeaGpsDevice extends Device, NmeaProvider {
    void requestLocationUpdates(GpsStatusListener gpsStatusListener, float minDistance, long minTime);

    void removeLocationUpdates(GpsStatusListener gpsStatusListener);
}
