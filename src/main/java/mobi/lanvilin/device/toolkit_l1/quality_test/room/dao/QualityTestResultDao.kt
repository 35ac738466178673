/*
 * Room queries over the quality_test_result table, selecting a device's rows or deleting one test
 * of a device.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test.room.dao

import androidx.room.Dao
import androidx.room.Query
import mobi.lanvilin.device.toolkit_l1.quality_test.room.entity.QualityTestResult

@Dao
interface QualityTestResultDao : BaseDao<QualityTestResult> {

    @Query("SELECT * FROM quality_test_result WHERE deviceId = :deviceId")
    fun getTestByDeviceId(deviceId: String): List<QualityTestResult>

    /**
     * Matches both columns, so the device's other tests remain.
     */
    @Query("DELETE FROM quality_test_result WHERE deviceId = :deviceId AND testName = :testName")
    fun deleteTestByDeviceId(deviceId: String, testName: String)
}
