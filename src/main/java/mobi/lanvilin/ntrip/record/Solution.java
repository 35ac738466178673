package mobi.lanvilin.ntrip.record;

/**
 * Solution field of a STR record: 0 single base, 1 network.
 */
public enum Solution {
    SINGLE_BASE(0),
    NETWORK(1);

    private final int code;

    Solution(int code) {
        this.code = code;
    }

    public static Solution findByCode(int code) {
        for (Solution value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
