// Stand-in for the marineapi fork's EFR0206Parser (not served by Maven Central). Reply fields: constellation
// bit mask (1 GPS, 2 GLONASS, 4 Galileo, 8 BeiDou).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0206Sentence;

public class EFR0206Parser extends EFRParser implements EFR0206Sentence {
    public EFR0206Parser(String nmea) {
        super(nmea, "EFR0206");
    }

    @Override
    public boolean hasGps() {
        return (field(0) & 0x01) != 0;
    }

    @Override
    public boolean hasGlonass() {
        return (field(0) & 0x02) != 0;
    }

    @Override
    public boolean hasGalileo() {
        return (field(0) & 0x04) != 0;
    }

    @Override
    public boolean hasBeidou() {
        return (field(0) & 0x08) != 0;
    }
}
