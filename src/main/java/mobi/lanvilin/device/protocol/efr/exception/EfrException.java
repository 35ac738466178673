/*
 * Unchecked exception carrying either a message or a wrapped cause.
 */
package mobi.lanvilin.device.protocol.efr.exception;

public class EfrException extends RuntimeException {
    public EfrException(String message) {
        super(message);
    }

    public EfrException(Throwable cause) {
        super(cause);
    }
}
