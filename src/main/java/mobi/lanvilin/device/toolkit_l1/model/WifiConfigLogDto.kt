/*
 * Builds a log record of the Wi-Fi configuration carried by an EFR0404 sentence, tagged with an
 * antenna string. fromEfr0404 copies the sentence fields, splits each authorization field into
 * login and password through FieldBEE.NtripAuth, and keeps the wifi mode as its enum ordinal.
 * toMap then gives the map to store, with the Wi-Fi password left out.
 */
package mobi.lanvilin.device.toolkit_l1.model

import mobi.lanvilin.device.nmea.FieldBEE
import net.sf.marineapi.nmea.sentence.EFR0404Sentence

class WifiConfigLogDto(
    mode: Int?,
    casterIp: String?,
    casterPort: Int?,
    feederIp: String?,
    feederPort: Int?,
    settingsServerIp: String?,
    settingsServerPort: Int?,
    wifiSsid: String?,
    wifiPassword: String?,
    casterMountpoint: String?,
    feederMountpoint: String?,
    casterLogin: String?,
    casterPassword: String?,
    feederLogin: String?,
    feederPassword: String?,
    val antenna: String?
) : BaseWifiConfigDto(
    mode = mode,
    casterIp = casterIp,
    casterPort = casterPort,
    feederIp = feederIp,
    feederPort = feederPort,
    settingsServerIp = settingsServerIp,
    settingsServerPort = settingsServerPort,
    wifiSsid = wifiSsid,
    wifiPassword = wifiPassword,
    casterMountpoint = casterMountpoint,
    feederMountpoint = feederMountpoint,
    casterLogin = casterLogin,
    casterPassword = casterPassword,
    feederLogin = feederLogin,
    feederPassword = feederPassword
) {
    /**
     * Key for the one field this subclass adds.
     */
    private object DocumentFields {
        const val ANTENNA = "antenna"
    }

    /**
     * Both minus and plus return new maps, so the map from super.toMap is not changed.
     */
    override fun toMap(): Map<String, Any?> {
        // The antenna entry overrides any base entry that uses the same key. The Wi-Fi password
        // stays out of the log.
        return super.toMap() - BaseWifiConfigDto.DocumentFields.WIFI_PASSWORD + (DocumentFields.ANTENNA to antenna)
    }

    companion object {
        /**
         * Each authorization field is parsed twice, once for the login and once for the password.
         * The Wi-Fi password is still held on the object; only toMap drops it.
         */
        fun fromEfr0404(
            sentence: EFR0404Sentence,
            antenna: String
        ): WifiConfigLogDto {
            return WifiConfigLogDto(
                mode = sentence.wifiMode.ordinal,
                casterIp = sentence.casterIp,
                casterPort = sentence.casterPort,
                feederIp = sentence.feederIp,
                feederPort = sentence.feederPort,
                settingsServerIp = sentence.settingsServerIp,
                settingsServerPort = sentence.settingsServerPort,
                wifiSsid = sentence.wifiSsid,
                wifiPassword = sentence.wifiPassword,
                casterMountpoint = sentence.casterMountpoint,
                feederMountpoint = sentence.feederMountpoint,
                casterLogin = FieldBEE.NtripAuth.from(sentence.casterAuthorization).login,
                casterPassword = FieldBEE.NtripAuth.from(sentence.casterAuthorization).password,
                feederLogin = FieldBEE.NtripAuth.from(sentence.feederAuthorization).login,
                feederPassword = FieldBEE.NtripAuth.from(sentence.feederAuthorization).password,
                antenna = antenna
            )
        }
    }
}
