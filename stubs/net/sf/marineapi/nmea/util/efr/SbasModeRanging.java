// Stand-in for the marineapi fork's SbasModeRanging (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum SbasModeRanging {
    DISABLED(0), ENABLED(1);

    private final int code;

    SbasModeRanging(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static SbasModeRanging valueOf(int code) {
        for (SbasModeRanging v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("SbasModeRanging code " + code);
    }
}
