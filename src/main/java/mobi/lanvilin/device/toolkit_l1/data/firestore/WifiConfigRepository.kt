/*
 * Contract for fetching Wi-Fi configurations, either all of them or those for one antenna name,
 * through success and error callbacks.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore

import mobi.lanvilin.device.toolkit_l1.model.WifiConfigDto

interface WifiConfigRepository {

    fun getAll(onSuccess: (List<WifiConfigDto>) -> Unit, onError: (Throwable) -> Unit)

    fun getForAntenna(
        name: String,
        onSuccess: (List<WifiConfigDto>) -> Unit,
        onError: (Throwable) -> Unit
    )
}
