/*
 * Represents a device error reply of the EFRFC02 kind and uses the parent's message format.
 */
package mobi.lanvilin.device.protocol.efr.exception;

import net.sf.marineapi.nmea.sentence.EFRFC02Sentence;

public class EfrCommandFormatException extends EfrErrorResponseException {

    public EfrCommandFormatException(EFRFC02Sentence response) {
        super(response);
    }
}
