/*
 * Signals a connection state error, reported with the generic DeviceError.GENERAL code.
 */
package mobi.lanvilin.device.exception;

public class IllegalConnectionStateException extends DeviceException {
    public IllegalConnectionStateException() {
        super(DeviceError.GENERAL);
    }
}
