/*
 * Records one firmware update attempt and converts it through toMap into a string-keyed map, with
 * key names taken from the private DocumentFields; UpdateStatus supplies the strings used for
 * updateStatus.
 */
package mobi.lanvilin.device.toolkit_l1.model

data class FirmwareLog(
    val currentVersion: String?,
    val packId: String?,
    val serialNumver: String?,
    val updateTimeStamp: Long,
    val updateStatus: String,
    val gnssVersion: String?,
) {
    /**
     * Always writes six entries: the nullable fields stay in the map with null values, while
     * updateTimeStamp and updateStatus are never null.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            DocumentFields.CURRENT_VERSION to currentVersion,
            DocumentFields.PACK_ID to packId,
            DocumentFields.SERIAL_NUMBER to serialNumver,
            DocumentFields.UPDATE_TIME_STAMP to updateTimeStamp,
            DocumentFields.UPDATE_STATUS to updateStatus,
            DocumentFields.GNSS_VERSION to gnssVersion,
        )
    }

    object UpdateStatus {
        const val STARTED = "started"
        const val FINISHED = "finished"
        const val CRASHED = "crashed"
    }

    private object DocumentFields {
        const val CURRENT_VERSION = "currentVersion"
        const val PACK_ID = "packId"
        const val SERIAL_NUMBER = "serialNumver"
        const val UPDATE_TIME_STAMP = "updateTimeStamp"
        const val UPDATE_STATUS = "updateStatus"
        const val GNSS_VERSION = "gnssVersion"
    }
}
