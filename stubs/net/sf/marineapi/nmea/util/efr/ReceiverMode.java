// Stand-in for the marineapi fork's ReceiverMode (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum ReceiverMode {
    ROVER(0), BASE(1);

    private final int code;

    ReceiverMode(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static ReceiverMode valueOf(int code) {
        for (ReceiverMode v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("ReceiverMode code " + code);
    }
}
