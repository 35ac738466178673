// Stand-in for the marineapi fork's EFR0112Parser (not served by Maven Central). Reply fields: NMEA transport
// bit mask.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0112Sentence;

public class EFR0112Parser extends EFRParser implements EFR0112Sentence {
    public EFR0112Parser(String nmea) {
        super(nmea, "EFR0112");
    }

    @Override
    public int getNMEATransport() {
        return field(0);
    }
}
