// Stand-in for the marineapi fork's DeviceWiFi (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum DeviceWiFi {
    FIRM_WiFi(0);

    private final int code;

    DeviceWiFi(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static DeviceWiFi valueOf(int code) {
        for (DeviceWiFi v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("DeviceWiFi code " + code);
    }
}
