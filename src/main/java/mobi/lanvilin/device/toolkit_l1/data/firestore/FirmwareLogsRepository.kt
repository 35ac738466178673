/*
 * Contract for recording a single firmware log entry, with nothing returned.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore

import mobi.lanvilin.device.toolkit_l1.model.FirmwareLog

interface FirmwareLogsRepository {

    fun addLog(firmwareLog: FirmwareLog)

}
