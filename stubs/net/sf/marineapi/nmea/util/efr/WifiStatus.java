// Stand-in for the marineapi fork's WifiStatus (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum WifiStatus {
    NOT_CONNECTED(0), CONNECTED(1), CONNECTED_NTRIP(2);

    private final int code;

    WifiStatus(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static WifiStatus valueOf(int code) {
        for (WifiStatus v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("WifiStatus code " + code);
    }
}
