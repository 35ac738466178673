package mobi.lanvilin.ntrip.record;

/**
 * Carrier phase information of a STR record: 0 none, 1 L1, 2 L1 and L2.
 */
public enum PhaseInfo {
    NONE(0),
    L1(1),
    L1_L2(2);

    private final int code;

    PhaseInfo(int code) {
        this.code = code;
    }

    public static PhaseInfo findByCode(int code) {
        for (PhaseInfo value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
