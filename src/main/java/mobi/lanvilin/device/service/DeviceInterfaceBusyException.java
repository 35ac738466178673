package mobi.lanvilin.device.service;

/**
 * The device interface is already used by a device of another implementing class.
 */
public class DeviceInterfaceBusyException extends RuntimeException {
    public DeviceInterfaceBusyException() {
        super("Device interface is used by another device");
    }
}
