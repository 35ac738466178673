// Stand-in for the marineapi fork's EFR0307Parser (not served by Maven Central). Reply fields: channel,
// region code.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0307Sentence;
import net.sf.marineapi.nmea.util.efr.RadioRegion;

public class EFR0307Parser extends EFRParser implements EFR0307Sentence {
    public EFR0307Parser(String nmea) {
        super(nmea, "EFR0307");
    }

    @Override
    public int getChannel() {
        return field(0);
    }

    @Override
    public RadioRegion getRegion() {
        return RadioRegion.valueOf(field(1));
    }
}
