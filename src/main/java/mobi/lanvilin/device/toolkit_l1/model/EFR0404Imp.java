/*
 * Holds one fixed set of EFR0404 settings: Wi-Fi mode, the caster, feeder and settings-server
 * addresses and ports, Wi-Fi credentials, mountpoints, and caster and feeder logins. All values
 * are given to the constructor and read back through getters. The remaining interface methods
 * return 0, false or null, and every setter does nothing. The object therefore cannot change after
 * construction and yields no sentence text of its own.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import net.sf.marineapi.nmea.sentence.EFR0404Sentence;
import net.sf.marineapi.nmea.sentence.TalkerId;
import net.sf.marineapi.nmea.util.Time;
import net.sf.marineapi.nmea.util.efr.WifiMode;

public class EFR0404Imp implements EFR0404Sentence {
    /**
     * Every field is final and set only in the constructor; no setter below writes to one.
     */
    private final WifiMode mode;
    private final String casterIp;
    private final int casterPort;
    private final String feederIp;
    private final int feederPort;
    private final String serverIp;
    private final int serverPort;
    private final String wifiSsid;
    private final String wifiPass;
    private final String casterMountpoint;
    private final String feederMountpoint;
    private final String casterLogin;
    private final String casterPas;
    private final String feederLogin;
    private final String feederPas;

    /**
     * Parameters are stored one to one in declaration order. Because several adjacent parameters
     * share a type, such as the IP and mountpoint strings, swapped arguments compile without
     * error.
     */
    public EFR0404Imp(
            WifiMode mode,
            String casterIp,
            int casterPort,
            String feederIp,
            int feederPort,
            String serverIp,
            int serverPort,
            String wifiSsid,
            String wifiPass,
            String casterMountpoint,
            String feederMountpoint,
            String casterLogin,
            String casterPas,
            String feederLogin,
            String feederPas) {
        this.mode = mode;
        this.casterIp = casterIp;
        this.casterPort = casterPort;
        this.feederIp = feederIp;
        this.feederPort = feederPort;
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        this.wifiSsid = wifiSsid;
        this.wifiPass = wifiPass;
        this.casterMountpoint = casterMountpoint;
        this.feederMountpoint = feederMountpoint;
        this.casterLogin = casterLogin;
        this.casterPas = casterPas;
        this.feederLogin = feederLogin;
        this.feederPas = feederPas;
    }

    @Override
    public WifiMode getWifiMode() {
        return mode;
    }

    @Override
    public String getCasterIp() {
        return casterIp;
    }

    @Override
    public int getCasterPort() {
        return casterPort;
    }

    @Override
    public String getFeederIp() {
        return feederIp;
    }

    @Override
    public int getFeederPort() {
        return feederPort;
    }

    @Override
    public String getSettingsServerIp() {
        return serverIp;
    }

    @Override
    public int getSettingsServerPort() {
        return serverPort;
    }

    @Override
    public String getWifiSsid() {
        return wifiSsid;
    }

    @Override
    public String getWifiPassword() {
        return wifiPass;
    }

    @Override
    public String getCasterMountpoint() {
        return casterMountpoint;
    }

    @Override
    public String getFeederMountpoint() {
        return feederMountpoint;
    }

    /**
     * These four credential getters are not interface overrides, so callers must hold an
     * EFR0404Imp reference, not the interface type, to reach them.
     */
    public String getCasterLogin() {
        return casterLogin;
    }

    public String getCasterPassword() {
        return casterPas;
    }

    public String getFeederLogin() {
        return feederLogin;
    }

    public String getFeederPassword() {
        return feederPas;
    }

    /**
     * Header, CRC, protocol, device, operation and sequence values are not kept, so every getter
     * here returns 0 and every setter ignores its argument.
     */
    @Override
    public char getBeginChar() {
        return 0;
    }

    @Override
    public void setBeginChar(char beginChar) {

    }

    @Override
    public byte getConfigurationCrc() {
        return 0;
    }

    @Override
    public void setConfigurationCrc(byte configurationCrc) {

    }

    @Override
    public long getProtocolVersion() {
        return 0;
    }

    @Override
    public void setProtocolVersion(long protocolVersion) {

    }

    @Override
    public long getDeviceId() {
        return 0;
    }

    @Override
    public void setDeviceId(long deviceId) {

    }

    @Override
    public long getOperationId() {
        return 0;
    }

    @Override
    public long getSequenceId() {
        return 0;
    }

    @Override
    public void setSequenceId(long sequenceId) {

    }

    /**
     * Every setter from here on leaves the constructor values in place, so changing a setting
     * means building a new instance.
     */
    @Override
    public void setWifiMode(WifiMode mode) {

    }

    @Override
    public void setCasterIp(String ip) {

    }

    /**
     * Authorization strings are not held; both getters return null, and the caster and feeder
     * credentials are read through the login and password getters instead.
     */
    @Override
    public String getCasterAuthorization() {
        return null;
    }

    @Override
    public void setCasterAuthorization(String authorization) {

    }

    @Override
    public void setCasterPort(int port) {

    }

    @Override
    public void setFeederIp(String ip) {

    }

    @Override
    public String getFeederAuthorization() {
        return null;
    }

    @Override
    public void setFeederAuthorization(String authorization) {

    }

    @Override
    public void setFeederPort(int port) {

    }

    @Override
    public void setSettingsServerIp(String ip) {

    }

    @Override
    public void setSettingsServerPort(int port) {

    }

    @Override
    public void setWifiSsid(String ssid) {

    }

    @Override
    public void setWifiPassword(String password) {

    }

    @Override
    public void setCasterMountpoint(String mountpoint) {

    }

    @Override
    public void setFeederMountpoint(String mountpoint) {

    }

    /**
     * The sentence-level methods below report no fields, no time, no talker, and isValid false, so
     * this object cannot be parsed or sent as a sentence.
     */
    @Override
    public int getFieldCount() {
        return 0;
    }

    @Override
    public Time getTime() {
        return null;
    }

    @Override
    public void setTime(Time time) {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public TalkerId getTalkerId() {
        return null;
    }

    @Override
    public void setTalkerId(TalkerId talkerId) {

    }

    @Override
    public void reset() {

    }

    @Override
    public boolean isProprietary() {
        return false;
    }

    @Override
    public String getSentenceId() {
        return null;
    }

    /**
     * Both toSentence overloads return null regardless of precision.
     */
    @Override
    public String toSentence() {
        return null;
    }

    @Override
    public String toSentence(int precision) {
        return null;
    }
}
