// Stand-in for the marineapi fork's EFR0216Parser (not served by Maven Central). Reply fields: elevation mask
// (degrees), CNR mask (dB-Hz).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0216Sentence;

public class EFR0216Parser extends EFRParser implements EFR0216Sentence {
    public EFR0216Parser(String nmea) {
        super(nmea, "EFR0216");
    }

    @Override
    public int getElevationMask() {
        return field(0);
    }

    @Override
    public int getCnrMask() {
        return field(1);
    }
}
