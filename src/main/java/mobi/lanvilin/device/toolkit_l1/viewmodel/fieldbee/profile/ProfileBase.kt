/*
 * Puts a FieldBEE receiver into base-station mode by chaining ten device commands, from receiver
 * mode through radio, duty cycle and RTCM output to a final MCU reset, into one Observable of
 * user-facing status texts for a subscriber to show as progress. ProfileHelper supplies the
 * device, the wait length and the resource-to-text lookup.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.profile

import android.util.Log
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.R
import net.sf.marineapi.nmea.util.efr.ApplicationScenario
import net.sf.marineapi.nmea.util.efr.ElevationCnrMode
import net.sf.marineapi.nmea.util.efr.RadioRegion
import net.sf.marineapi.nmea.util.efr.ReceiverMode
import net.sf.marineapi.nmea.util.efr.WifiMode

/**
 * fieldBEE is handed to ProfileHelper, which keeps it and also supplies DELAY and getStatus;
 * radioRegion may be null and is only interpolated into log tags and messages here.
 */
class ProfileBase(fieldBEE: FieldBEE, val radioRegion: RadioRegion?) : ProfileHelper(fieldBEE) {

    /**
     * Because delay passes errors through at once, a step that still fails after its retry skips
     * its wait and the next command starts immediately. The held errors reach the subscriber only
     * after reset ends, combined if there are several. The app scenario step has no retry. In the
     * radio channel and duty cycle steps, every item the call emits is replaced by the next status
     * text, rather than a status being appended after completion. doOnComplete sits before retry,
     * so each log line appears only when an attempt succeeds. A subscriber sees the reset status
     * before the reset itself runs.
     */
    fun setProfileObservable(): Observable<String> {

        // concatArrayDelayError subscribes each step only after the previous one completes, and
        // holds any error until all steps have run, so one failed command does not stop the rest.
        // Each step emits the status for the following step, then waits DELAY seconds; ten delays
        // mean at least 50 s in total. The first status is emitted at once, and reset emits
        // nothing. retry(1) resends a command once; placed after andThen it also repeats the
        // status emission.
        return Observable.concatArrayDelayError(
                Observable.just(getStatus(R.string.profile_status_setting_receiver_mode, R.string.profile_status_base)),
                fieldBEE.setReceiverMode(FieldBEE.GnssSaveFlag.ALL, ReceiverMode.BASE)
                        .retry(1).doOnComplete { Log.d("Profile Base $radioRegion", "Receiver Mode Base - Done") }.andThen(Observable.just(
                        getStatus(R.string.profile_status_setting_app_scenario, R.string.profile_status_scenario_base_lora_wifi))).delay(DELAY, TimeUnit.SECONDS),
                fieldBEE.setAppScenario(ApplicationScenario.BASE_LORA_WIFI)
                        .doOnComplete { Log.d("Profile Base $radioRegion", "App scenario Base LORA Wi-Fi - Done") }.andThen(Observable.just(
                        getStatus(R.string.profile_status_setting_wifi_mode, R.string.profile_status_base))).delay(DELAY, TimeUnit.SECONDS),
                fieldBEE.setWifiMode(WifiMode.BASE)
                        .doOnComplete { Log.d("Profile Base $radioRegion", "Wi-Fi Mode Base - Done") }.andThen(Observable.just(
                        getStatus(R.string.profile_status_setting_base_survey))).retry(1).delay(DELAY, TimeUnit.SECONDS),
                fieldBEE.setBaseSurvey(FieldBEE.GnssSaveFlag.ALL, 60, 60).doOnComplete { Log.d("Profile Base $radioRegion", "Base Survey - Done") }.andThen(Observable.just(
                        getStatus(R.string.profile_status_setting_binary_measurement_data_output))).retry(1).delay(DELAY, TimeUnit.SECONDS),
                // constellation mask 3 = GPS | GLONASS
                fieldBEE.setBinaryMeasurementDataOutput(FieldBEE.GnssSaveFlag.ALL, FieldBEE.GnssBinaryMeasurementRate._1HZ, false, false, false, true, 3, true)
                        .doOnComplete { Log.d("Profile Base $radioRegion", "Binary Measurement Data Output - Done") }.andThen(Observable.just(
                        getStatus(R.string.profile_status_setting_elevation_mask))).retry(1).delay(DELAY, TimeUnit.SECONDS),
                fieldBEE.setElevationMask(FieldBEE.GnssSaveFlag.ALL, ElevationCnrMode.BOTH, 7.toByte(), 34.toByte())
                        .doOnComplete { Log.d("Profile Base $radioRegion", "Elevation mask - Done") }.andThen(Observable.just(
                        getStatus(R.string.advanced_settings_radio_channel))).retry(1).delay(DELAY, TimeUnit.SECONDS),
                fieldBEE.setRadioChannel(1, RadioRegion.EU)
                        .doOnComplete { Log.d("Profile Base ${RadioRegion.EU}", "Radio channel $radioRegion - Done") }.retry(1).delay(DELAY, TimeUnit.SECONDS).map { "${getStatus(R.string.duty_cycle)}: 10%" },
                fieldBEE.setDutyCycle(10).doOnComplete { Log.d("Duty cycle", "Duty cycle set - 10") }.retry(1).delay(DELAY, TimeUnit.SECONDS).map { "Setting RTC mode Measurement Data Output: enabled 1 Hz" },
                fieldBEE.setRtcmMeasurementDataOutput(FieldBEE.GnssSaveFlag.ALL, true, FieldBEE.GnssBinaryMeasurementRate._1HZ, true, true, true, false, false, false)
                        .doOnComplete { Log.d("RTC mode", "RTC mode set - enabled , 1Hz, 1005, 1077, 1087") }
                        .retry(1).andThen(Observable.just(getStatus(R.string.advanced_settings_reset))).delay(DELAY, TimeUnit.SECONDS),
                fieldBEE.reset(FieldBEE.DeviceReset.MCU).doOnComplete { Log.i("DBG_ BASE restart", "BASE restart - ok") }.retry(1).delay(DELAY, TimeUnit.SECONDS)
                        .toObservable(),
        )
    }
}
