/*
 * Wraps a stored Wi-Fi configuration record. fromDocument reads each field of a Firestore document
 * into the constructor, toMap writes the base fields back out with the name and rollout fields,
 * and toEfr0404 turns the values into an EFR0404Imp. Fields missing from the document stay null,
 * and only toEfr0404 puts defaults in their place.
 */
package mobi.lanvilin.device.toolkit_l1.model

import com.google.firebase.firestore.DocumentSnapshot
import net.sf.marineapi.nmea.util.efr.WifiMode

class WifiConfigDto(
    val id: String?,
    val name: String?,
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
    val rolloutPartList: List<String>?,
    val rolloutStatus: String?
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
     * Firestore keys for the fields this class adds to the base class. fromDocument reads the base
     * fields by literal key names instead.
     */
    private object DocumentFields {
        const val CONFIG_NAME = "configName"
        const val ROLLOUT_PART_LIST = "rolloutPartList"
        const val ROLLOUT_STATUS = "rolloutStatus"
    }

    override fun toMap(): Map<String, Any?> {
        // Adding a list of pairs to a map adds them in order. A pair whose key is already in the
        // base map replaces that entry.
        return super.toMap() + listOf(
            DocumentFields.CONFIG_NAME to name,
            DocumentFields.ROLLOUT_PART_LIST to rolloutPartList,
            DocumentFields.ROLLOUT_STATUS to rolloutStatus
        )
    }

    /**
     * Null mode becomes 0 before WifiMode.valueOf. A null caster, feeder or settings-server port
     * becomes 60008, 60001 or 64004. String fields pass through unchanged, nulls included.
     */
    fun toEfr0404(): EFR0404Imp {
        return EFR0404Imp(
            WifiMode.valueOf(mode ?: 0),
            casterIp,
            casterPort ?: 60008,
            feederIp,
            feederPort ?: 60001,
            settingsServerIp,
            settingsServerPort ?: 64004,
            wifiSsid,
            wifiPassword,
            casterMountpoint,
            feederMountpoint,
            casterLogin,
            casterPassword,
            feederLogin,
            feederPassword
        )
    }

    companion object {
        /**
         * Known rolloutStatus values; fromDocument stores whatever string it finds without
         * checking it against these.
         */
        const val ROLLOUT_STATUS_DRAFT = "DRAFT"
        const val ROLLOUT_STATUS_OPEN = "OPEN"

        /**
         * The id comes from the document itself, not from its fields. Whole numbers come back from
         * getLong as Long and are narrowed with toInt, and a missing field gives null. The part
         * list is read with get and cast.
         */
        fun fromDocument(document: DocumentSnapshot): WifiConfigDto {
            return WifiConfigDto(
                id = document.id,
                name = document.getString(DocumentFields.CONFIG_NAME),
                mode = document.getLong("mode")?.toInt(),
                casterIp = document.getString("casterIp"),
                casterPort = document.getLong("casterPort")?.toInt(),
                feederIp = document.getString("feederIp"),
                feederPort = document.getLong("feederPort")?.toInt(),
                settingsServerIp = document.getString("settingsServerIp"),
                settingsServerPort = document.getLong("settingsServerPort")?.toInt(),
                wifiSsid = document.getString("wifiSsid"),
                wifiPassword = document.getString("wifiPassword"),
                casterMountpoint = document.getString("casterMountpoint"),
                feederMountpoint = document.getString("feederMountpoint"),
                casterLogin = document.getString("casterLogin"),
                casterPassword = document.getString("casterPassword"),
                feederLogin = document.getString("feederLogin"),
                feederPassword = document.getString("feederPassword"),
                rolloutPartList = document.get(DocumentFields.ROLLOUT_PART_LIST) as List<String>?,
                rolloutStatus = document.getString(DocumentFields.ROLLOUT_STATUS)
            )
        }
    }
}
