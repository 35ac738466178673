// Stand-in for the marineapi fork's EFR0202Parser (not served by Maven Central). Reply fields: receiver mode
// code.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0202Sentence;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;

public class EFR0202Parser extends EFRParser implements EFR0202Sentence {
    public EFR0202Parser(String nmea) {
        super(nmea, "EFR0202");
    }

    @Override
    public ReceiverMode getReceiverMode() {
        return ReceiverMode.valueOf(field(0));
    }
}
