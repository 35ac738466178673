// Stand-in for the marineapi fork's EFR0002Parser (not served by Maven Central). Reply fields: scenario code.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0002Sentence;
import net.sf.marineapi.nmea.util.efr.ApplicationScenario;

public class EFR0002Parser extends EFRParser implements EFR0002Sentence {
    public EFR0002Parser(String nmea) {
        super(nmea, "EFR0002");
    }

    @Override
    public ApplicationScenario getScenario() {
        return ApplicationScenario.valueOf(field(0));
    }
}
