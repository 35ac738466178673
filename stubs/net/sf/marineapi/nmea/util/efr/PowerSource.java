// Stand-in for the marineapi fork's PowerSource (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum PowerSource {
    BATTERY(0), EXTERNAL(1);

    private final int code;

    PowerSource(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static PowerSource valueOf(int code) {
        for (PowerSource v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("PowerSource code " + code);
    }
}
