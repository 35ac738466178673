/*
 * Wraps an EFRFC01 error reply sentence as an exception with the shared message format.
 */
package mobi.lanvilin.device.protocol.efr.exception;

import net.sf.marineapi.nmea.sentence.EFRFC01Sentence;

public class EfrTimeoutException extends EfrErrorResponseException {

    public EfrTimeoutException(EFRFC01Sentence response) {
        super(response);
    }
}
