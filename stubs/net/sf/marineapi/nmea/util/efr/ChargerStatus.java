// Stand-in for the marineapi fork's ChargerStatus (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum ChargerStatus {
    DISCHARGING(0), CHARGING(1), CHARGED(2);

    private final int code;

    ChargerStatus(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static ChargerStatus valueOf(int code) {
        for (ChargerStatus v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("ChargerStatus code " + code);
    }
}
