// Stand-in for the marineapi fork's EFR0212Parser (not served by Maven Central). Reply fields: rate Hz, time
// measure, raw measure, SVCH status, RCV state, constellation bit mask (as EFR0206), extended raw measure;
// flags are 0 or 1.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0212Sentence;

public class EFR0212Parser extends EFRParser implements EFR0212Sentence {
    public EFR0212Parser(String nmea) {
        super(nmea, "EFR0212");
    }

    @Override
    public int getRate() {
        return field(0);
    }

    @Override
    public boolean isTimeMeasure() {
        return flag(1);
    }

    @Override
    public boolean isRawMeasure() {
        return flag(2);
    }

    @Override
    public boolean getSvchStatus() {
        return flag(3);
    }

    @Override
    public boolean getRcvState() {
        return flag(4);
    }

    @Override
    public boolean isGps() {
        return (field(5) & 0x01) != 0;
    }

    @Override
    public boolean isGlonass() {
        return (field(5) & 0x02) != 0;
    }

    @Override
    public boolean isGalileo() {
        return (field(5) & 0x04) != 0;
    }

    @Override
    public boolean isBeidou() {
        return (field(5) & 0x08) != 0;
    }

    @Override
    public boolean isExtendedRawMeasure() {
        return flag(6);
    }
}
