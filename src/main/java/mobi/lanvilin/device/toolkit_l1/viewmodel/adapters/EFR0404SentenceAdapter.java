/*
 * Formats the Wi-Fi configuration: the mode, three host-and-port endpoints, SSID, password,
 * mountpoints, authorizations and a configuration checksum.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0404Sentence;

public class EFR0404SentenceAdapter extends OperationResponseAdapter<EFR0404Sentence> {

    @Override
    public void formatOperationResponse(EFR0404Sentence sentence) {
        reset();

        formatOperationName("Wi-FI config");

        appendFieldLn("Wi-Fi mode", "%s", sentence::getWifiMode);
        // Each endpoint combines two getters into one host:port line; the first getter fills %s
        // and the second fills %d.
        appendFieldLn("Caster", "%s:%d", sentence::getCasterIp, sentence::getCasterPort);
        appendFieldLn("Feeder", "%s:%d", sentence::getFeederIp, sentence::getFeederPort);
        appendFieldLn("Settings server", "%s:%d", sentence::getSettingsServerIp, sentence::getSettingsServerPort);
        appendFieldLn("Wi-Fi SSID", "%s", sentence::getWifiSsid);
        appendFieldLn("Wi-Fi Password", "%s", sentence::getWifiPassword);
        appendFieldLn("Caster mountpoint", "%s", sentence::getCasterMountpoint);
        appendFieldLn("Feeder mountpoint", "%s", sentence::getFeederMountpoint);
        appendFieldLn("Caster authorization", "%s", sentence::getCasterAuthorization);
        appendFieldLn("Feeder authorization", "%s", sentence::getFeederAuthorization);
        // Only the low byte is kept. %H prints the uppercase hex of the Integer's hash code, which
        // equals its value, so 0x1A3 shows as A3.
        appendFieldLn("Configuration CRC", "%H", () -> sentence.getConfigurationCrc() & 0xFF);
    }

}
