/*
 * Builds a read-only firmware release record from a Firestore document snapshot. Construction goes
 * through fromDocument, which reads each property from the key named in DocumentFields. A key that
 * is absent from the document leaves its property null. The rollout part list is normalised so
 * that it is a list even when the document stores a single string. The companion exposes the
 * device type and rollout status strings, and firmwareVersion derives a display label from
 * fileName and build.
 */
package mobi.lanvilin.device.toolkit_l1.model

import com.google.firebase.firestore.DocumentSnapshot

data class FirmwarePack private constructor(
    val id: String?,
    val afterScript: String?,
    val build: Long?,
    val failScript: String?,
    val fileName: String?,
    val minGNSSVersion: String?,
    val minMCUVersion: String?,
    val minWiFiVersion: String?,
    val preScript: String?,
    val releaseNotes: String?,
    val rolloutPartList: List<String>?,
    val rolloutStatus: String?,
    val updateGNSS1Mode: String?,
    val updateMCUMode: String?,
    val updateWiFiMode: String?,
    val uploadDate: Long?,
    val url: String?,
    val version: String?,
    val versionGNSS1: String?,
    val versionGNSS2: String?,
    val versionMCU: String?,
    val versionWiFi: String?,
    val deviceType: String?,
) {

    companion object {
        /**
         * The id comes from the document's own id, not from a stored field. Every other property
         * is read by its DocumentFields key.
         */
        fun fromDocument(document: DocumentSnapshot) = FirmwarePack(
            id = document.id,
            afterScript = document.getString(DocumentFields.AFTER_SCRIPT),
            build = document.getLong(DocumentFields.BUILD),
            failScript = document.getString(DocumentFields.FAILS_SCRIPT),
            fileName = document.getString(DocumentFields.FILE_NAME),
            minGNSSVersion = document.getString(DocumentFields.MIN_GNSS_VERSION),
            minMCUVersion = document.getString(DocumentFields.MIN_MCU_VERSION),
            minWiFiVersion = document.getString(DocumentFields.MIN_WIFI_VERSION),
            preScript = document.getString(DocumentFields.PRE_SCRIPT),
            releaseNotes = document.getString(DocumentFields.RELEASE_NOTES),
            rolloutPartList = convertToListOfStrings(document.get(DocumentFields.ROLLOUT_PART_LIST)),
            rolloutStatus = document.getString(DocumentFields.ROLLOUT_STATUS),
            updateGNSS1Mode = document.getString(DocumentFields.UPDATE_GNSS1_MODE),
            updateMCUMode = document.getString(DocumentFields.UPDATE_MCU_MODE),
            updateWiFiMode = document.getString(DocumentFields.UPDATE_WIFI_MODE),
            uploadDate = document.getLong(DocumentFields.UPLOAD_DATE),
            url = document.getString(DocumentFields.URL),
            version = document.getString(DocumentFields.VERSION),
            versionGNSS1 = document.getString(DocumentFields.VERSION_GNSS1),
            versionGNSS2 = document.getString(DocumentFields.VERSION_GNSS2),
            versionMCU = document.getString(DocumentFields.VERSION_MCU),
            versionWiFi = document.getString(DocumentFields.VERSION_WIFI),
            deviceType = document.getString(DocumentFields.ROLLOUT_DEVICE_TYPE),
        )

        // The field may hold either a single string or a list of strings
        private fun convertToListOfStrings(data: Any?): List<String>? = when {
            // A missing field stays null rather than becoming an empty list.
            data == null -> null
            // A lone string such as "P1" becomes the one-element list ["P1"]. Any other value is
            // cast unchecked: a non-list value throws ClassCastException, and element types are
            // not checked here.
            data is String -> listOf(data)
            else -> data as List<String>
        }

        /**
         * These are public string values for comparing against deviceType and rolloutStatus;
         * nothing in this class reads them.
         */
        const val ROLLOUT_DEVICE_TYPE_BASE = "BASE"
        const val ROLLOUT_DEVICE_TYPE_ROVER = "ROVER"
        const val ROLLOUT_STATUS_OPEN = "OPEN"
        const val ROLLOUT_STATUS_DRAFT = "DRAFT"
    }

    /**
     * These are the Firestore key names read by fromDocument. Changing one changes which stored
     * field fills the property.
     */
    private object DocumentFields {
        const val AFTER_SCRIPT = "afterScript"
        const val BUILD = "build"
        const val FAILS_SCRIPT = "failScript"
        const val FILE_NAME = "fileName"
        const val MIN_GNSS_VERSION = "minGNSSVersion"
        const val MIN_MCU_VERSION = "minMCUVersion"
        const val MIN_WIFI_VERSION = "minWiFiVersion"
        const val PRE_SCRIPT = "preScript"
        const val RELEASE_NOTES = "releaseNotes"
        const val ROLLOUT_PART_LIST = "rolloutPartList"
        const val ROLLOUT_STATUS = "rolloutStatus"
        const val UPDATE_GNSS1_MODE = "updateGNSS1Mode"
        const val UPDATE_MCU_MODE = "updateMCUMode"
        const val UPDATE_WIFI_MODE = "updateWiFiMode"
        const val UPLOAD_DATE = "uploadDate"
        const val URL = "url"
        const val VERSION = "version"
        const val VERSION_GNSS1 = "versionGNSS1"
        const val VERSION_GNSS2 = "versionGNSS2"
        const val VERSION_MCU = "versionMCU"
        const val VERSION_WIFI = "versionWiFi"
        const val ROLLOUT_DEVICE_TYPE = "deviceType"
    }

    /**
     * The label is the text between the first and second underscore, followed by the build in
     * brackets. For example, "fw_2.1.0_r.bin" with build 37 gives "2.1.0 (37)". With no
     * underscore, the whole fileName is used. A null build prints as "null", and a null fileName
     * gives "".
     */
    val firmwareVersion: String get() = fileName?.substringAfter('_')?.substringBefore('_')?.let {
        "$it ($build)"
    } ?: ""
}
