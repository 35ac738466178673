// Stand-in for the marineapi fork's EFR0204Parser (not served by Maven Central). Reply fields: update rate
// Hz.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0204Sentence;

public class EFR0204Parser extends EFRParser implements EFR0204Sentence {
    public EFR0204Parser(String nmea) {
        super(nmea, "EFR0204");
    }

    @Override
    public int getUpdateRate() {
        return field(0);
    }
}
