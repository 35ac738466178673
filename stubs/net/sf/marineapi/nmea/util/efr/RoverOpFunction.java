// Stand-in for the marineapi fork's RoverOpFunction (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum RoverOpFunction {
    RTK(0), FLOAT(1);

    private final int code;

    RoverOpFunction(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static RoverOpFunction valueOf(int code) {
        for (RoverOpFunction v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("RoverOpFunction code " + code);
    }

    // Entry at a list position (the order of values()), null past the end.
    public static RoverOpFunction valueOfPosition(int position) {
        return position >= 0 && position < values().length ? values()[position] : null;
    }
}
