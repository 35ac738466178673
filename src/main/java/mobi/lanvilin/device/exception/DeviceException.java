/*
 * Unchecked exception that carries a DeviceError category beside its message and cause, so
 * handlers can tell general failures, lost links and response timeouts apart.
 */
package mobi.lanvilin.device.exception;

public class DeviceException extends RuntimeException {
    public enum DeviceError {
        GENERAL, CONNECTION_LOST, RESPONSE_TIMEOUT
    }

    /**
     * Final and set by every constructor, so the category is fixed at creation.
     */
    private final DeviceError deviceError;

    public DeviceException(DeviceError deviceError) {
        this.deviceError = deviceError;
    }

    public DeviceException(String message, DeviceError deviceError) {
        super(message);
        this.deviceError = deviceError;
    }

    public DeviceException(Throwable cause, DeviceError deviceError) {
        super(cause);
        this.deviceError = deviceError;
    }

    public DeviceException(String message, Throwable cause, DeviceError deviceError) {
        super(message, cause);
        this.deviceError = deviceError;
    }

    public DeviceError getDeviceError() {
        return deviceError;
    }
}
