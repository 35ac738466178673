/*
 * Immutable value holding one controller position report; every field is set once in the
 * constructor and read back through a getter of the same name. The only logic is the time
 * comparison in isOldPosition, which a caller can use to skip reports that repeat or arrive out of
 * order.
 */
package mobi.lanvilin.device.steer.novariant.api.capi.gps;

/**
 * A position report of the controller: antenna and implement position (degrees, metres), attitude
 * (degrees), speed (m/s), dilutions of precision, satellites and age of correction (s).
 */
public class CAPIGPSPosition {

    /**
     * Only this field is compared between reports; no other field plays any part in ordering.
     */
    private final long time_;
    private final GPSMode gpsMode_;
    private final GPSStatus gpsStatus_;
    private final double antennaLongitude_, antennaLatitude_, antennaAltitude_;
    private final double implementLongitude_, implementLatitude_, implementAltitude_;
    private final double roll_, pitch_, yaw_, speed_;
    private final double pdop_, hdop_, vdop_;
    private final int satelliteCount_;
    private final double ageOfCorrection_;

    /**
     * Arguments are positional and most are double, so a swapped pair compiles silently. The
     * antenna and implement triples are each ordered longitude, latitude, altitude, unlike
     * ABLine.Point, which takes latitude first.
     */
    public CAPIGPSPosition(long time, GPSMode gpsMode, GPSStatus gpsStatus,
                           double antennaLongitude, double antennaLatitude, double antennaAltitude,
                           double implementLongitude, double implementLatitude, double implementAltitude,
                           double roll, double pitch, double yaw, double speed,
                           double pdop, double hdop, double vdop, int satelliteCount, double ageOfCorrection) {
        time_ = time;
        gpsMode_ = gpsMode;
        gpsStatus_ = gpsStatus;
        antennaLongitude_ = antennaLongitude;
        antennaLatitude_ = antennaLatitude;
        antennaAltitude_ = antennaAltitude;
        implementLongitude_ = implementLongitude;
        implementLatitude_ = implementLatitude;
        implementAltitude_ = implementAltitude;
        roll_ = roll;
        pitch_ = pitch;
        yaw_ = yaw;
        speed_ = speed;
        pdop_ = pdop;
        hdop_ = hdop;
        vdop_ = vdop;
        satelliteCount_ = satelliteCount;
        ageOfCorrection_ = ageOfCorrection;
    }

    /**
     * True when the given position is not newer than this one.
     */
    public boolean isOldPosition(CAPIGPSPosition position) {
        // Compares only the time stamps. With this at 1000 ms, a position at 1000 or 999 counts as
        // old and one at 1001 as new, so equal times count as a duplicate. A null argument throws
        // NullPointerException.
        return position.time_ <= time_;
    }

    /** Time of the fix, ms since the epoch. */
    public long getTime_() {
        return time_;
    }

    public GPSMode getGPSMode_() {
        return gpsMode_;
    }

    public GPSStatus getGpsStatus_() {
        return gpsStatus_;
    }

    public double getAntennaLongitude_() {
        return antennaLongitude_;
    }

    public double getAntennaLatitude_() {
        return antennaLatitude_;
    }

    public double getAntennaAltitude_() {
        return antennaAltitude_;
    }

    public double getImplementLongitude_() {
        return implementLongitude_;
    }

    public double getImplementLatitude_() {
        return implementLatitude_;
    }

    public double getImplementAltitude_() {
        return implementAltitude_;
    }

    public double getRoll_() {
        return roll_;
    }

    public double getPitch_() {
        return pitch_;
    }

    public double getYaw_() {
        return yaw_;
    }

    public double getSpeed_() {
        return speed_;
    }

    public double getPdop_() {
        return pdop_;
    }

    public double getHdop_() {
        return hdop_;
    }

    public double getVdop_() {
        return vdop_;
    }

    public int getSatelliteCount_() {
        return satelliteCount_;
    }

    public double getAgeOfCorrection_() {
        return ageOfCorrection_;
    }
}
