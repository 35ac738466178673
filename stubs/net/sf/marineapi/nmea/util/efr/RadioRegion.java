// Stand-in for the marineapi fork's RadioRegion (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum RadioRegion {
    EU(0), USA(1);

    private final int code;

    RadioRegion(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static RadioRegion valueOf(int code) {
        for (RadioRegion v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("RadioRegion code " + code);
    }
}
