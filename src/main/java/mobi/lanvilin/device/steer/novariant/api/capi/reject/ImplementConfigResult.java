/*
 * Pairs each implement-configuration answer with its numeric code, 0 for success and 1 for an
 * invalid width.
 */
package mobi.lanvilin.device.steer.novariant.api.capi.reject;

/**
 * Answer to an implement configuration.
 */
public enum ImplementConfigResult {
    SUCCESS(0),
    INVALID_WIDTH(1);

    private final int value;

    ImplementConfigResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
