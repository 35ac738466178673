/*
 * Abstract base that turns an EFR error reply sentence into an exception message, optionally
 * followed by extra details.
 */
package mobi.lanvilin.device.protocol.efr.exception;

import net.sf.marineapi.nmea.sentence.EFRErrorSentence;

public abstract class EfrErrorResponseException extends EfrException {

    EfrErrorResponseException(EFRErrorSentence errorResponse) {
        super(formatErrorResponse(errorResponse));
    }

    EfrErrorResponseException(EFRErrorSentence errorResponse, String errorDetails) {
        super(String.format("%s: %s", formatErrorResponse(errorResponse), errorDetails));
    }

    /**
     * Both ids print as four-digit uppercase hex, so a value of 26 shows as 001A.
     */
    private static String formatErrorResponse(EFRErrorSentence errorResponse) {
        return String.format("Operation %04X has failed with error %04X",
                errorResponse.getCommandId(),
                errorResponse.getOperationId()
        );
    }
}
