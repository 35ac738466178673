// Stand-in for the marineapi fork's BaseOpFunction (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum BaseOpFunction {
    KINEMATIC(0), SURVEY(1), STATIC(2);

    private final int code;

    BaseOpFunction(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static BaseOpFunction valueOf(int code) {
        for (BaseOpFunction v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("BaseOpFunction code " + code);
    }
}
