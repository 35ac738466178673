/*
 * Pairs each fix type with its numeric code; the codes skip 3, going from DGPS at 2 to RTK_FLOAT
 * at 4.
 */
package mobi.lanvilin.device.steer.novariant.api.capi.gps;

/**
 * Fix type of a controller position.
 */
public enum GPSMode {
    NO_FIX(0),
    AUTONOMOUS(1),
    DGPS(2),
    RTK_FLOAT(4),
    RTK_FIXED(5);

    private final int value;

    GPSMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
