/*
 * Result states that QualityTestTimer gives a running or finished test.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test

enum class TestRunType {
    IN_PROGRESS, FAIL, PASS
}
