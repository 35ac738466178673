// Stand-in for the marineapi fork's EFR0201V6Parser (not served by Maven Central). Reply fields: module code,
// kernel version, ODM version, revision, hardware revision.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0201V6Sentence;
import net.sf.marineapi.nmea.util.efr.DeviceGps;

public class EFR0201V6Parser extends EFRParser implements EFR0201V6Sentence {
    public EFR0201V6Parser(String nmea) {
        super(nmea, "EFR0201");
    }

    @Override
    public DeviceGps getModule() {
        return DeviceGps.valueOf(field(0));
    }

    @Override
    public String getKernelVersion() {
        return text(1);
    }

    @Override
    public String getODMVersion() {
        return text(2);
    }

    @Override
    public String getRevision() {
        return text(3);
    }

    @Override
    public int getHardwareRevision() {
        return field(4);
    }
}
