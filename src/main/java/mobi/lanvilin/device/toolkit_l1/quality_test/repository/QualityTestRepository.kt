/*
 * Runs quality-test result writes and reads against the Room database on a background IO scope;
 * writes replace each result per device and test name, and reads pass the device's rows to the
 * listener.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test.repository

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.lanvilin.device.toolkit_l1.quality_test.room.L2Database
import mobi.lanvilin.device.toolkit_l1.quality_test.room.entity.QualityTestResult

class QualityTestRepository(
    val listener: QualityTestRepositoryListener
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later calls still run.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun insertOrUpdateTestResult(context: Context, deviceId: String, testResults: List<QualityTestResult>) {
        coroutineScope.launch {
            val dao = L2Database.getInstance(context).qualityTestResultDao()
            testResults.forEach {
                // Deleting first makes the insert below replace any earlier row with this device
                // and test name.
                dao.deleteTestByDeviceId(deviceId, it.testName)
                Log.d("insertOrUpdateTest", dao.insert(it).toString())
            }
        }
    }

    fun loadTestsByDeviceId(context: Context, deviceId: String) {
        coroutineScope.launch {
            val tests = L2Database.getInstance(context).qualityTestResultDao().getTestByDeviceId(deviceId)
            // The listener is called on the main thread, after the blocking query finishes.
            withContext(Dispatchers.Main) { listener.onRecentTestLoad(tests) }
        }
    }
}
