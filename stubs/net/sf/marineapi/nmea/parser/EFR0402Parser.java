// Stand-in for the marineapi fork's EFR0402Parser (not served by Maven Central). Reply fields: Wi-Fi mode
// code.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0402Sentence;
import net.sf.marineapi.nmea.util.efr.WifiMode;

public class EFR0402Parser extends EFRParser implements EFR0402Sentence {
    public EFR0402Parser(String nmea) {
        super(nmea, "EFR0402");
    }

    @Override
    public WifiMode getWifiMode() {
        return WifiMode.valueOf(field(0));
    }
}
