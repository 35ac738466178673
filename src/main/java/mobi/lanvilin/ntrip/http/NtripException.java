package mobi.lanvilin.ntrip.http;

import java.io.IOException;

/**
 * The caster answered with a protocol or content other than the one expected.
 */
public class NtripException extends IOException {

    public NtripException(String message) {
        super(message);
    }
}
