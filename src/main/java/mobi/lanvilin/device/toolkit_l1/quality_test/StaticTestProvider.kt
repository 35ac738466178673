/*
 * Declares one hook for loading the quality test list.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test

interface StaticTestProvider {
    fun loadQualityTestList()
}
