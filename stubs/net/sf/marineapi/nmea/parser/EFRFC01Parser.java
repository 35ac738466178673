// Stand-in for the marineapi fork's EFRFC01Parser (not served by Maven Central). Reply fields: failed
// operation id (hex).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFRFC01Sentence;

public class EFRFC01Parser extends EFRErrorParser implements EFRFC01Sentence {
    public EFRFC01Parser(String nmea) {
        super(nmea, "EFRFC01");
    }
}
