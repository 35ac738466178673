// Stand-in for the marineapi fork's ElevationCnrMode (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum ElevationCnrMode {
    BOTH(1);

    private final int code;

    ElevationCnrMode(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static ElevationCnrMode valueOf(int code) {
        for (ElevationCnrMode v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("ElevationCnrMode code " + code);
    }
}
