// Stand-in for the marineapi fork's EFR0404Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

import net.sf.marineapi.nmea.util.efr.WifiMode;

public interface EFR0404Sentence extends EFRSentence {
    WifiMode getWifiMode();

    void setWifiMode(WifiMode mode);

    String getCasterIp();

    void setCasterIp(String ip);

    int getCasterPort();

    void setCasterPort(int port);

    String getFeederIp();

    void setFeederIp(String ip);

    int getFeederPort();

    void setFeederPort(int port);

    String getSettingsServerIp();

    void setSettingsServerIp(String ip);

    int getSettingsServerPort();

    void setSettingsServerPort(int port);

    String getWifiSsid();

    void setWifiSsid(String ssid);

    String getWifiPassword();

    void setWifiPassword(String password);

    String getCasterMountpoint();

    void setCasterMountpoint(String mountpoint);

    String getFeederMountpoint();

    void setFeederMountpoint(String mountpoint);

    // "login:password"
    String getCasterAuthorization();

    void setCasterAuthorization(String authorization);

    String getFeederAuthorization();

    void setFeederAuthorization(String authorization);

    byte getConfigurationCrc();

    void setConfigurationCrc(byte configurationCrc);
}
