package mobi.lanvilin.device.steer.novariant.api.capi.reject;

/**
 * Why an AB line or curve was refused.
 */
public enum GuideReject {
    INVALID_POINTS(1),
    TOO_SHORT(2);

    private final int value;

    GuideReject(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
