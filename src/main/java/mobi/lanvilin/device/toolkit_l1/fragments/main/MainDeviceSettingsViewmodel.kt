/*
 * Drives the device settings screen by turning the connection state, version and application
 * scenario from DeviceMonitor into color resource ids for four bound UI groups (main buttons,
 * location, correction mode and radio mode). It also raises one-shot LiveData events for low
 * battery and for a base station whose receiver is not set up as a base. Call onCreate first so
 * every group starts in the disabled colors, then onCreateView to start the subscriptions, each
 * handed to track(). setElavationMask and turnRoverToBase send commands to the first FieldBEE that
 * fieldBeeObservable emits, and the nested factory builds the view model from injected
 * dependencies.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.main

import android.app.Application
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.manaschaudhari.android_mvvm.FieldUtils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.lanvilin.device.connection.ConnectionState
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseViewModel
import mobi.lanvilin.device.toolkit_l1.model.PresetElevationMask
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.utils.toObservable
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor

import net.sf.marineapi.nmea.util.efr.ApplicationScenario
import net.sf.marineapi.nmea.util.efr.ElevationCnrMode
import net.sf.marineapi.nmea.util.efr.PowerSource
import net.sf.marineapi.nmea.util.efr.ReceiverMode

class MainDeviceSettingsViewmodel(
    application: Application,
    val storedDevice: StoredDevice,
    val deviceMonitor: DeviceMonitor,
    val fieldBeeObservable: Observable<FieldBEE>,
) : BaseViewModel(application) {
    //================================================================================================
    // Constants
    //================================================================================================
    companion object {
        /**
         * Readings from 1 to this value, inclusive, count as low; a reading of 11 passes no event,
         * and 0 is dropped before this check.
         */
        private const val BATTERY_CHECK_LOW_LEVEL = 10
        /**
         * Length in seconds of the throttleLatest window, so the user sees at most one low-battery
         * event about every 45 seconds.
         */
        private const val BATTERY_CHECK_USER_SHOW_INTERVAL: Long = 45
    }

    //================================================================================================
    // Observables
    //================================================================================================
    private val deviceConnectionObservable = FieldUtils.toObservable<ConnectionState.State>(deviceMonitor.connectionState)
    /**
     * Used only by the contains(".") test that decides whether the device counts as connected.
     */
    private val deviceVersionObservable = FieldUtils.toObservable<String>(deviceMonitor.version)
    private val appScenarioObservable = FieldUtils.toObservable(deviceMonitor.applicationScenarioObservable)
    /**
     * Values from this source are only logged and never change any binding.
     */
    private val appRadioObservable = FieldUtils.toObservable(deviceMonitor.switchRadioModeStatus)

    //================================================================================================
    // Bindings
    //================================================================================================
    var isConnected = ObservableBoolean(false)
    /**
     * Set to false only for ROVER_LORA; Rover_LoRa_WiFi and every other scenario set it to true.
     */
    var isRoverWifi = ObservableBoolean(false)

    /**
     * These fields hold color resource ids, not resolved colors. They start as colorNotAvailable
     * until onCreate switches them to colorStateDisabled.
     */
    val iconTint = ObservableField<Int>(R.color.colorNotAvailable)
    val textColor = ObservableField<Int>(R.color.colorNotAvailable)
    val statusTextColor = ObservableField<Int>(R.color.colorNotAvailable)

    /**
     * Location group colors: enabled on any connected update, and left as they are by the
     * disconnected branch.
     */
    val iconTintLocation = ObservableField<Int>(R.color.colorNotAvailable)
    val textColorLocation = ObservableField<Int>(R.color.colorNotAvailable)
    val statusTextColorLocation = ObservableField<Int>(R.color.colorNotAvailable)

    /**
     * Correction mode group; the setCorrectionMode methods use the LoRa-named fields.
     */
    val iconTintLoraMode = ObservableField<Int>(R.color.colorNotAvailable)
    val textColorLoraMode = ObservableField<Int>(R.color.colorNotAvailable)
    val statusTextColorLoraMode = ObservableField<Int>(R.color.colorNotAvailable)

    /**
     * Radio mode group; enabled for the LoRa rover scenarios and for any device stored with the
     * base station role.
     */
    val iconTintRadioMode = ObservableField<Int>(R.color.colorNotAvailable)
    val textColorRadioMode = ObservableField<Int>(R.color.colorNotAvailable)
    val statusTextColorRadioMode = ObservableField<Int>(R.color.colorNotAvailable)

    /**
     * Set to colorAccent while connected and to colorNotAvailable otherwise.
     */
    internal val buttonColor = ObservableField<Int>(R.color.colorNotAvailable)

    /**
     * Carries true when the stored role is base station but the receiver is not configured as a
     * base. The value is reset to null at once, so it works as an event.
     */
    val isBaseInRover = MutableLiveData<Boolean>()

    val isBatteryLow: MutableLiveData<Boolean> = MutableLiveData()

    //================================================================================================
    // Methods
    //================================================================================================
    fun onCreate() {
        // Greys out every group before any device data arrives, so the screen never shows stale
        // enabled colors.
        setButtonsNotAvailable()
        setCorrectionModeNotAvailable()
        setRadioModeNotAvailable()
        setLocationButtonsNotAvailable()
    }

    fun onCreateView() {
        appRadioObservable
            .subscribe({ Log.d("appRadioObservable", it) }, { crashlytics.recordException(it) })
            .track()

        // combineLatest emits only after all three sources have emitted at least once. Each
        // emission builds a closure that the subscriber then invokes, so every binding change for
        // one state happens in a single call.
        Observable.combineLatest(appScenarioObservable,
            deviceConnectionObservable,
            deviceVersionObservable,
            { appScenario: ApplicationScenario, state: ConnectionState.State, vers: String ->
                return@combineLatest {
                    // Both conditions are needed: a version such as "1.2" with CONNECTED enables
                    // the groups, while a version without a dot keeps everything disabled even
                    // when connected.
                    if (state == ConnectionState.State.CONNECTED && vers.contains(".")) {
                        when (appScenario) {
                            // A LoRa-only rover disables the main buttons but enables the
                            // correction and radio groups.
                            ApplicationScenario.ROVER_LORA -> {
                                isRoverWifi.set(false)
                                setButtonsNotAvailable()
                                setCorrectionModeAvailable()
                                setRadioModeAvailable()
                            }

                            ApplicationScenario.Rover_LoRa_WiFi -> {
                                isRoverWifi.set(true)
                                setButtonsAvailable()
                                setCorrectionModeAvailable()
                                setRadioModeAvailable()
                            }

                            else -> {
                                // Covers base and all other scenarios. setButtonsAvailable also
                                // enables the correction group, and radio starts disabled here.
                                isRoverWifi.set(true)
                                setButtonsAvailable()
                                setRadioModeNotAvailable()
                            }
                        }
                        // This runs after the when block, so a base station turns radio back on
                        // even when the else branch had disabled it. checkBaseRole then queries
                        // the receiver on each such update.
                        if (storedDevice.role == FieldBEE.ROLE_BASE_STATION) {
                            setRadioModeAvailable()
                            checkBaseRole()
                        }
                        setLocationButtonsAvailable()
                        isConnected.set(true)
                        buttonColor.set(R.color.colorAccent)
                    } else {
                        // The location group is not reset here and keeps its last colors.
                        buttonColor.set(R.color.colorNotAvailable)
                        isConnected.set(false)
                        setButtonsNotAvailable()
                        setCorrectionModeNotAvailable()
                        setRadioModeNotAvailable()
                    }
                }
            }).subscribe({ it.invoke() }, { crashlytics.recordException(it) }).track()

        // Readings of 0 are dropped. Of the low readings, throttleLatest passes the first at once
        // and the latest one when each 45-second window ends. The power source is read only when a
        // reading comes out of the throttle, so a value held over to a later window is dropped if
        // power became external by then.
        toObservable(deviceMonitor.batteryLevel)
            .filter { it != 0 }
            .filter {
                return@filter (it <= BATTERY_CHECK_LOW_LEVEL)
            }
            .throttleLatest(BATTERY_CHECK_USER_SHOW_INTERVAL, TimeUnit.SECONDS)
            .filter { deviceMonitor.powerSource != PowerSource.EXTERNAL }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Emit a one-shot event, then reset so it is not re-delivered
                isBatteryLow.value = true
                isBatteryLow.value = null
            }, { crashlytics.recordException(it) })
            .track()
    }

    /**
     * Takes only the first FieldBEE and sends the preset elevation and CNR as bytes, with
     * ElevationCnrMode.BOTH and the ALL save flag. deviceMonitor is updated only after the command
     * completes, so a failed write leaves the shown mask unchanged and goes to crashlytics.
     */
    fun setElavationMask(selected: PresetElevationMask) {
        fieldBeeObservable
            .take(1)
            .flatMapCompletable {
                it.setElevationMask(
                    FieldBEE.GnssSaveFlag.ALL,
                    ElevationCnrMode.BOTH,
                    selected.elevation.toByte(),
                    selected.cnr.toByte(),
                )
            }
            .subscribe({
                deviceMonitor.elevationMask.set(selected)
                deviceMonitor.elevationMaskStatus.set(selected.name)
                deviceMonitor.updateElevationMask(15)
            }, { crashlytics.recordException(it) }).track()
    }

    internal fun checkBaseRole() {
        fieldBeeObservable
            .take(1)
            .flatMapSingle {
                // Queries the scenario and the receiver mode together. The result is true only
                // when the mode is BASE and the scenario is one of the four base scenarios; for
                // example, BASE mode with ROVER_LORA gives false.
                Single.zip(
                    it.appScenario.map { it.scenario },
                    it.receiverMode.map { it.receiverMode },
                ) { appScenario: ApplicationScenario, receiverMode: ReceiverMode ->
                    receiverMode == ReceiverMode.BASE && when (appScenario) {
                        ApplicationScenario.BASE_LORA_WIFI, ApplicationScenario.BASE_LORA,
                        ApplicationScenario.BASE_WIFI, ApplicationScenario.BASE_FSK_WIFI,
                        -> true

                        else -> false
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A mismatch (false) is published as true and then cleared to null, the same
                // one-shot pattern as isBatteryLow. Errors here are only printed.
                isBaseInRover.value = !it
                isBaseInRover.value = null
            }, Throwable::printStackTrace).track()
    }

    /**
     * concatArray sets the receiver mode first and the scenario only after that succeeds. Each
     * call gets one retry, and the scenario step ends with a 2000 ms delay before the subscriber
     * sets isBaseInRover to false.
     */
    fun turnRoverToBase() {
        fieldBeeObservable
            .take(1)
            .flatMapCompletable {
                Completable.concatArray(
                    it.setReceiverMode(FieldBEE.GnssSaveFlag.ALL, ReceiverMode.BASE).retry(1),
                    it.setAppScenario(ApplicationScenario.BASE_LORA_WIFI).retry(1).delay(2000, TimeUnit.MILLISECONDS)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isBaseInRover.value = false }, Throwable::printStackTrace)
            .track()
    }

    /**
     * This also enables the correction group, which the else branch in onCreateView relies on.
     */
    internal fun setButtonsAvailable() {
        iconTint.set(R.color.colorStateInactive)
        textColor.set(R.color.text_item_title)
        statusTextColor.set(R.color.text_item_subtitle)
        setCorrectionModeAvailable()
    }

    /**
     * Only the main button group changes here. The correction, radio and location groups keep
     * their colors.
     */
    internal fun setButtonsNotAvailable() {
        iconTint.set(R.color.colorStateDisabled)
        textColor.set(R.color.colorStateDisabled)
        statusTextColor.set(R.color.colorStateDisabled)
    }

    private fun setLocationButtonsNotAvailable() {
        iconTintLocation.set(R.color.colorStateDisabled)
        textColorLocation.set(R.color.colorStateDisabled)
        statusTextColorLocation.set(R.color.colorStateDisabled)
    }

    internal fun setCorrectionModeNotAvailable() {
        iconTintLoraMode.set(R.color.colorStateDisabled)
        textColorLoraMode.set(R.color.colorStateDisabled)
        statusTextColorLoraMode.set(R.color.colorStateDisabled)
    }

    internal fun setRadioModeNotAvailable() {
        iconTintRadioMode.set(R.color.colorStateDisabled)
        textColorRadioMode.set(R.color.colorStateDisabled)
        statusTextColorRadioMode.set(R.color.colorStateDisabled)
    }

    internal fun setRadioModeAvailable() {
        iconTintRadioMode.set(R.color.colorStateInactive)
        textColorRadioMode.set(R.color.text_item_title)
        statusTextColorRadioMode.set(R.color.text_item_subtitle)
    }

    internal fun setCorrectionModeAvailable() {
        iconTintLoraMode.set(R.color.colorStateInactive)
        textColorLoraMode.set(R.color.text_item_title)
        statusTextColorLoraMode.set(R.color.text_item_subtitle)
    }

    internal fun setLocationButtonsAvailable() {
        iconTintLocation.set(R.color.colorStateInactive)
        textColorLocation.set(R.color.text_item_title)
        statusTextColorLocation.set(R.color.text_item_subtitle)
    }

    /**
     * create ignores modelClass and always builds this view model, with an unchecked cast to T.
     */
    class MainDeviceSettingsViewModelFactory @Inject
    constructor(
        val application: Application,
        val storedDevice: StoredDevice,
        val deviceMonitor: DeviceMonitor,
        val fieldBeeObservable: Observable<FieldBEE>,
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MainDeviceSettingsViewmodel(application, storedDevice, deviceMonitor, fieldBeeObservable) as T
    }
}
