/*
 * Describes one APK release record read from a Firestore document: fromDocument reads five fields
 * by the keys in APKDocumentFields and builds an immutable value from them.
 */
package mobi.lanvilin.device.toolkit_l1.model

import com.google.firebase.firestore.DocumentSnapshot

data class APKUpdateDto(
    val build: Long,
    val fileName: String,
    val releaseNotes: String,
    val rolloutStatus: String,
    val url: String,
) {
    /**
     * Keeps rollout device-type and rollout-status strings next to the parser so other code can
     * compare against them.
     */
    companion object {
        const val ROLLOUT_DEVICE_TYPE_BASE = "BASE"
        const val ROLLOUT_DEVICE_TYPE_ROVER = "ROVER"
        const val ROLLOUT_STATUS_OPEN = "OPEN"
        const val ROLLOUT_STATUS_DRAFT = "DRAFT"

        /**
         * Every one of the five fields must be present, because any missing field makes its !!
         * throw NullPointerException, so no partially filled DTO is ever returned.
         */
        fun fromDocument(document: DocumentSnapshot): APKUpdateDto {
            return APKUpdateDto(
                build = document.getLong(APKDocumentFields.BUILD)!!,
                fileName = document.getString(APKDocumentFields.FILE_NAME)!!,
                releaseNotes = document.getString(APKDocumentFields.RELEASE_NOTES)!!,
                rolloutStatus = document.getString(APKDocumentFields.ROLLOUT_STATUS)!!,
                url = document.getString(APKDocumentFields.URL)!!,
            )
        }
    }

    private object APKDocumentFields {
        const val BUILD = "build"
        const val FILE_NAME = "fileName"
        const val RELEASE_NOTES = "releaseNotes"
        const val ROLLOUT_STATUS = "rolloutStatus"
        const val URL = "url"
    }
}
