// Stand-in for the marineapi fork's EFRFC05Parser (not served by Maven Central). Reply fields: device code,
// error bit mask.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFRFC05Sentence;
import net.sf.marineapi.nmea.util.efr.DeviceError;

public class EFRFC05Parser extends EFRParser implements EFRFC05Sentence {
    public EFRFC05Parser(String nmea) {
        super(nmea, "EFRFC05");
    }

    @Override
    public DeviceError getDevice() {
        return DeviceError.valueOf(field(0));
    }

    @Override
    public int getErrorBitMask() {
        return field(1);
    }
}
