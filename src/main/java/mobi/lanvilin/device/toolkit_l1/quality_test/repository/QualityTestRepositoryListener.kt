/*
 * Receives the results loaded for a device, on the main thread.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test.repository

import mobi.lanvilin.device.toolkit_l1.quality_test.room.entity.QualityTestResult

interface QualityTestRepositoryListener {

    fun onRecentTestLoad(recentTests: List<QualityTestResult>)

}
