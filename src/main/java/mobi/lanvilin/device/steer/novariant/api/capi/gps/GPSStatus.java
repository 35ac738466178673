package mobi.lanvilin.device.steer.novariant.api.capi.gps;

/**
 * Whether the controller's position may be used for steering.
 */
public enum GPSStatus {
    INVALID(0),
    VALID(1);

    private final int value;

    GPSStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
