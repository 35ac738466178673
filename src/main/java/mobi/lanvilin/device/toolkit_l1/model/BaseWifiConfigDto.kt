/*
 * Holds Wi-Fi, caster, feeder and settings-server connection values, all nullable, and flattens
 * them through toMap into a string-keyed map whose keys come from DocumentFields. The class and
 * toMap are open and DocumentFields is protected, so a subclass can add its own entries while
 * reusing the same key names.
 */
package mobi.lanvilin.device.toolkit_l1.model

open class BaseWifiConfigDto(
    val mode: Int?,
    val casterIp: String?,
    val casterPort: Int?,
    val feederIp: String?,
    val feederPort: Int?,
    val settingsServerIp: String?,
    val settingsServerPort: Int?,
    val wifiSsid: String?,
    val wifiPassword: String?,
    val casterMountpoint: String?,
    val feederMountpoint: String?,
    val casterLogin: String?,
    val casterPassword: String?,
    val feederLogin: String?,
    val feederPassword: String?
) {
    /**
     * Returns all fifteen entries even when values are null, so a null field shows up as a key
     * with a null value rather than being dropped; mapOf keeps this insertion order.
     */
    open fun toMap(): Map<String, Any?> {
        return mapOf(
            DocumentFields.MODE to mode,
            DocumentFields.CASTER_IP to casterIp,
            DocumentFields.CASTER_PORT to casterPort,
            DocumentFields.FEEDER_IP to feederIp,
            DocumentFields.FEEDER_PORT to feederPort,
            DocumentFields.SETTINGS_SERVER_IP to settingsServerIp,
            DocumentFields.SETTINGS_SERVER_PORT to settingsServerPort,
            DocumentFields.WIFI_SSID to wifiSsid,
            DocumentFields.WIFI_PASSWORD to wifiPassword,
            DocumentFields.CASTER_MOUNTPOINT to casterMountpoint,
            DocumentFields.FEEDER_MOUNTPOINT to feederMountpoint,
            DocumentFields.CASTER_LOGIN to casterLogin,
            DocumentFields.CASTER_PASSWORD to casterPassword,
            DocumentFields.FEEDER_LOGIN to feederLogin,
            DocumentFields.FEEDER_PASSWORD to feederPassword,
        )
    }

    /**
     * These key names are shared with subclasses, so renaming one changes the key that toMap
     * writes for that field everywhere.
     */
    protected object DocumentFields {
        const val MODE = "mode"
        const val CASTER_IP = "casterIp"
        const val CASTER_PORT = "casterPort"
        const val FEEDER_IP = "feederIp"
        const val FEEDER_PORT = "feederPort"
        const val SETTINGS_SERVER_IP = "settingsServerIp"
        const val SETTINGS_SERVER_PORT = "settingsServerPort"
        const val WIFI_SSID = "wifiSsid"
        const val WIFI_PASSWORD = "wifiPassword"
        const val CASTER_MOUNTPOINT = "casterMountpoint"
        const val FEEDER_MOUNTPOINT = "feederMountpoint"
        const val CASTER_LOGIN = "casterLogin"
        const val CASTER_PASSWORD = "casterPassword"
        const val FEEDER_LOGIN = "feederLogin"
        const val FEEDER_PASSWORD = "feederPassword"
    }
}
