/*
 * Runs a countdown for one test type and tracks its result. startTimer ticks every second for the
 * type's duration, records the elapsed time and calls the subclass hook. At the end it marks the
 * test PASS unless it was set to FAIL. runTest must be true before startTimer is called, and
 * stopTimer clears it.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test

import android.os.CountDownTimer
import android.util.Log

abstract class QualityTestTimer(
    val type: TestsType
) {
    private var countDownTimer: CountDownTimer? = null
    var testDurationSpend = 0L
    var testPass: TestRunType? = null
    protected var runTest = false
    protected abstract fun onCountDownTimerUpdate(testDurationSpend: Long)

    protected fun startTimer() {
        if (!runTest) return
        countDownTimer = object : CountDownTimer(type.durationInMil, TEST_PERIOD_UPDATE_RATE) {
            override fun onTick(millsUntilFinished: Long) {
                // A failed test stays failed while its readings go on.
                if (testPass != TestRunType.FAIL) testPass = TestRunType.IN_PROGRESS
                Log.d("countDownTimer ", "${millsUntilFinished}")
                // For a 50000 ms test with 47000 ms left, 3000 ms have passed.
                testDurationSpend = type.durationInMil - millsUntilFinished
                onCountDownTimerUpdate(testDurationSpend)
            }

            override fun onFinish() {
                stopTimer()
                if (testPass != TestRunType.FAIL) testPass = TestRunType.PASS
            }
        }
        countDownTimer?.start()
    }

    fun stopTimer() {
        runTest = false
        countDownTimer?.cancel()
    }

    companion object {
        const val TEST_PERIOD_UPDATE_RATE = 1000L
    }
}
