/*
 * Contract for recording a single Wi-Fi configuration log entry, returning nothing.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore

import mobi.lanvilin.device.toolkit_l1.model.WifiConfigLogDto

interface WifiConfigLogRepository {

    fun addConfig(wifiConfigLogDto: WifiConfigLogDto)

}
