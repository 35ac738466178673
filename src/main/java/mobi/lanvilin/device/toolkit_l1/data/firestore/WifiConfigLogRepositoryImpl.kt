/*
 * Appends Wi-Fi configuration logs to a Firestore collection as maps without waiting for the
 * write, and each add makes a new auto-id document. Failures only reach Crashlytics, so callers
 * never learn that a write failed.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject
import mobi.lanvilin.device.toolkit_l1.model.WifiConfigLogDto

class WifiConfigLogRepositoryImpl @Inject constructor(firestore: FirebaseFirestore) :
    BaseFireStoreRepository(firestore), WifiConfigLogRepository {

    companion object {
        private const val WIFI_CONFIG_LOGS_COLLECTION = "iot-gnss-wifi-config-logs"
    }

    override fun addConfig(wifiConfigLogDto: WifiConfigLogDto) {
        fireStore.collection(WIFI_CONFIG_LOGS_COLLECTION)
            .add(wifiConfigLogDto.toMap())
            .addOnFailureListener {
                with(FirebaseCrashlytics.getInstance()) {
                    recordException(it)
                }
            }
    }
}
