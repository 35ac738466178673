/*
 * Translates between baud rates and their numeric codes in both directions.
 */
package mobi.lanvilin.device.utils;

/**
 * Baud rates with the device codes of FieldBEE.DEVICE_BAUD_RATES.
 */
public enum BaudratePorts {
    B4800(4),
    B9600(9),
    B19200(19),
    B38400(38),
    B57600(57),
    B74880(74),
    B115200(115),
    B230400(230),
    B460800(460),
    B921600(921);

    private final int code;

    BaudratePorts(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    /**
     * Searches values() one by one: 115 gives B115200, while a code with no constant, such as 100,
     * throws IllegalArgumentException.
     */
    public static BaudratePorts valueOf(int code) {
        for (BaudratePorts b : values()) {
            if (b.code == code) return b;
        }
        throw new IllegalArgumentException("Unknown baud rate code " + code);
    }
}
