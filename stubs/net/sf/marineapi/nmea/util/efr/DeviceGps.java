// Stand-in for the marineapi fork's DeviceGps (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum DeviceGps {
    GPS_1(0), GPS_2(1);

    private final int code;

    DeviceGps(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static DeviceGps valueOf(int code) {
        for (DeviceGps v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("DeviceGps code " + code);
    }
}
