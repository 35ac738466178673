// Stand-in for the marineapi fork's EFRFC00Parser (not served by Maven Central). Reply fields: failed
// operation id (hex).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFRFC00Sentence;

public class EFRFC00Parser extends EFRErrorParser implements EFRFC00Sentence {
    public EFRFC00Parser(String nmea) {
        super(nmea, "EFRFC00");
    }
}
