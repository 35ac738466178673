// Stand-in for the marineapi fork's WifiMode (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum WifiMode {
    ROVER(0), BASE(1);

    private final int code;

    WifiMode(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static WifiMode valueOf(int code) {
        for (WifiMode v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("WifiMode code " + code);
    }
}
