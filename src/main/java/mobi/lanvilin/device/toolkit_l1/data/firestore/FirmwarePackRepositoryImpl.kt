/*
 * Reads firmware packs from a Firestore collection and delivers them through callbacks without
 * blocking. getAll downloads every document and keeps only packs whose rolloutStatus is "OPEN".
 * getAllForAntenna narrows that same list by antenna name, and failures are logged and passed
 * unchanged to onError.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject
import mobi.lanvilin.device.toolkit_l1.model.FirmwarePack

class FirmwarePackRepositoryImpl @Inject constructor(fireStore: FirebaseFirestore) :
    BaseFireStoreRepository(fireStore), FirmwarePackRepository {

    companion object {
        private const val FIRMWARE_PACK_COLLECTION = "iot-gnss-firmware-packs"
    }

    override fun getAll(onSuccess: (List<FirmwarePack>) -> Unit, onError: (Throwable) -> Unit) {
        fireStore.collection(FIRMWARE_PACK_COLLECTION)
            .get()
            .addOnSuccessListener { snapshot ->
                val list = mutableListOf<FirmwarePack>()
                snapshot.forEach {
                    with(FirmwarePack.fromDocument(it)) {
                        // Filtering happens on the client after the whole collection downloads, so
                        // packs with other statuses are fetched and then dropped.
                        if (this.rolloutStatus == "OPEN") list.add(this)
                    }
                }
                onSuccess(list)
            }
            .addOnFailureListener { exception ->
                Log.w(
                    FirmwarePackRepository::class.toString(),
                    "Error getting documents.",
                    exception
                )
                onError(exception)
            }
    }

    override fun getAllForAntenna(
        name: String?,
        onSuccess: (List<FirmwarePack>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A pack matches when any rolloutPart occurs in name and the last character of name fits
        // deviceType, B for BASE and R for ROVER. For example, "X12B" with the part "X12" matches
        // a BASE pack. A null name or a null rolloutPartList matches nothing, and an empty result
        // still goes to onSuccess.
        getAll(
            onSuccess = { list ->
                val filteredFirmwarePackList = list.filter { firmwarePack ->
                    firmwarePack.rolloutPartList?.any { rolloutPart ->
                        name != null && name.contains(rolloutPart)
                                && ((firmwarePack.deviceType == "BASE" && name.last() == 'B') || (firmwarePack.deviceType == "ROVER" && name.last() == 'R'))
                    } ?: false
                }
                onSuccess(filteredFirmwarePackList)
            },
            onError = onError
        )
    }
}
