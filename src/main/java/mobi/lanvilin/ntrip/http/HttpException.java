package mobi.lanvilin.ntrip.http;

import java.io.IOException;

/**
 * The caster answered with a status code other than 200, e.g. 401 for wrong credentials.
 */
public class HttpException extends IOException {

    public HttpException(int code, String message) {
        super(code + " " + message);
    }
}
