package mobi.lanvilin.device.steer.novariant.api.capi.settings;

/**
 * Where the four-wheel steering mode is chosen.
 */
public enum FourWheelSteerModeSource {
    CONTROLLER(0),
    VEHICLE(1);

    private final int value;

    FourWheelSteerModeSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
