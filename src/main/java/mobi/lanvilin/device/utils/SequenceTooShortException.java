/*
 * Signals that fewer bytes arrived than expected, and reports both counts in its message.
 */
package mobi.lanvilin.device.utils;

import java.io.IOException;

public class SequenceTooShortException extends IOException {
    public SequenceTooShortException(long expected, long got) {
        super("Expected " + expected + " bytes, got " + got);
    }
}
