/*
 * Lists each quality test with its name and note string resources and its run length in
 * milliseconds. It also sets whether the test counts as static and whether it shows elapsed
 * seconds while it runs. QualityTestTimer counts down durationInMil, so BATTERY runs 300000 ms,
 * which is five minutes. QualityTestEntity writes elapsed seconds only for types with
 * showProgressInSeconds true.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test

import mobi.lanvilin.device.toolkit_l1.R

enum class TestsType(
    val isStatic: Boolean,
    val testName: Int,
    val durationInMil: Long,
    val note: Int,
    val showProgressInSeconds: Boolean
) {
    /**
     * durationInMil is passed by position as the third argument in each entry.
     */
    BATTERY(isStatic = true, testName = R.string.battery, 300000L, note = R.string.battery_voltage_borders, showProgressInSeconds = false),
    CHARGING(isStatic = true, testName = R.string.charging, 100000L, note = R.string.charging_note, showProgressInSeconds = false),
    DISCHARGING(isStatic = true, testName = R.string.discharging, 200000L, note = R.string.discharging_note, showProgressInSeconds = false),
    GPS(isStatic = true, testName = R.string.gps, 50000L, note = R.string.more_then_zero_note, showProgressInSeconds = true),
    FRTK(isStatic = true, testName = R.string.frtk, 50000L, note = R.string.more_then_zero_note, showProgressInSeconds = true),
    RTK(isStatic = true, testName = R.string.rtk_statick, 60000L, note = R.string.rtk_statick_note, showProgressInSeconds = true),
    LORA_RSSI_ANTENNA(isStatic = true, testName = R.string.lora_rssi_antenna, 300000L, note = R.string.lora_rssi_antenna_note, showProgressInSeconds = false),
    LORA_RSSI_NO_ANTENNA(isStatic = true, testName = R.string.lora_rssi_no_antenna, 120000L, note = R.string.lora_rssi_antenna_note_1, showProgressInSeconds = false),

    /**
     * These types have isStatic false; the eight entries above have it true.
     */
    GPS_DYNAMIC(isStatic = false, testName = R.string.gps_dynamic, 50000L, note = R.string.gps_dynamic_note, showProgressInSeconds = true),
    FRTK_DYNAMIC(isStatic = false, testName = R.string.frtk_dynamic, 50000L, note = R.string.gps_dynamic_note, showProgressInSeconds = true),
    RTK_DYNAMIC(isStatic = false, testName = R.string.rtk_dynamic, 300000L, note = R.string.rtk_dynamic_note, showProgressInSeconds = true)
}
