// Stand-in for the marineapi fork's EFR0005Parser (not served by Maven Central). Reply fields: progress
// 0..100.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0005Sentence;

public class EFR0005Parser extends EFRParser implements EFR0005Sentence {
    public EFR0005Parser(String nmea) {
        super(nmea, "EFR0005");
    }

    @Override
    public int getProgress() {
        return field(0);
    }
}
