package mobi.lanvilin.device.steer.novariant.api.capi.settings;

/**
 * Answer of the controller to a settings request.
 */
public enum ReasonOrResult {
    SUCCESS(0),
    NOT_SUPPORTED(1),
    INVALID_VALUE(2);

    private final int value;

    ReasonOrResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
