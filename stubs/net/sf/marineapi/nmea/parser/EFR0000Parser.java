// Stand-in for the marineapi fork's EFR0000Parser (not served by Maven Central). Reply fields: power source,
// power level mV, charger status, state of charge %, GNSS status, Bluetooth status, LoRa RSSI dBm, LoRa SNR,
// Wi-Fi status, Wi-Fi RSSI %, then GNSS, radio, Wi-Fi, MCU and power health.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0000Sentence;
import net.sf.marineapi.nmea.util.efr.ChargerStatus;
import net.sf.marineapi.nmea.util.efr.GnssStatus;
import net.sf.marineapi.nmea.util.efr.PowerSource;
import net.sf.marineapi.nmea.util.efr.WifiStatus;

public class EFR0000Parser extends EFRParser implements EFR0000Sentence {
    public EFR0000Parser(String nmea) {
        super(nmea, "EFR0000");
    }

    @Override
    public PowerSource getPowerSource() {
        return PowerSource.valueOf(field(0));
    }

    @Override
    public int getPowerLevel() {
        return field(1);
    }

    @Override
    public ChargerStatus getChargerStatus() {
        return ChargerStatus.valueOf(field(2));
    }

    @Override
    public int getStateOfCharge() {
        return field(3);
    }

    @Override
    public GnssStatus getGnssStatus() {
        return GnssStatus.valueOf(field(4));
    }

    @Override
    public int getBluetoothStatus() {
        return field(5);
    }

    @Override
    public int getLoraRssi() {
        return field(6);
    }

    @Override
    public int getLoraSnr() {
        return field(7);
    }

    @Override
    public WifiStatus getWifiStatus() {
        return WifiStatus.valueOf(field(8));
    }

    @Override
    public int getWifiRssi() {
        return field(9);
    }

    @Override
    public int getGnssHealth() {
        return field(10);
    }

    @Override
    public int getRadioHealth() {
        return field(11);
    }

    @Override
    public int getWifiHealth() {
        return field(12);
    }

    @Override
    public int getMcuHealth() {
        return field(13);
    }

    @Override
    public int getPowerHealth() {
        return field(14);
    }
}
