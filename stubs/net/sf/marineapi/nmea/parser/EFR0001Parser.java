// Stand-in for the marineapi fork's EFR0001Parser (not served by Maven Central). Reply fields: none
// (acknowledgement).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0001Sentence;

public class EFR0001Parser extends EFRParser implements EFR0001Sentence {
    public EFR0001Parser(String nmea) {
        super(nmea, "EFR0001");
    }
}
