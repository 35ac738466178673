// Stand-in for the marineapi fork's EFR0208Parser (not served by Maven Central).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0208Sentence;

public class EFR0208Parser extends EFRParser implements EFR0208Sentence {
    public EFR0208Parser(String nmea) {
        super(nmea, "EFR0208");
    }
}
