/*
 * Tracks live and best-seen position accuracy from a DeviceMonitor and publishes it as LiveData
 * for a screen that defines a base station position, then drives a FieldBEE receiver between rover
 * and base mode. observeDeviceMonitor feeds each raw accuracy into setRawAccuracy, which records
 * the lat/lng seen at the lowest nonzero accuracy in bestLatLng. savePosition switches the
 * receiver to base, parses bestLatLng, stores it, waits, and sends it as the static base position.
 * The mode switches each read the first FieldBEE emitted by fieldBeeObservable and send their
 * commands in sequence, and every subscription is handed to track.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.manaschaudhari.android_mvvm.FieldUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import mobi.lanvilin.device.connection.ConnectionState
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseViewModel
import mobi.lanvilin.device.toolkit_l1.data.boxstore.MapPositionBoxRepository
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.roundTo
import mobi.lanvilin.device.toolkit_l1.model.MapPosition
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.utils.toObservable
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor
import net.sf.marineapi.nmea.util.efr.ApplicationScenario
import net.sf.marineapi.nmea.util.efr.ReceiverMode

class DefinePositionViewModel(application: Application,
                              val storedDevice: StoredDevice,
                              val deviceMonitor: DeviceMonitor,
                              val mapPositionBoxRepository: MapPositionBoxRepository,
                              val fieldBeeObservable: Observable<FieldBEE>)
    : BaseViewModel(application) {
                              
    private var isInBaseMode: Boolean = true
    /**
     * The lat/lng string captured when the lowest nonzero accuracy was seen. It is null when that
     * reading had no position, in which case savePosition does nothing.
     */
    private var bestLatLng: String? = null
    /**
     * Starts at MAX_VALUE so the first nonzero reading always becomes the best. Only
     * setRawAccuracy changes it.
     */
    var bestRawAccuracy = Double.MAX_VALUE
        private set

    val accuracy = MutableLiveData<String>()

    val accuracyUnit = MutableLiveData<String>()

    val fixQuality = MutableLiveData<String>()

    val bestAccuracy = MutableLiveData<String>()

    val currentAccuracy = MutableLiveData<String>()

    val posIcon = MutableLiveData<Int>()

    val bestPosIcon = MutableLiveData<Int>()

    /**
     * A new Any() is posted as a one-shot signal after a successful switch to base mode.
     */
    val returnToPrevScreen = MutableLiveData<Any>()

    val isSelectAvailable = MutableLiveData<Boolean>()

    val isApplyingSettings = MutableLiveData<Boolean>()

    // Positive when o2 ranks higher than o1 in the icons list
    private fun compareIcons(o1: Int, o2: Int): Int {
        // An icon not in the list has index -1, so it ranks below all listed icons. Example:
        // compareIcons(pos_dis, pos_blue) = 3 - 0 = 3.
        return icons.indexOf(o2) - icons.indexOf(o1)
    }

    /**
     * Starts three independent subscriptions: select availability, position icons and accuracy
     * updates. Calling it again adds duplicate subscriptions.
     */
    fun observeDeviceMonitor() {
        // combineLatest emits only after both sources have emitted. Selection is allowed only when
        // the device is CONNECTED and latLng is non-empty and not the not_available text.
        track(Observable.combineLatest<ConnectionState.State, String, Boolean>(
                FieldUtils.toObservable(deviceMonitor.connectionState),
                FieldUtils.toObservable(deviceMonitor.latLng),
                BiFunction { t1, t2 ->
                    return@BiFunction t1 == ConnectionState.State.CONNECTED &&
                            t2.isNotEmpty() &&
                            t2 != getString(R.string.not_available)
                }).subscribe(
                {
                    isSelectAvailable.value = it
                }
        ))

        track(
                FieldUtils.toObservable(deviceMonitor.iconPosition)
                        .distinctUntilChanged()
                        .subscribe({
                            // A null best icon counts as pos_dis, so the best icon only ever moves
                            // up the icons list, while posIcon always follows the current value.
                            if (compareIcons(bestPosIcon.value ?: R.drawable.pos_dis, it) > 0) {
                                bestPosIcon.value = it
                            }
                            posIcon.value = it
                        })
        )


        track(
                toObservable(deviceMonitor.rawAccuracy).subscribe {
                    setRawAccuracy(it)
                }
        )
    }

    /**
     * If checkBaseRover reports the device is not in base mode, the filter passes nothing and no
     * switch command is sent. The chain still completes, so doOnComplete still clears isInBaseMode
     * and runs checkNmeaDelay.
     */
    fun turnBaseToRover() {
        track(
                checkBaseRover().filter { it }
                        .flatMapCompletable {
                            getSwitchFielbeeReceiverModeCompletable(ReceiverMode.ROVER, ApplicationScenario.ROVER_WIFI)
                        }
                        .doOnComplete {
                            isInBaseMode = false
                            checkNmeaDelay()
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            println(" Fieldbee switched to Rover")
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    fun getStringFromAccuracy(accuracy: Double): String {
        return when {
            // Below 1 m the value is shown in centimeters, below 10 m in meters to two places, and
            // otherwise as whole meters truncated by toInt. For example, 12.9 is shown as 12.
            accuracy < 1 -> getString(R.string.decimal_centimeter_short, roundTo(accuracy * 100, 2))
            accuracy < 10 -> getString(R.string.decimal_meter_short, roundTo(accuracy, 2))
            else -> getString(R.string.meter_short, accuracy.toInt())
        }
    }

    /**
     * If the device is already in base mode, the filter passes nothing and the chain completes
     * without sending commands, so the success branch still resets state and signals a return.
     */
    fun turnRoverToBaseAndFinish() {
        track(checkBaseRover().filter { !it }
                .flatMapCompletable {
                    getSwitchFielbeeReceiverModeCompletable(ReceiverMode.BASE, ApplicationScenario.BASE_LORA_WIFI)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isInBaseMode = true
                    isApplyingSettings.value = false
                    returnToPrevScreen.value = Any()
                    deviceMonitor.resetAccuracy()
                }) {
                    it.printStackTrace()
                })
    }

    /**
     * Does nothing when no best position was captured or it equals the not_available text.
     */
    fun savePosition(name: String) {
        bestLatLng?.takeIf { it != getString(R.string.not_available) }?.let { latlng ->
            track(getSwitchFielbeeReceiverModeCompletable(ReceiverMode.BASE, ApplicationScenario.BASE_LORA_WIFI)
                    .doOnSubscribe {
                        // Subscription happens on the io scheduler, so postValue is used rather
                        // than setting value.
                        isApplyingSettings.postValue(true)
                    }
                    .andThen(Single.fromCallable {
                        // Parsing runs only after the switch to base mode succeeds. A parse or
                        // store failure ends the chain in the error handler, which clears
                        // isApplyingSettings.
                        getMapPositionFromString(latlng)
                    })
                    .flatMap {
                        Single.fromCallable {
                            it.name = name
                            // The named position is stored before the static base coordinates are
                            // sent, so it stays stored even if setBaseStatic later fails.
                            mapPositionBoxRepository.box.put(it)
                            it
                        }
                    }
                    .delay(5000, TimeUnit.MILLISECONDS)
                    .flatMapCompletable {
                        setBaseStaticPosition(it)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        isApplyingSettings.value = false
                        returnToPrevScreen.value = Any()
                        deviceMonitor.resetAccuracy()
                    }) {
                        it.printStackTrace()
                        isApplyingSettings.value = false
                    })
        }
    }

    /**
     * Reads the current NMEA delays, retrying once. If GST is not already 1, it rewrites every
     * delay unchanged except GST, which is set to 1. If GST is already 1, the filter drops the
     * value and the Completable finishes without writing.
     */
    private fun enableGst(fieldBee: FieldBEE): Completable {
        return fieldBee
                .nmeaDelay
                .retry(1)
                .filter { nmeDelay -> nmeDelay.getGSTDelay() != 1 }
                .flatMapCompletable { nmeDelay ->
                    fieldBee.setNMEADelay(
                            nmeDelay.getGGADelay(),
                            nmeDelay.getGSADelay(),
                            nmeDelay.getGSVDelay(),
                            nmeDelay.getGLLDelay(),
                            nmeDelay.getRMCDelay(),
                            nmeDelay.getVTGDelay(),
                            nmeDelay.getZDADelay(),
                            nmeDelay.getGNSDelay(),
                            nmeDelay.getGBSDelay(),
                            nmeDelay.getGRSDelay(),
                            nmeDelay.getDTMDelay(), 1)
                }

    }

    /**
     * Waits 3 s after the first FieldBEE emission before enableGst runs.
     */
    private fun checkNmeaDelay() {
        track(fieldBeeObservable
                .take(1)
                .delay(3000, TimeUnit.MILLISECONDS)
                .flatMapCompletable { fieldBee ->
                    enableGst(fieldBee)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    println(" GST enabled")
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Uses concatArray so the receiver mode is saved before the scenario is set. Each command is
     * retried once, and completion of the scenario command is delayed 2 s. On success,
     * updateRTKMode receives 2 whichever mode was requested.
     */
    private fun getSwitchFielbeeReceiverModeCompletable(receiverMode: ReceiverMode, appScenario: ApplicationScenario): Completable {
        return fieldBeeObservable
                .take(1)
                .flatMapCompletable { fieldBee ->
                    Completable.concatArray(
                            fieldBee
                                    .setReceiverMode(FieldBEE.GnssSaveFlag.ALL, receiverMode)
                                    .retry(1),
                            fieldBee
                                    .setAppScenario(appScenario)
                                    .retry(1)
                                    .delay(2000, TimeUnit.MILLISECONDS))
                            .doOnComplete {
                                deviceMonitor.updateRTKMode(2)
                                deviceMonitor.resetFixQualityString()
                            }
                }
    }

    /**
     * Reads the scenario and the receiver mode together, and emits true only for BASE combined
     * with BASE_LORA_WIFI. It also records the result in isInBaseMode as a side effect.
     */
    private fun checkBaseRover(): Observable<Boolean> {
        return fieldBeeObservable
                .take(1)
                .flatMapSingle {
                    Single.zip<ApplicationScenario, ReceiverMode, Boolean>(
                            it.appScenario.map { it.scenario },
                            it.receiverMode.map { it.receiverMode },
                            BiFunction { t1, t2 ->
                                return@BiFunction t2 == ReceiverMode.BASE && t1 == ApplicationScenario.BASE_LORA_WIFI
                            })
                }
                .doOnNext {
                    isInBaseMode = it
                }
    }

    private fun setRawAccuracy(rawAccuracy: Double) {
        // postValue lets this run on whatever thread the accuracy stream emits on.
        currentAccuracy.postValue(deviceMonitor.fixQuality.get().toString() + " (" + getStringFromAccuracy(rawAccuracy) + ")")

        when {
            // Below 1 the value is multiplied by 100 and shown with the centimeter unit. Below 10
            // it is shown in meters via roundTo to two places. Anything else is shown in whole
            // meters.
            rawAccuracy < 1 -> {
                accuracy.postValue(roundTo(rawAccuracy * 100, 1).toString())
                accuracyUnit.postValue(getString(R.string.centimeter_long))
            }
            rawAccuracy < 10 -> {
                accuracy.postValue(roundTo(rawAccuracy, 2).toString())
                accuracyUnit.postValue(getString(R.string.meter_long))
            }
            else -> {
                accuracy.postValue(rawAccuracy.toInt().toString())
                accuracyUnit.postValue(getString(R.string.meter_long))
            }
        }

        // A zero reading is shown as the best only while no nonzero best exists. Zero never
        // replaces bestRawAccuracy, so a later nonzero reading still becomes the best.
        if (rawAccuracy == 0.0 && bestRawAccuracy == Double.MAX_VALUE) {
            bestAccuracy.postValue(deviceMonitor.fixQuality.get().toString() + " (" + getStringFromAccuracy(rawAccuracy) + ")")
        }

        if (rawAccuracy < bestRawAccuracy && rawAccuracy != 0.0) {
            // A placeholder position becomes null, but bestRawAccuracy is still lowered. A later
            // reading must therefore be strictly better for a usable position to be captured.
            bestLatLng = if (deviceMonitor.latLng.get() != getString(R.string.not_available)) deviceMonitor.latLng.get() else null
            bestRawAccuracy = rawAccuracy
            bestAccuracy.postValue(deviceMonitor.fixQuality.get().toString() + " (" + getStringFromAccuracy(bestRawAccuracy) + ")")
        }
    }

    /**
     * Expects "lat;lon;alt" with commas used as decimal marks. For example, "52,1;21,0;110,5"
     * becomes 52.1, 21.0 and 110.5f. Fewer than three parts or a non-numeric part throws, which
     * reaches savePosition's error handler.
     */
    private fun getMapPositionFromString(latlng: String): MapPosition {
        println(latlng)
        val list = latlng.replace(",", ".").split(";")
        return MapPosition(
                list[0].toDouble(),
                list[1].toDouble(),
                list[2].toFloat())
    }

    /**
     * Sends the latitude, longitude and altitude to the first FieldBEE as the static base
     * position, saved with GnssSaveFlag.ALL.
     */
    private fun setBaseStaticPosition(position: MapPosition): Completable {
        return fieldBeeObservable
                .take(1)
                .flatMapCompletable {
                    it
                            .setBaseStatic(
                                    FieldBEE.GnssSaveFlag.ALL,
                                    position.latitude,
                                    position.longitude,
                                    position.altitude)
                }
    }

    companion object {
        /**
         * The order ranks the icons from lowest to highest, and compareIcons relies on these
         * indexes.
         */
        val icons = listOf(
                R.drawable.pos_dis,
                R.drawable.pos_error,
                R.drawable.pos_orange,
                R.drawable.pos_blue,
                R.drawable.pos_positive
        )
    }
}
