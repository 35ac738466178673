// Stand-in for the marineapi fork's EFRFC04Parser (not served by Maven Central). Reply fields: failed
// operation id (hex), error code.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFRFC04Sentence;

public class EFRFC04Parser extends EFRErrorParser implements EFRFC04Sentence {
    public EFRFC04Parser(String nmea) {
        super(nmea, "EFRFC04");
    }

    @Override
    public ErrorCode getErrorCode() {
        return ErrorCode.valueOf(field(1));
    }
}
