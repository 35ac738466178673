/*
 * Contract for fetching firmware packs, either all of them or those for one antenna name, through
 * success and error callbacks.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore

import mobi.lanvilin.device.toolkit_l1.model.FirmwarePack

interface FirmwarePackRepository {
    fun getAll(onSuccess: (List<FirmwarePack>) -> Unit, onError: (Throwable) -> Unit)

    fun getAllForAntenna(
        name: String?,
        onSuccess: (List<FirmwarePack>) -> Unit,
        onError: (Throwable) -> Unit
    )
}
