package mobi.lanvilin.device.steer.novariant.api.capi.settings;

/**
 * Where the rear wheel angle is measured.
 */
public enum FourWheelSteerRearWheelAngleSource {
    NONE(0),
    SENSOR(1),
    VEHICLE(2);

    private final int value;

    FourWheelSteerRearWheelAngleSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
