// Stand-in for the marineapi fork's EFRFC05Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

import net.sf.marineapi.nmea.util.efr.DeviceError;

public interface EFRFC05Sentence extends EFRSentence {
    DeviceError getDevice();

    // bit 0/1: port 1/2 rate fail
    int getErrorBitMask();
}
