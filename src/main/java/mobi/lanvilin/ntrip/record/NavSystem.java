/*
 * Each system carries every spelling it accepts, so aliases resolve to a single constant.
 */
package mobi.lanvilin.ntrip.record;

/**
 * Satellite systems named in the nav-system field of a STR record, e.g. "GPS+GLO+GAL".
 */
public enum NavSystem {
    GPS("GPS"),
    GLONASS("GLO", "GLONASS"),
    GALILEO("GAL", "GALILEO"),
    BEIDOU("BDS", "BEIDOU", "CMP", "COMPASS"),
    QZSS("QZS", "QZSS"),
    SBAS("SBS", "SBAS"),
    IRNSS("IRS", "IRNSS", "NAVIC");

    private final String[] codes;

    NavSystem(String... codes) {
        this.codes = codes;
    }

    /**
     * A case-insensitive scan in declaration order. For example, "cmp" gives BEIDOU, and an
     * unknown code gives null.
     */
    public static NavSystem findByCode(String code) {
        for (NavSystem value : values()) {
            for (String c : value.codes) {
                if (c.equalsIgnoreCase(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
