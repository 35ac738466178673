/*
 * Builds the rover setup sequence for a receiver reached through FieldBEE, as one Observable of
 * status text for the caller to show. Each step sends one device command, retries it once on
 * failure, logs that it completed, then emits the status line for the next step and waits before
 * that command is sent. The steps run strictly in order: receiver mode, app scenario, Wi-Fi mode,
 * RTK op function, binary output, elevation mask, radio channel, and finally an MCU reset.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.profile

import android.util.Log
import io.reactivex.Observable
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.nmea.FieldBEE.GnssBinaryMeasurementRate
import mobi.lanvilin.device.nmea.FieldBEE.GnssSaveFlag
import mobi.lanvilin.device.toolkit_l1.R
import net.sf.marineapi.nmea.util.efr.ApplicationScenario
import net.sf.marineapi.nmea.util.efr.ElevationCnrMode
import net.sf.marineapi.nmea.util.efr.RadioRegion
import net.sf.marineapi.nmea.util.efr.RadioRegion.EU
import net.sf.marineapi.nmea.util.efr.ReceiverMode
import net.sf.marineapi.nmea.util.efr.RoverOpFunction
import net.sf.marineapi.nmea.util.efr.WifiMode
import java.util.concurrent.TimeUnit

/**
 * radioRegion may be null; the shown code uses it only in log tags, and the radio channel step is
 * given EU directly.
 */
class ProfileRover(fieldBEE: FieldBEE, val radioRegion: RadioRegion?) : ProfileHelper(fieldBEE) {
    /**
     * Each getStatus call runs when this method builds the chain, not when the stream reaches that
     * step.
     */
    fun setProfileObservable(): Observable<String> {
        // concatArrayDelayError subscribes to each source only after the previous one completes,
        // so commands never overlap. An error from one step is held until the remaining steps have
        // run, and only then ends the stream. With no failures the delays add up to at least
        // 5+15+5+5+5+5+5+5 = 50 s.
        return Observable.concatArrayDelayError(
            Observable.just(
                getStatus(
                    R.string.profile_status_setting_receiver_mode,
                    R.string.profile_status_rover
                )
            ),
            fieldBEE.setReceiverMode(GnssSaveFlag.ALL, ReceiverMode.ROVER)
                .retry(1L)
                .doOnComplete { Log.d("Profile Rover $radioRegion", "Receiver Mode Rover - Done") }
                .andThen(Observable.just(getStatus(R.string.profile_status_setting_app_scenario, R.string.profile_status_scenario_rover_lora_wifi))).delay(5L, TimeUnit.SECONDS),
            fieldBEE.setAppScenario(ApplicationScenario.Rover_LoRa_WiFi)
                .retry(1L).doOnComplete {
                    // Both logs fire only once the scenario command completes, including after a
                    // successful retry; the 15 s pause that follows is the longest in the chain.
                    Log.i("DBG_ Profile Rover $radioRegion", "App scenario Rover wifi/radio mixed - Done")
                    Log.d("Profile Rover $radioRegion", "App scenario Rover wifi/radio mixed - Done")
                }
                .andThen(Observable.just(getStatus(R.string.profile_status_setting_wifi_mode, R.string.profile_status_rover))).delay(15L, TimeUnit.SECONDS),
            fieldBEE.setWifiMode(WifiMode.ROVER)
                .retry(1L)
                .doOnComplete { Log.d("Profile Rover $radioRegion", "setWifiMode - Done") }
                .andThen(Observable.just(getStatus(R.string.profile_status_setting_rover_op_func))).delay(5L, TimeUnit.SECONDS),
            fieldBEE.setRoverOpFunc(GnssSaveFlag.ALL, RoverOpFunction.RTK)
                .retry(1L)
                .doOnComplete { Log.d("Profile Rover $radioRegion", "setRoverOpFunc - Done") }
                .andThen(Observable.just(getStatus(R.string.profile_status_setting_binary_measurement_data_output))).delay(5L, TimeUnit.SECONDS),
            fieldBEE.setBinaryMeasurementDataOutput(
                GnssSaveFlag.ALL,
                GnssBinaryMeasurementRate._10HZ,
                false,
                false,
                false,
                true,
                3, // GPS | GLONASS
                true
            ).retry(1L)
                .doOnComplete { Log.d("Profile Rover $radioRegion", "setBinaryMeasurementDataOutput - Done") }
                .andThen(Observable.just(getStatus(R.string.profile_status_setting_elevation_mask))).delay(5L, TimeUnit.SECONDS),
            fieldBEE.setElevationMask(GnssSaveFlag.ALL, ElevationCnrMode.BOTH, 5.toByte(), 34.toByte())
                .retry(1L).doOnComplete { Log.d("Profile Rover $radioRegion", "setElevationMask - Done") }
                .andThen(Observable.just(getStatus(R.string.advanced_settings_radio_channel) + " " + EU)).delay(5L, TimeUnit.SECONDS),
            fieldBEE.setRadioChannel(1, EU)
                .retry(1L).doOnComplete {
                    // map turns each item from setRadioChannel into the reset status line, with EU
                    // appended and no space, unlike the radio channel line above.
                    Log.i("DBG_ Profile Rover $EU", "Radio - Done")
                    Log.d("Profile Rover $EU", "Radio - Done")
                }.map { getStatus(R.string.advanced_settings_reset) + EU }
                .delay(5L, TimeUnit.SECONDS),
            fieldBEE.reset(FieldBEE.DeviceReset.MCU)
                .retry(1L)
                .doOnComplete {
                    // The reset is the last source: delay holds its completion for 5 s, and
                    // toObservable adds no status item, so the reset line is the last text the
                    // caller sees.
                    Log.i("DBG_ Profile Rover $radioRegion", "Reset - Done")
                    Log.d("Profile Rover $radioRegion", "Reset - Done")
                }
                .delay(5L, TimeUnit.SECONDS).toObservable()
        )
    }
}
