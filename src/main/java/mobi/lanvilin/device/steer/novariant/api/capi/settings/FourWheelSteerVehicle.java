package mobi.lanvilin.device.steer.novariant.api.capi.settings;

/**
 * Vehicle kind reported with the four-wheel steering mode.
 */
public enum FourWheelSteerVehicle {
    NONE(0),
    FRONT_STEER(1),
    FOUR_WHEEL_STEER(2);

    private final int value;

    FourWheelSteerVehicle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
