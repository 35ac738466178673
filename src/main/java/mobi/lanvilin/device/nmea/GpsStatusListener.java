/*
 * Callback that receives each new Location from a GPS device.
 */
package mobi.lanvilin.device.nmea;

import android.location.Location;

public interface GpsStatusListener {
    void onLocationChanged(Location location);
}
