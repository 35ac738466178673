/*
 * Pairs each steering state with its numeric code, 0 to 3 in declaration order, starting from
 * UNAVAILABLE.
 */
package mobi.lanvilin.device.steer.novariant.api.capi.status;

/**
 * Steering state of the controller.
 */
public enum AutoSteerStatus {
    UNAVAILABLE(0),
    READY(1),
    LINE_ACQ(2),
    ROW_STEER(3);

    private final int value;

    AutoSteerStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
