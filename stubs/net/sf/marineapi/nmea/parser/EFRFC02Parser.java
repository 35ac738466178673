// Stand-in for the marineapi fork's EFRFC02Parser (not served by Maven Central). Reply fields: failed
// operation id (hex).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFRFC02Sentence;

public class EFRFC02Parser extends EFRErrorParser implements EFRFC02Sentence {
    public EFRFC02Parser(String nmea) {
        super(nmea, "EFRFC02");
    }
}
