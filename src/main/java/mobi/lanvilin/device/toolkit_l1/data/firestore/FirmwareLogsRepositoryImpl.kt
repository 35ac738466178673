/*
 * Writes firmware rollout logs to a Firestore collection as maps without waiting: addLog returns
 * before the write finishes, and failures are only sent to Crashlytics and printed.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject
import mobi.lanvilin.device.toolkit_l1.model.FirmwareLog

class FirmwareLogsRepositoryImpl @Inject constructor(fireStore: FirebaseFirestore) :
    BaseFireStoreRepository(fireStore), FirmwareLogsRepository {

    companion object {
        private const val FIRMWARE_ROLLOUT_LOGS_COLLECTION = "iot-gnss-firmware-rollout-logs"
    }

    override fun addLog(firmwareLog: FirmwareLog) {
        // add stores each call as a new auto-id document, so repeated identical logs become
        // separate entries.
        fireStore.collection(FIRMWARE_ROLLOUT_LOGS_COLLECTION)
            .add(firmwareLog.toMap())
            .addOnFailureListener {
                with(FirebaseCrashlytics.getInstance()) {
                    recordException(it)
                    it.printStackTrace()
                }
            }
    }
}
