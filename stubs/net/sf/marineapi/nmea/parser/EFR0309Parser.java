// Stand-in for the marineapi fork's EFR0309Parser (not served by Maven Central). Reply fields: duty cycle %.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0309Sentence;

public class EFR0309Parser extends EFRParser implements EFR0309Sentence {
    public EFR0309Parser(String nmea) {
        super(nmea, "EFR0309");
    }

    @Override
    public int getDutyCycle() {
        return field(0);
    }
}
