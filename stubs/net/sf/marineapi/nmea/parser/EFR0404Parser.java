// Stand-in for the marineapi fork's EFR0404Parser (not served by Maven Central). Reply fields: Wi-Fi mode,
// caster ip, port, feeder ip, port, settings server ip, port, SSID, password, caster mountpoint, feeder
// mountpoint, caster and feeder authorization ("login:password"), configuration CRC (hex byte).
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0404Sentence;
import net.sf.marineapi.nmea.util.efr.WifiMode;

public class EFR0404Parser extends EFRParser implements EFR0404Sentence {
    public EFR0404Parser(String nmea) {
        super(nmea, "EFR0404");
    }

    private void put(int index, String value) {
        setStringValue(DATA + index, value);
    }

    @Override
    public WifiMode getWifiMode() {
        return WifiMode.valueOf(field(0));
    }

    @Override
    public void setWifiMode(WifiMode mode) {
        put(0, Integer.toString(mode.toInt()));
    }

    @Override
    public String getCasterIp() {
        return text(1);
    }

    @Override
    public void setCasterIp(String ip) {
        put(1, ip);
    }

    @Override
    public int getCasterPort() {
        return field(2);
    }

    @Override
    public void setCasterPort(int port) {
        put(2, Integer.toString(port));
    }

    @Override
    public String getFeederIp() {
        return text(3);
    }

    @Override
    public void setFeederIp(String ip) {
        put(3, ip);
    }

    @Override
    public int getFeederPort() {
        return field(4);
    }

    @Override
    public void setFeederPort(int port) {
        put(4, Integer.toString(port));
    }

    @Override
    public String getSettingsServerIp() {
        return text(5);
    }

    @Override
    public void setSettingsServerIp(String ip) {
        put(5, ip);
    }

    @Override
    public int getSettingsServerPort() {
        return field(6);
    }

    @Override
    public void setSettingsServerPort(int port) {
        put(6, Integer.toString(port));
    }

    @Override
    public String getWifiSsid() {
        return text(7);
    }

    @Override
    public void setWifiSsid(String ssid) {
        put(7, ssid);
    }

    @Override
    public String getWifiPassword() {
        return text(8);
    }

    @Override
    public void setWifiPassword(String password) {
        put(8, password);
    }

    @Override
    public String getCasterMountpoint() {
        return text(9);
    }

    @Override
    public void setCasterMountpoint(String mountpoint) {
        put(9, mountpoint);
    }

    @Override
    public String getFeederMountpoint() {
        return text(10);
    }

    @Override
    public void setFeederMountpoint(String mountpoint) {
        put(10, mountpoint);
    }

    @Override
    public String getCasterAuthorization() {
        return text(11);
    }

    @Override
    public void setCasterAuthorization(String authorization) {
        put(11, authorization);
    }

    @Override
    public String getFeederAuthorization() {
        return text(12);
    }

    @Override
    public void setFeederAuthorization(String authorization) {
        put(12, authorization);
    }

    @Override
    public byte getConfigurationCrc() {
        return (byte) Integer.parseInt(text(13), 16);
    }

    @Override
    public void setConfigurationCrc(byte configurationCrc) {
        put(13, String.format("%02X", configurationCrc & 0xFF));
    }
}
