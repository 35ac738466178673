/*
 * Pairs each controller warning with its numeric code, 1 to 4 in declaration order; no constant
 * uses 0.
 */
package mobi.lanvilin.device.steer.novariant.api.capi.status;

/**
 * Warnings the controller raises.
 */
public enum AlertReason {
    GPS_QUALITY_LOW(1),
    WHEEL_ANGLE_SENSOR(2),
    STEERING_MOTOR(3),
    VEHICLE_SPEED(4);

    private final int value;

    AlertReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
