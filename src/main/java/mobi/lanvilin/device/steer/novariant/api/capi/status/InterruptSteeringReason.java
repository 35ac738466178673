package mobi.lanvilin.device.steer.novariant.api.capi.status;

/**
 * Why the controller stopped steering on its own.
 */
public enum InterruptSteeringReason {
    OPERATOR_OVERRIDE(1),
    GPS_LOST(2),
    OFF_LINE(3),
    SPEED(4);

    private final int value;

    InterruptSteeringReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
