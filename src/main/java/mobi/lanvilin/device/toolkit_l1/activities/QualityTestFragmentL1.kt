/*
 * Runs a device quality test screen in which charger voltage, charger status, LoRa RSSI and GPS
 * fix callbacks update per-test entities held in testsMap. Each update re-renders the list through
 * the controller. Callbacks do nothing unless the start button has switched isRunTest on. Choosing
 * static or dynamic rebuilds the map with the matching TestsType entries and asks the repository
 * for stored results, which come back through onRecentTestLoad and overwrite the fresh entities.
 * Results are saved on pause, and the save button also writes them to a JSON log file that is sent
 * after a delay.
 */
package mobi.lanvilin.device.toolkit_l1.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvilin.nmealogger.ResultListener
import com.lanvilin.nmealogger.logger.test.QualityTestFileLogger
import com.lanvilin.nmealogger.sender.LogFileSender
import com.google.gson.Gson
import com.trello.rxlifecycle3.components.support.RxFragment

import kotlinx.android.synthetic.main.quality_test_fragment.*

import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.quality_test.QualityTestEntity
import mobi.lanvilin.device.toolkit_l1.quality_test.TestRunType
import mobi.lanvilin.device.toolkit_l1.quality_test.TestsType
import mobi.lanvilin.device.toolkit_l1.quality_test.adapter.QualityTestController
import mobi.lanvilin.device.toolkit_l1.quality_test.repository.QualityTestRepository
import mobi.lanvilin.device.toolkit_l1.quality_test.repository.QualityTestRepositoryListener
import mobi.lanvilin.device.toolkit_l1.quality_test.room.entity.QualityTestResult

import net.sf.marineapi.nmea.util.GpsFixQuality
import net.sf.marineapi.nmea.util.efr.ChargerStatus

class QualityTestFragmentL1 : RxFragment(R.layout.quality_test_fragment), QualityTestRepositoryListener {

    /**
     * Assigned in onViewCreated; calling updateController before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: QualityTestController

    /**
     * Zero means no reference yet: the first reading during a run becomes the reference and later
     * readings become current; neither is reset here.
     */
    private var currentVoltageValue = 0
    private var referenceVoltageValue = 0

    private var isRunTest: Boolean = false
    private var isStatic: Boolean = true

    /**
     * Falls back to an empty string when the argument is missing.
     */
    private val deviceId: String by lazy { requireArguments().getString(ARG_DEVICE_NAME, "") }
    /**
     * Keyed by TestsType.name, the same string saved as the test name, so stored rows can be
     * matched back in onRecentTestLoad.
     */
    private val testsMap = hashMapOf<String, QualityTestEntity>()
    private val qualityTestRepository = QualityTestRepository(this)

    /**
     * Minimum distance between consecutive points for a dynamic test sample to count.
     */
    private val GPS_DYNAMIC_MIN_DISTANCE = 10
    /**
     * Compared with a strict greater-than, so a step of exactly 4 does not count.
     */
    private val FRTK_DYNAMIC_MIN_DISTANCE = 4
    private val RTK_DYNAMIC_MIN_DISTANCE = 1

    companion object {
        private const val ARG_DEVICE_NAME = "arg.device_name"

        fun newInstance(deviceName: String): QualityTestFragmentL1 = QualityTestFragmentL1().apply {
            val bundle = Bundle()
            bundle.putString(ARG_DEVICE_NAME, deviceName)
            arguments = bundle
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        controller = QualityTestController(view.context)

        rv_test_list.layoutManager = LinearLayoutManager(context)
        rv_test_list.adapter = controller.adapter

        // Stopping only clears the flag; entities, timers and voltage values stay as they are.
        btn_start_test.setOnClickListener {
            isRunTest = !isRunTest
            if (isRunTest) {
                btn_start_test.setText(R.string.stop)
            } else {
                btn_start_test.setText(R.string.start)
            }
        }

        // Changing the test type always stops the run before the list is rebuilt.
        rg_quality_test_type.setOnCheckedChangeListener { _, checkedId ->
            isRunTest = false
            btn_start_test.setText(R.string.start)
            when (checkedId) {
                R.id.rb_dynamic -> loadQualityTestList(false)
                R.id.rb_static  -> loadQualityTestList(true)
            }
        }

        loadQualityTestList(true)

        btn_save_test.setOnClickListener {
            saveTestResults(true)
        }
    }

    /**
     * Clears the map first, so entries from the other mode are dropped and are not saved until
     * that mode is chosen again.
     */
    fun loadQualityTestList(isStatic: Boolean) {
        this.isStatic = isStatic

        testsMap.clear()
        TestsType
            .values()
            .filter { it.isStatic == isStatic }
            .forEach {
                testsMap[it.name] = QualityTestEntity(it)
            }
        // Stored results are applied through onRecentTestLoad only to entities present in the map
        // when that call arrives.
        qualityTestRepository.loadTestsByDeviceId(requireContext(), deviceId)
        updateController()
    }

    /**
     * Example: readings 4000 then 3950 give reference 4000 and current 3950, so the discharging
     * text shows 50 mV.
     */
    fun updateChargerLevel(value: Int) {
        if (!isRunTest) return
        if (referenceVoltageValue == 0) referenceVoltageValue = value
        else currentVoltageValue = value

        val entity = testsMap[TestsType.BATTERY.name] ?: return

        // A passed battery test is frozen; a failed one keeps updating and can be marked failed
        // again.
        if (entity.testPass == TestRunType.PASS) return

        entity.runTest()
        entity.valueLong = value.toLong()

        // The range is inclusive: 3700 and 4300 are accepted, 3699 fails.
        if (value !in 3700..4300) {
            entity.testFailed = true
            entity.testPass = TestRunType.FAIL
        }
        entity.valueString = " $value ${getString(R.string.mv)}"
        entity.count++

        updateController()
    }

    fun updateCharging(value: ChargerStatus) {
        if (!isRunTest) return

        val entity = testsMap[TestsType.CHARGING.name]
        val entity1 = testsMap[TestsType.DISCHARGING.name]

        // A charging report stops the discharging timer even when the charging test is not in the
        // current map.
        entity1?.stopTimer()

        entity ?: return

        if (entity.testPass == TestRunType.PASS) return

        entity.runTest()
        // True only for CHARGED; other statuses still run the test but store false.
        entity.valueBoolean = value == ChargerStatus.CHARGED
        entity.valueString = value.name
        entity.count++

        updateController()
    }

    fun updateDischarging(value: ChargerStatus) {
        if (!isRunTest) return

        val entity = testsMap[TestsType.DISCHARGING.name]
        val entity1 = testsMap[TestsType.CHARGING.name]

        entity1?.stopTimer()

        entity ?: return

        if (entity.testPass == TestRunType.PASS) return

        entity.runTest()
        entity.valueBoolean = value == ChargerStatus.DISCHARGING
        // Before a second voltage reading arrives the current value is 0, so the shown difference
        // equals the reference, e.g. 4000 mV.
        entity.valueString = "${ChargerStatus.DISCHARGING} : ${referenceVoltageValue - currentVoltageValue} ${getString(R.string.mv)}"
        entity.count++

        updateController()
    }

    fun updateLorRSSI(value: Int) {
        if (!isRunTest) return

        // Strict comparison: -30 dBm counts as antenna, -35 dBm as no antenna.
        val type = if (value > -35) TestsType.LORA_RSSI_ANTENNA
        else TestsType.LORA_RSSI_NO_ANTENNA

        val entity = testsMap[type.name]

        entity ?: return

        if (entity.testPass == TestRunType.PASS) return

        entity.runTest()
        entity.valueLong = value.toLong()
        entity.valueString = "$value dBm"
        entity.count++

        updateController()
    }

    /**
     * Routes each fix to its own test; in static mode a lower fix stops the timers of the higher
     * tests, and in dynamic mode a sample counts only after moving beyond the per-fix minimum
     * distance.
     */
    fun updateGPSQuality(gpsFixQuality: GpsFixQuality, distanceBetweenPoints: Double) {
        if (!isRunTest) return

        when (gpsFixQuality) {
            GpsFixQuality.NORMAL, GpsFixQuality.DGPS -> {
                if (isStatic) {
                    val entity = testsMap[TestsType.GPS.name]

                    rtkUnstable(testsMap[TestsType.RTK.name])

                    if (entity?.testPass != TestRunType.PASS) {
                        rtkUnstable(testsMap[TestsType.RTK.name])
                        testsMap[TestsType.FRTK.name]?.stopTimer()
                    }

                    gpsQualityItemUpdate(entity)
                } else {
                    rtkUnstable(testsMap[TestsType.RTK_DYNAMIC.name])
                    if (distanceBetweenPoints > GPS_DYNAMIC_MIN_DISTANCE) {
                        gpsQualityItemUpdate(testsMap[TestsType.GPS_DYNAMIC.name])
                    }
                }
            }

            GpsFixQuality.FRTK -> {
                if (isStatic) {
                    val entity = testsMap[TestsType.FRTK.name]
                    rtkUnstable(testsMap[TestsType.RTK.name])
                    gpsQualityItemUpdate(entity)
                } else {
                    rtkUnstable(testsMap[TestsType.RTK_DYNAMIC.name])
                    if (distanceBetweenPoints > FRTK_DYNAMIC_MIN_DISTANCE) {
                        val entity = testsMap[TestsType.FRTK_DYNAMIC.name]
                        gpsQualityItemUpdate(entity)
                    }
                }
            }
            // While RTK has not passed, an RTK fix pauses the FRTK and GPS timers so only the RTK
            // test accumulates time.
            GpsFixQuality.RTK -> {
                if (isStatic) {
                    val entity = testsMap[TestsType.RTK.name]

                    if (entity?.testPass != TestRunType.PASS) {
                        testsMap[TestsType.FRTK.name]?.stopTimer()
                        testsMap[TestsType.GPS.name]?.stopTimer()
                    }

                    gpsQualityItemUpdate(entity)
                } else {
                    if (distanceBetweenPoints > RTK_DYNAMIC_MIN_DISTANCE) {
                        gpsQualityItemUpdate(testsMap[TestsType.RTK_DYNAMIC.name])
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Called when a lower fix arrives: an RTK test that had already built up time but lost the fix
     * before passing is marked failed and its time reset.
     */
    private fun rtkUnstable(rtkTest: QualityTestEntity?) {
        rtkTest ?: return

        if (rtkTest.testPass == TestRunType.PASS) {
            return
        }

        rtkTest.stopTimer()

        // Example: 5000 ms accumulated and then a GPS fix gives FAIL with duration 0; with 0 ms
        // accumulated nothing changes beyond stopping the timer.
        if (rtkTest.testDurationSpend != 0L) {
            rtkTest.testFailed = true
            rtkTest.testPass = TestRunType.FAIL
            rtkTest.testDurationSpend = 0
            gpsQualityItemUpdate(rtkTest)
        }
    }

    /**
     * Keeps the timer running until the spent time reaches the type's duration, then marks PASS
     * and clamps the value; e.g. 61200 ms against a 60000 ms goal is stored as 60000.
     */
    private fun gpsQualityItemUpdate(qte: QualityTestEntity?) {
        if (qte != null) {
            if (qte.testPass != TestRunType.PASS) qte.runTest()

            if (qte.testDurationSpend >= qte.type.durationInMil) {
                qte.testPass = TestRunType.PASS
                qte.testDurationSpend = qte.type.durationInMil
            }
            // The packet count rises on every call, including after the test has passed.
            qte.count++
            updateController()
        }
    }

    fun updateController() {
        controller.setData(
            testsMap.values.toList().sortedBy {
                it.type.ordinal
            }
        )
    }

    /**
     * Stored rows whose names are not in the current map are ignored.
     */
    override fun onRecentTestLoad(recentTests: List<QualityTestResult>) {
        recentTests.forEach { recentTest ->
            val entity = testsMap[recentTest.testName]

            entity?.count = recentTest.testPacketCount
            // A stored testPass of 1 means not failed; the save path writes 0 for failed and 1
            // otherwise.
            entity?.testFailed = (recentTest.testPass != 1)

            recentTest.testStatus?.let { status ->
                if (entity != null) {
                    // valueOf throws IllegalArgumentException when the stored status is not a
                    // TestRunType name.
                    entity.testPass = TestRunType.valueOf(status)
                }
            }
            entity?.valueString = recentTest.testValueString
            entity?.valueLong = recentTest.testValueLong
            entity?.testDurationSpend = recentTest.testPassTime
        }
        updateController()
    }

    override fun onPause() {
        super.onPause()
        // Saves locally on every pause without building or sending a log file.
        saveTestResults(false)
    }

    /**
     * When sending, the button is swapped for a progress bar, which the send callbacks swap back.
     */
    private fun saveTestResults(isSend: Boolean) {
        if (isSend) {
            requireView().findViewById<ProgressBar>(R.id.pb_save_quality_test).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_save_test).visibility = View.GONE
        }

        val testForSave: ArrayList<QualityTestResult> = arrayListOf()

        testsMap.values.toList().sortedBy { it.type.ordinal }.forEach { qualityTestEntity ->
            testForSave.add(
                QualityTestResult(
                    deviceId,
                    qualityTestEntity.type.name,
                    qualityTestEntity.count,
                    qualityTestEntity.testPass?.name,
                    if (qualityTestEntity.testFailed) 0 else 1,
                    qualityTestEntity.testDurationSpend,
                    qualityTestEntity.valueLong,
                    qualityTestEntity.valueString
                )
            )
        }

        if (isSend) {
            // The log file is built before the database write, and the send is delayed, so the two
            // run independently.
            createAndSendTestLogFile(testForSave)
        }

        qualityTestRepository.insertOrUpdateTestResult(requireContext(), deviceId, testForSave)
    }

    /**
     * Writes one JSON object per line for every result.
     */
    private fun createAndSendTestLogFile(testForSave: ArrayList<QualityTestResult>) {
        val gson = Gson()
        val logFile = QualityTestFileLogger(requireContext(), "L1_$deviceId")
        logFile.enableLogger()
        Log.d("QualityTestLog", gson.toJson(testForSave))
        var res = ""
        testForSave.forEach {
            res += gson.toJson(it) + "\n"
        }
        // Nothing is logged when there are no tests in the map.
        if (res.isNotEmpty()) logFile.logQualityTestJSON(res)

        // The logger stays enabled for 1000 ms, is then disabled, and only after that is the last
        // file sent. The Handler uses the calling thread's looper, which is the main thread here.
        // The application context lets the file go out after the user has left the screen.
        val appContext = requireContext().applicationContext
        Handler().postDelayed({
            logFile.disableLogger()
            sendQualityTestFiles(appContext)
        }, 1000)
    }

    private fun sendQualityTestFiles(context: Context) {
        // Runs with the application context, so the callbacks may fire after the fragment's view
        // is gone.
        LogFileSender.getInstance(context).sendLastQualityTestFile(object : ResultListener {
            override fun onSuccess() {
                // The view is null once it has been destroyed, so the progress bar and button are
                // left as they are and no toast is shown.
                val v = view ?: return
                v.findViewById<ProgressBar>(R.id.pb_save_quality_test).visibility = View.GONE
                v.findViewById<Button>(R.id.btn_save_test).visibility = View.VISIBLE
                Toast.makeText(v.context, R.string.test_save_and_send, Toast.LENGTH_LONG).show()
            }

            override fun onError(throwable: Throwable) {
                throwable.message?.let { Log.d("QualityTestLog", it) }
                val v = view ?: return
                v.findViewById<ProgressBar>(R.id.pb_save_quality_test).visibility = View.GONE
                v.findViewById<Button>(R.id.btn_save_test).visibility = View.VISIBLE
                // Falls back to the throwable's string form when it carries no message.
                Toast.makeText(v.context, throwable.message ?: throwable.toString(), Toast.LENGTH_LONG).show()
            }
        }, null)
    }

}
