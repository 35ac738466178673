/*
 * Wraps an EFRFC04 error reply and appends the name of its error code's enum constant after the
 * shared message.
 */
package mobi.lanvilin.device.protocol.efr.exception;

import net.sf.marineapi.nmea.sentence.EFRFC04Sentence;

public class EfrGnssFlashException extends EfrErrorResponseException {

    public EfrGnssFlashException(EFRFC04Sentence response) {
        super(response, response.getErrorCode().name());
    }
}
