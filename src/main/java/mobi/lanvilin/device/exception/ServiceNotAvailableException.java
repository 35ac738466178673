/*
 * Unchecked exception carrying only a message, signalling an unavailable service.
 */
package mobi.lanvilin.device.exception;

public class ServiceNotAvailableException extends RuntimeException {
    public ServiceNotAvailableException(String message) {
        super(message);
    }
}
