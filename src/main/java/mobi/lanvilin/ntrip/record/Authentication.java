package mobi.lanvilin.ntrip.record;

/**
 * Access protection of a network or stream: N (none), B (basic) or D (digest).
 */
public enum Authentication {
    NONE("N"),
    BASIC("B"),
    DIGEST("D");

    private final String code;

    Authentication(String code) {
        this.code = code;
    }

    public static Authentication findByCode(String code) {
        for (Authentication value : values()) {
            if (value.code.equalsIgnoreCase(code)) {
                return value;
            }
        }
        return null;
    }
}
