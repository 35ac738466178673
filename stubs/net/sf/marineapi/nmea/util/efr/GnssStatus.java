// Stand-in for the marineapi fork's GnssStatus (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum GnssStatus {
    OK(0), ERROR(1);

    private final int code;

    GnssStatus(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static GnssStatus valueOf(int code) {
        for (GnssStatus v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("GnssStatus code " + code);
    }
}
