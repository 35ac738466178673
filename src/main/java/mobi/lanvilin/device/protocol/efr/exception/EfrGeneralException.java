/*
 * Wraps an EFRFC00 error reply sentence as an exception with the shared message format.
 */
package mobi.lanvilin.device.protocol.efr.exception;

import net.sf.marineapi.nmea.sentence.EFRFC00Sentence;

public class EfrGeneralException extends EfrErrorResponseException {

    public EfrGeneralException(EFRFC00Sentence response) {
        super(response);
    }
}
