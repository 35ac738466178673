// Stand-in for the marineapi fork's ReceiverType (not served by Maven Central): the role letter of a
// $PSTI,033 sentence (R or B).
package net.sf.marineapi.nmea.util;

public enum ReceiverType {
    ROVER('R'), BASE('B');

    private final char code;

    ReceiverType(char code) {
        this.code = code;
    }

    public static ReceiverType valueOf(char code) {
        for (ReceiverType t : values()) {
            if (t.code == code) return t;
        }
        throw new IllegalArgumentException("Receiver type " + code);
    }
}
