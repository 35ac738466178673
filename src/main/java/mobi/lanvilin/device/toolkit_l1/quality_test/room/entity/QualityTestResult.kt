/*
 * Room entity in which each row of quality_test_result holds one quality test's outcome, keyed by
 * a database-generated integer id.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quality_test_result")
class QualityTestResult(
    val deviceId: String,
    val testName: String,
    val testPacketCount: Int,
    val testStatus: String?,
    val testPass: Int,
    val testPassTime: Long,
    val testValueLong: Long,
    val testValueString: String
) {
    @PrimaryKey(autoGenerate = true)
   var id: Int? = null
}
