// Stand-in for the marineapi fork's EFRFC04Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFRFC04Sentence extends EFRErrorSentence {
    ErrorCode getErrorCode();

    // Why flashing a GNSS module failed.
    enum ErrorCode {
        FLASH_FAILED(2);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int toInt() {
            return code;
        }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode c : values()) {
                if (c.code == code) return c;
            }
            throw new IllegalArgumentException("Flash error " + code);
        }
    }
}
