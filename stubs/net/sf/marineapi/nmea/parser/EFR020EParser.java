// Stand-in for the marineapi fork's EFR020EParser (not served by Maven Central).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR020ESentence;

public class EFR020EParser extends EFRParser implements EFR020ESentence {
    public EFR020EParser(String nmea) {
        super(nmea, "EFR020E");
    }
}
