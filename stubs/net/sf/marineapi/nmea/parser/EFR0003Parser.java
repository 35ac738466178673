// Stand-in for the marineapi fork's EFR0003Parser (not served by Maven Central). Reply fields: major, minor,
// sub-minor version, firmware sector, build commit, hardware revision.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0003Sentence;

public class EFR0003Parser extends EFRParser implements EFR0003Sentence {
    public EFR0003Parser(String nmea) {
        super(nmea, "EFR0003");
    }

    @Override
    public int getVersionMajor() {
        return field(0);
    }

    @Override
    public int getVersionMinor() {
        return field(1);
    }

    @Override
    public int getVersionSubMinor() {
        return field(2);
    }

    @Override
    public int getFirmwareSector() {
        return field(3);
    }

    @Override
    public String getBuildCommit() {
        return text(4);
    }

    @Override
    public int getHardwareRevision() {
        return field(5);
    }
}
