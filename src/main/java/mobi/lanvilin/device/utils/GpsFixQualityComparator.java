/*
 * Compares fix qualities by their position in one fixed ranking list.
 */
package mobi.lanvilin.device.utils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.sf.marineapi.nmea.util.GpsFixQuality;

/**
 * Orders fix qualities from worst to best; a null quality is the worst.
 */
public class GpsFixQualityComparator implements Comparator<GpsFixQuality> {
    private static final List<GpsFixQuality> ORDER = Arrays.asList(
            GpsFixQuality.INVALID, GpsFixQuality.SIMULATED, GpsFixQuality.MANUAL, GpsFixQuality.ESTIMATED,
            GpsFixQuality.NORMAL, GpsFixQuality.PPS, GpsFixQuality.DGPS, GpsFixQuality.FRTK, GpsFixQuality.RTK);

    @Override
    public int compare(GpsFixQuality a, GpsFixQuality b) {
        // indexOf returns -1 for null or for any quality missing from ORDER, so those sort before
        // INVALID. For example, DGPS (index 6) against RTK (index 8) gives a negative result.
        return Integer.compare(ORDER.indexOf(a), ORDER.indexOf(b));
    }
}
