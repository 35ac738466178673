/*
 * Kotlin extensions that check device identifiers and parsed configuration, and that turn
 * application scenarios into display strings. Serial validity is delegated to
 * FieldBEE.BluetoothName with the device role set to 1. Each configuration check treats a null or
 * blank field as empty.
 */
package mobi.lanvilin.device.toolkit_l1.utils

import android.content.Context
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.R
import net.sf.marineapi.nmea.parser.EFR0404Parser
import net.sf.marineapi.nmea.util.efr.ApplicationScenario
import net.sf.marineapi.nmea.util.efr.ApplicationScenarioRover

const val FIELD_BEE_APPLY_DELAY = 35000L

/**
 * Inside run, this is the new BluetoothName, so this@isValidBaseSerial is needed to reach the
 * receiver string.
 */
fun String.isValidBaseSerial(): Boolean = FieldBEE.BluetoothName().run {
    this.setDeviceId(this@isValidBaseSerial)
    setDeviceRole(1)
    return@run isValid
}

/**
 * True only when the feeder mountpoint contains a non-whitespace character. The wifi check below
 * applies the same rule to the SSID.
 */
fun EFR0404Parser.checkNtripConfigNotEmpty(): Boolean = !feederMountpoint.isNullOrBlank()

fun EFR0404Parser.checkWifiConfigNotEmpty(): Boolean = !wifiSsid.isNullOrBlank()

fun String.isLanvilinIp() = this == "203.0.113.10"

fun ApplicationScenarioRover.getStingRes(context: Context): String = when (this) {
    ApplicationScenarioRover.ROVER_LORA -> context.getString(R.string.rover_lora)
    ApplicationScenarioRover.ROVER_WIFI -> context.getString(R.string.rover_wifi)
    // ROVER_LORA_WIFI shows the base_lora_wifi text, and any scenario not listed maps to an empty
    // string.
    ApplicationScenarioRover.ROVER_LORA_WIFI -> context.getString(R.string.base_lora_wifi)
    else -> ""
}


fun ApplicationScenario.getStingRes(context: Context): String = when (this) {
    ApplicationScenario.ROVER_LORA -> context.getString(R.string.rover_lora)
    ApplicationScenario.ROVER_WIFI -> context.getString(R.string.rover_wifi)
    ApplicationScenario.BASE_LORA_WIFI -> context.getString(R.string.base_lora_wifi)
    ApplicationScenario.BASE_LORA -> context.getString(R.string.base_lora)
    ApplicationScenario.BASE_WIFI -> context.getString(R.string.base_wifi)
    // TRANSPARENT shares the base_wifi text, and Rover_LoRa_WiFi shares the base_lora_wifi text.
    ApplicationScenario.TRANSPARENT -> context.getString(R.string.base_wifi)
    ApplicationScenario.Rover_LoRa_WiFi -> context.getString(R.string.base_lora_wifi)
    else -> ""
}
