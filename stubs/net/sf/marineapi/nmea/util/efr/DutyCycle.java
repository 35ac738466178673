// Stand-in for the marineapi fork's DutyCycle (not served by Maven Central): radio duty cycle in
// percent, shown by caption.
package net.sf.marineapi.nmea.util.efr;

public enum DutyCycle {
    DC_1(1), DC_10(10), DC_100(100);

    private final int value;

    DutyCycle(int value) {
        this.value = value;
    }

    public int getValueInt() {
        return value;
    }

    public String getCaption() {
        return value + "%";
    }

    public static String[] getCaptions() {
        String[] captions = new String[values().length];
        for (DutyCycle d : values()) captions[d.ordinal()] = d.getCaption();
        return captions;
    }

    public static DutyCycle getDutyCycleByCaption(String caption) {
        for (DutyCycle d : values()) {
            if (d.getCaption().equals(caption)) return d;
        }
        throw new IllegalArgumentException("Duty cycle " + caption);
    }

    public static DutyCycle getDutyCycleByValue(int value) {
        for (DutyCycle d : values()) {
            if (d.value == value) return d;
        }
        throw new IllegalArgumentException("Duty cycle " + value);
    }
}
