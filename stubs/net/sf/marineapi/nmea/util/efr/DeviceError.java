// Stand-in for the marineapi fork's DeviceError (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum DeviceError {
    GNSS(1);

    private final int code;

    DeviceError(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static DeviceError valueOf(int code) {
        for (DeviceError v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("DeviceError code " + code);
    }
}
