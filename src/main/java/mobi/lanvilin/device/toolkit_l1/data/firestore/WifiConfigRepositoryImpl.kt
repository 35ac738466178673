/*
 * Fetches Wi-Fi configurations from a Firestore collection, keeps only those whose rollout status
 * is OPEN, and passes the list to callbacks. The antenna lookup reuses this full fetch and filters
 * the result in memory. Results and errors arrive later through listeners, not as return values.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore

import com.google.firebase.firestore.FirebaseFirestore
import mobi.lanvilin.device.toolkit_l1.model.WifiConfigDto
import javax.inject.Inject

/** Implementation of WifiConfigRepository */
class WifiConfigRepositoryImpl @Inject constructor(firestore: FirebaseFirestore):
        BaseFireStoreRepository(firestore), WifiConfigRepository {

    companion object {
        private const val WIFI_CONFIG_COLLECTION = "iot-gnss-wifi-configs"
    }

    override fun getAll(onSuccess: (List<WifiConfigDto>) -> Unit, onError: (Throwable) -> Unit) {
        fireStore
                .collection(WIFI_CONFIG_COLLECTION)
                .get()
                .addOnSuccessListener { result ->
                    val data = mutableListOf<WifiConfigDto>()
                    for (document in result) {
                        val dto = WifiConfigDto.fromDocument(document)
                        // The comparison is exact and case-sensitive, so a status of "open" is
                        // dropped.
                        if (dto.rolloutStatus == "OPEN") {
                            data.add(dto)
                        }
                    }
                    onSuccess(data)
                }
                .addOnFailureListener { e -> onError(e) }
    }

    override fun getForAntenna(name: String, onSuccess: (List<WifiConfigDto>) -> Unit, onError: (Throwable) -> Unit) {
        getAll( {configList: List<WifiConfigDto> ->
            onSuccess(configList.filter { it.rolloutPartList?.any { name.contains(it) } == true })
        }, onError)
    }
}
