/*
 * Pairs each steering refusal with its numeric code, 1 to 3 in declaration order; no constant uses
 * 0.
 */
package mobi.lanvilin.device.steer.novariant.api.capi.reject;

/**
 * Why a start-steering request was refused.
 */
public enum SteerReject {
    NOT_STARTED(1),
    NO_GUIDE_LINE(2),
    WRONG_PASS(3);

    private final int value;

    SteerReject(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
