// Stand-in for the marineapi fork's EFR0000Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

import net.sf.marineapi.nmea.util.efr.ChargerStatus;
import net.sf.marineapi.nmea.util.efr.GnssStatus;
import net.sf.marineapi.nmea.util.efr.PowerSource;
import net.sf.marineapi.nmea.util.efr.WifiStatus;

public interface EFR0000Sentence extends EFRSentence {
    PowerSource getPowerSource();

    // mV
    int getPowerLevel();

    ChargerStatus getChargerStatus();

    // percent
    int getStateOfCharge();

    GnssStatus getGnssStatus();

    int getBluetoothStatus();

    // dBm
    int getLoraRssi();

    int getLoraSnr();

    WifiStatus getWifiStatus();

    // percent
    int getWifiRssi();

    int getGnssHealth();

    int getRadioHealth();

    int getWifiHealth();

    int getMcuHealth();

    int getPowerHealth();
}
