package mobi.lanvilin.device.steer.novariant.api.capi.settings;

/**
 * Baud rate of the controller's GNSS serial port.
 */
public enum BaudRate {
    E9600(9600),
    E19200(19200),
    E38400(38400),
    E57600(57600),
    E115200(115200);

    private final int value;

    BaudRate(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
