// Stand-in for the marineapi fork's EFR0201Parser (not served by Maven Central). Reply fields: kernel
// version, ODM version, revision.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0201Sentence;

public class EFR0201Parser extends EFRParser implements EFR0201Sentence {
    public EFR0201Parser(String nmea) {
        super(nmea, "EFR0201");
    }

    @Override
    public String getKernelVersion() {
        return text(0);
    }

    @Override
    public String getODMVersion() {
        return text(1);
    }

    @Override
    public String getRevision() {
        return text(2);
    }
}
