package mobi.lanvilin.device.steer.novariant.api.capi.settings;

/**
 * Wheel steering mode of the vehicle.
 */
public enum SteeringMode {
    TWO_WHEEL(0),
    FOUR_WHEEL(1);

    private final int value;

    SteeringMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
