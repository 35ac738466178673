/*
 * Holds the readings and outcome of one quality test. runTest starts the inherited countdown only
 * when it is not already running.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test

class QualityTestEntity(
    type: TestsType
) : QualityTestTimer(type) {

    var valueString = ""
    var valueLong = 0L
    var testFailed = false
    var count = 0

    var valueBoolean = false

    fun runTest() {
        if (!runTest) {
            runTest = true
            startTimer()
        }
    }

    override fun onCountDownTimerUpdate(testDurationSpend: Long) {
        if (type.showProgressInSeconds) {
            // For example, 7000 elapsed ms shows as "7 s.".
            valueString = "${testDurationSpend / TEST_PERIOD_UPDATE_RATE} s."
        }
    }
}
