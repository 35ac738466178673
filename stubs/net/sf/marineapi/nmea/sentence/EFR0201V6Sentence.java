// Stand-in for the marineapi fork's EFR0201V6Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

import net.sf.marineapi.nmea.util.efr.DeviceGps;

public interface EFR0201V6Sentence extends EFR0201Sentence {
    DeviceGps getModule();

    // bit 0 GLONASS, bit 1 BeiDou, bits 4/5 rate 5/10 Hz, bit 7 -S
    int getHardwareRevision();
}
