/*
 * Static helpers for GPS data. They store a fix quality and a satellite count in a Location's
 * extras Bundle and read them back. They also map a battery voltage to a charge percentage and
 * look up an enum constant by name without throwing.
 */
package mobi.lanvilin.device.utils;

import android.location.Location;
import android.os.Bundle;

import net.sf.marineapi.nmea.util.GpsFixQuality;

public class Utils {
    private static final String EXTRA_GPS_QUALITY = "gps_quality";
    private static final String EXTRA_SAT_COUNT = "sat_count";

    /**
     * Keeps any extras already on the Location and creates a Bundle only when there is none.
     * Setting the extras back attaches a newly created Bundle.
     */
    public static void fixQualityToLoc(Location loc, GpsFixQuality fix) {
        Bundle extras = loc.getExtras();
        if (extras == null)
            extras = new Bundle();
        extras.putSerializable(EXTRA_GPS_QUALITY, fix);
        loc.setExtras(extras);
    }

    /**
     * Returns null when no fix quality was stored.
     */
    public static GpsFixQuality fixQualityFromLoc(Location loc) {
        Bundle extras = loc.getExtras();
        if (extras != null && extras.containsKey(EXTRA_GPS_QUALITY))
            return (GpsFixQuality) extras.getSerializable(EXTRA_GPS_QUALITY);
        return null;
    }

    public static void satCountToLoc(Location loc, int satCount) {
        Bundle extras = loc.getExtras();
        if (extras == null)
            extras = new Bundle();
        extras.putInt(EXTRA_SAT_COUNT, satCount);
        loc.setExtras(extras);
    }

    /**
     * Returns 0 when nothing was stored, so a missing count reads the same as zero satellites.
     */
    public static int satCountFromLoc(Location loc) {
        Bundle extras = loc.getExtras();
        if (extras != null && extras.containsKey(EXTRA_SAT_COUNT))
            return extras.getInt(EXTRA_SAT_COUNT);
        return 0;
    }


    /**
     * Get charge level from battery voltage (in millivolts).
     * @param voltageMv Battery voltage in mV.
     * @return Charge level from 0 to 100.
     */
    public static Integer chargeLevelOfBatterry(int voltageMv) {
        // Outside 3000 to 4500 mV the result is 0, and exactly 3000 also falls through to 0. From
        // 3700 to 4099 the level rises linearly from 10 to 99, for example 3900 gives 10 +
        // 200*90/400 = 55. From 3001 to 3699 it runs from 1 to 7, for example 3500 gives 1 +
        // 500*5/500 = 6. Integer division rounds down.
        if (voltageMv > 4500 || voltageMv < 3000)
            return 0;
        if (voltageMv >= 4100 && voltageMv <= 4500)
            return 100;
        if (voltageMv < 4100 && voltageMv >= 3700)
            return 10 + ((voltageMv - 3700) * 90) / 400;
        if (voltageMv < 3700 && voltageMv > 3000)
            return 1 + ((voltageMv - 3000) * 5) / 500;
        return 0;
    }

    /**
     * Returns null instead of throwing when the name is null or matches no constant of the type.
     */
    public static <T extends Enum<T>> T safeValueOf(Class<T> type, String value) {
        try {
            return Enum.valueOf(type, value);
        } catch (NullPointerException | IllegalArgumentException e) {
            return null;
        }
    }
}
