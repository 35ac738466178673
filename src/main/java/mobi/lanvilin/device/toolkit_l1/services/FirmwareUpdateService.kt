/*
 * Runs a device firmware update inside a bound Android service, updating the MCU, GNSS1, GNSS2 and
 * WiFi modules strictly one after another. A client binds, then subscribes to the Completable from
 * startUpdating; the archive is unpacked, each module's file Uri is stored, and on completion
 * updateMCU starts a chain in which each stage's completion starts the next, ending in onComplete.
 * Each stage maps device Progress through checkProgress to an Int written into
 * ServiceProgressHelper fields, which the binder exposes as Rx streams, and the average of the
 * four drives the notification bar. An error in any stage ends the chain, stops the service and is
 * published through errorLiveData.
 */
package mobi.lanvilin.device.toolkit_l1.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.manaschaudhari.android_mvvm.FieldUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import mobi.lanvilin.device.client.DeviceManager
import mobi.lanvilin.device.client.RemoteDevice
import mobi.lanvilin.device.logger.ConsoleLogger
import mobi.lanvilin.device.model.Progress
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.nmea.NmeaGpsDevice
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.ProgressHelper
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.utils.DeviceNmeaObservable
import mobi.lanvilin.device.toolkit_l1.utils.Unarchive
import mobi.lanvilin.device.toolkit_l1.utils.toObservable
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetObservableDeviceOperation
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GnssVersion
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.UpdateFirmwareWiFi
import net.sf.marineapi.nmea.sentence.EFR0003Sentence
import net.sf.marineapi.nmea.sentence.Sentence
import net.sf.marineapi.nmea.util.efr.DeviceGps
import net.sf.marineapi.nmea.util.efr.DeviceWiFi

class FirmwareUpdateService : Service() {

    /**
     * Filled from the unpacked archive in startUpdating and cleared by resetProgress; null or
     * Uri.EMPTY makes that module's stage run fakeProgress instead of a real update.
     */
    var firmwareMCU: Uri? = null
    var firmwareGNSS: Uri? = null
    var firmwareWIFI: Uri? = null

    /**
     * Cold stage streams built in startUpdating and subscribed only when their stage runs; while
     * still null, a stage falls back to fakeProgress through the elvis operator.
     */
    private var mcuObservable: Observable<ProgressHelper>? = null
    private var gnss1Observable: Observable<ProgressHelper>? = null
    private var gnss2Observable: Observable<ProgressHelper>? = null
    private var wifiObservable: Observable<ProgressHelper>? = null
    /**
     * Built in startUpdating; takes the first FieldBEE and resets its MCU.
     */
    private var resetMcuCompletable: Completable? = null

    /**
     * Assigned in startUpdating before any of them is read.
     */
    private lateinit var deviceOperationMCU: GetSetObservableDeviceOperation<EFR0003Sentence, Progress>
    private lateinit var deviceOperationGNSS: GetSetObservableDeviceOperation<CharSequence, Progress>
    private lateinit var deviceOperationGNSS2: GetSetObservableDeviceOperation<CharSequence, Progress>
    private lateinit var deviceOperationWIFI: GetSetObservableDeviceOperation<CharSequence, Progress>

    /**
     * Scale of the notification progress bar, matching the 0 to 100 average computed in
     * startUpdating.
     */
    val PROGRESS_MAX = 100

    private lateinit var builder: NotificationCompat.Builder
    /**
     * Replaced rather than cleared in resetProgress, because a disposed CompositeDisposable
     * disposes anything added to it afterwards.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Kept apart from disposables so resetProgress does not stop sentence logging; disposed on
     * each new start command and in onDestroy.
     */
    private var sentenceLogDisposable: Disposable? = null
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private var storedDevice: StoredDevice? = null
    private var device: Single<RemoteDevice>? = null

    companion object {
        const val EXTRA_STORED_DEVICE = "stored device"
        /**
         * The same id is used for notify and startForeground, so every progress update replaces
         * one notification.
         */
        const val notificationId = 123
        const val ACTION_STOP = "stop"
        const val CHANNEL_ID = "123"
        /**
         * Lives in the companion, so it is one flag for the whole process; true from startUpdating
         * until onComplete, onError, ServiceProgressHelper.reset or onDestroy.
         */
        var isRunning = false
    }

    /**
     * One binder instance is handed to every client that binds.
     */
    val localBinder: FirmwareUpdateBinder = FirmwareUpdateBinder()

    /**
     * Per-module step values that checkProgress updates in place and returns to the stage streams.
     */
    val gnssProgressHelper = ProgressHelper(0, 0, 0)
    val gnss2ProgressHelper = ProgressHelper(0, 0, 0)
    val mcuProgressHelper = ProgressHelper(0, 0, 0, 1)
    val wifiProgressHelper = ProgressHelper(0, 0, 0)

    /**
     * Keys are the module names that checkProgress receives and that updateStage reports.
     */
    private val map = mapOf(
            "GNSS1" to gnssProgressHelper,
            "GNSS2" to gnss2ProgressHelper,
            "MCU" to mcuProgressHelper,
            "WIFI" to wifiProgressHelper
    )

    private val serviceProgressHelper = ServiceProgressHelper()

    /**
     * Rx views of the ServiceProgressHelper fields, created once, so they follow the same fields
     * for the whole service lifetime even across resets.
     */
    private val mcuProgress = toObservable(serviceProgressHelper.mcuProgress)
    private val gnss1Progress = toObservable(serviceProgressHelper.gnss1Progress)
    private val gnss2Progress = toObservable(serviceProgressHelper.gnss2Progress)
    private val wifiProgress = toObservable(serviceProgressHelper.wifiProgress)
    private val mcuState = FieldUtils.toObservable(serviceProgressHelper.mcuCircleState)
    private val gnss1State = FieldUtils.toObservable(serviceProgressHelper.gnss1CircleState)
    private val gnss2State = FieldUtils.toObservable(serviceProgressHelper.gnss2CircleState)
    private val wifiState = FieldUtils.toObservable(serviceProgressHelper.wifiCircleState)
    /**
     * Emits strings such as "35%"; as a PublishSubject it gives late subscribers only values
     * emitted after they subscribe.
     */
    private val progressSubject = PublishSubject.create<String>()
    private val buttonEnabled = toObservable(serviceProgressHelper.buttonEnabled)
    private val updateStage = FieldUtils.toObservable(serviceProgressHelper.updateStage)
    /**
     * Null means no error so far; fakeProgress reads it to fail simulated stages once an error has
     * been reported.
     */
    private val errorLiveData = MutableLiveData<Throwable>()
    private val updateCompletedLiveData = MutableLiveData<Boolean>()

    override fun onCreate() {
        super.onCreate()

        // Notification channels exist only from API 26, so older versions skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nameVer = "name"
            val discriptionVer = "description"
            val importanceVer = NotificationManager.IMPORTANCE_LOW

            val channel = NotificationChannel(CHANNEL_ID, nameVer, importanceVer)
            channel.description = discriptionVer
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }

        // Kept as a field and mutated for every later notification; setOnlyAlertOnce stops each
        // progress update from alerting again.
        builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .apply {
                    setContentTitle(getString(R.string.firmware_service_updating_firmware))
                    setSmallIcon(R.drawable.fieldbee_dis)
                    priority = NotificationCompat.PRIORITY_LOW
                    setOnlyAlertOnce(true)
                }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return localBinder
    }

    /**
     * Removes the foreground notification and cancels both the stage chain and the sentence log.
     */
    override fun onDestroy() {
        stopForeground(true)
        disposables?.dispose()
        sentenceLogDisposable?.dispose()
        isRunning = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The stored device from the start intent is used only to open the NMEA sentence log; the
        // update itself talks to the device through the ActivityDeviceProvider passed to
        // startUpdating.
        storedDevice = intent?.getParcelableExtra(EXTRA_STORED_DEVICE)
        device = DeviceManager.getInstance(this)
                .getDevice(storedDevice?.deviceDescription, storedDevice?.deviceInterface, ConsoleLogger())

        // Log every NMEA sentence from the device except PEFR0000
        sentenceLogDisposable?.dispose()
        // The previous log subscription is disposed first so repeated start commands do not stack
        // loggers; the chain keeps only NmeaGpsDevice instances and turns each into its sentence
        // stream.
        sentenceLogDisposable = device?.toObservable()
                ?.ofType(NmeaGpsDevice::class.java)
                ?.flatMap {
                    DeviceNmeaObservable.create(it)
                }
                ?.filter { s: Sentence ->
                    !s.toSentence().contains("PEFR0000")
                }?.share()?.subscribe {
                    Log.e("Sentence", it.toSentence())
                }

        // The service is not recreated by the system if its process is killed mid-update.
        return START_NOT_STICKY
    }

    /**
     * First stage of the chain; its completion starts updateGNSS and its error ends the chain.
     */
    private fun updateMCU() {
        serviceProgressHelper.mcuCircleState.set(ModuleCircleState.UPDATING)
        // Three cases: file set and mcuObservable built gives real progress; file set but
        // observable still null falls back to fakeProgress; no file sets the stage name to "MCU"
        // and simulates.
        val observable = if (firmwareMCU != null && firmwareMCU != Uri.EMPTY) {
            mcuObservable?.map {
                it.progress
            }
        } else {
            serviceProgressHelper.updateStage.set("MCU")
            fakeProgress()
        }
                ?: fakeProgress()

        // Results are applied on the main thread; only this stage drops repeated values with
        // distinctUntilChanged before writing them to mcuProgress.
        disposables?.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    serviceProgressHelper.mcuProgress.set(it)
                }, {
                    onError(it)
                    serviceProgressHelper.mcuCircleState.set(ModuleCircleState.CRASHED)
                }, {
                    updateGNSS()
                })
        )
    }

    /**
     * Second stage; completion starts updateGnss2, an error marks GNSS1 crashed and ends the
     * chain.
     */
    private fun updateGNSS() {
        serviceProgressHelper.gnss1CircleState.set(ModuleCircleState.UPDATING)
        val observable = if (firmwareGNSS != null && firmwareGNSS != Uri.EMPTY) {
            gnss1Observable?.map {
                it.progress
            }
        } else {
            serviceProgressHelper.updateStage.set("GNSS1")
            fakeProgress()
        }
                ?: fakeProgress()

        disposables?.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    serviceProgressHelper.gnss1Progress.set(it)
                }, {
                    onError(it)
                    serviceProgressHelper.gnss1CircleState.set(ModuleCircleState.CRASHED)
                }, {
                    updateGnss2()
                })
        )
    }

    /**
     * Moves on to the GNSS2 stage whether the MCU reset succeeds or fails, and does nothing before
     * startUpdating has built the completable.
     */
    private fun resetMcu() {
        resetMcuCompletable?.let {
            disposables?.add(it.subscribe({
                updateGnss2()
            }, {
                updateGnss2()
            }))
        }
    }

    private fun updateGnss2() {
        serviceProgressHelper.gnss2CircleState.set(ModuleCircleState.UPDATING)
        // Checks firmwareGNSS, the same file as GNSS1, because one GNSS archive entry is flashed
        // to both receivers, GPS_1 and GPS_2.
        val observable = if (firmwareGNSS != null && firmwareGNSS != Uri.EMPTY) {
            gnss2Observable?.map {
                it.progress
            }
        } else {
            serviceProgressHelper.updateStage.set("GNSS2")
            fakeProgress()
        }
                ?: fakeProgress()

        disposables?.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    serviceProgressHelper.gnss2Progress.set(it)
                }, {
                    onError(it)
                    serviceProgressHelper.gnss2CircleState.set(ModuleCircleState.CRASHED)
                }, {
                    updateWIFI()
                })
        )
    }

    /**
     * Last stage; its completion finishes the whole update through onComplete.
     */
    private fun updateWIFI() {
        serviceProgressHelper.wifiCircleState.set(ModuleCircleState.UPDATING)
        val observable = if (firmwareWIFI != null && firmwareWIFI != Uri.EMPTY) {
            wifiObservable?.map {
                it.progress
            }
        } else {
            serviceProgressHelper.updateStage.set("WIFI")
            fakeProgress()
        }
                ?: fakeProgress()

        disposables?.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    serviceProgressHelper.wifiProgress.set(it)
                }, {
                    onError(it)
                    serviceProgressHelper.wifiCircleState.set(ModuleCircleState.CRASHED)
                }, {
                    onComplete()
                })
        )
    }

    /**
     * Publishes completion, stops the service and re-enables the button; the notification posted
     * after stopForeground stays as an ordinary notification with the bar removed by
     * setProgress(0, 0, false).
     */
    private fun onComplete() {
        updateCompletedLiveData.value = true
        stopForeground(true)
        stopSelf()
        serviceProgressHelper.buttonEnabled.set(true)
        with(NotificationManagerCompat.from(this)) {
            builder.setProgress(0, 0, false)
            builder.setContentText(getString(R.string.firmware_service_update_finished))
            notify(notificationId, builder.build())
        }
        isRunning = false
    }

    /**
     * Logs the stage and device name, records the error to Crashlytics and publishes it before
     * stopping the service and posting a failure notification.
     */
    private fun onError(error: Throwable) {
        Exception("${serviceProgressHelper.updateStage.get()} update failed for ${storedDevice?.name} with $error").printStackTrace()
        crashlytics.recordException(error)
        errorLiveData.value = error
        stopForeground(true)
        stopSelf()
        with(NotificationManagerCompat.from(this)) {
            builder.setProgress(0, 0, false)
            builder.setContentText(getString(R.string.firmware_service_update_failed))
            notify(notificationId, builder.build())
        }
        serviceProgressHelper.buttonEnabled.set(true)
        isRunning = false
    }

    /**
     * Key 0 sets initProgress, 1 uploadProgress and 2 flashProgress on the module's shared helper;
     * for example Progress key 1, value 40 for "GNSS1" sets gnssProgressHelper.uploadProgress to
     * 40 and returns that helper. Any other key returns a fresh ProgressHelper and leaves the map
     * untouched.
     */
    private fun checkProgress(progress: Progress, module: String): ProgressHelper {
        serviceProgressHelper.updateStage.set(module)
        when (progress.key) {
            0 -> map[module]?.initProgress = progress.value
            1 -> map[module]?.uploadProgress = progress.value
            2 -> map[module]?.flashProgress = progress.value
            else -> return ProgressHelper()
        }
        // Throws for a module name missing from map; callers pass only the four keys.
        return map[module]!!
    }

    // Simulated progress for a module without firmware; fails once an error has been reported
    private fun fakeProgress(): Observable<Int> {
        // The zip of 1..100 with 50 ms ticks yields one value every 50 ms, about 5 seconds in all,
        // and the 3 second delay shifts everything, so 100 and completion arrive about 8 seconds
        // after subscription.
        return Observable.zip(
                Observable.range(1, 100),
                Observable.interval(50, TimeUnit.MILLISECONDS)
        ) { obs, _ -> obs }
                .delay(3, TimeUnit.SECONDS)
                .map {
                    if (errorLiveData.value == null) {
                        it
                    } else {
                        throw errorLiveData.value!!
                    }
                }
    }

    /**
     * Progress getters return a new shared stream on every access, so subscribers share an
     * upstream only when they use the same returned instance; state getters return the underlying
     * stream itself.
     */
    inner class FirmwareUpdateBinder : Binder() {

        val mcuProgress: Observable<Int>
            get() {
                return this@FirmwareUpdateService.mcuProgress.share()
            }

        val gnss1Progress: Observable<Int>
            get() {
                return this@FirmwareUpdateService.gnss1Progress.share()
            }

        val gnss2Progress: Observable<Int>
            get() {
                return this@FirmwareUpdateService.gnss2Progress.share()
            }

        val wifiProgress: Observable<Int>
            get() {
                return this@FirmwareUpdateService.wifiProgress.share()
            }

        val mcuState: Observable<ModuleCircleState>
            get() {
                return this@FirmwareUpdateService.mcuState
            }

        val gnss1State: Observable<ModuleCircleState>
            get() {
                return this@FirmwareUpdateService.gnss1State
            }

        val gnss2State: Observable<ModuleCircleState>
            get() {
                return this@FirmwareUpdateService.gnss2State
            }

        val wifiState: Observable<ModuleCircleState>
            get() {
                return this@FirmwareUpdateService.wifiState
            }

        val buttonEnabled: Observable<Boolean>
            get() {
                return this@FirmwareUpdateService.buttonEnabled
            }

        val errorLiveData: MutableLiveData<Throwable>
            get() = this@FirmwareUpdateService.errorLiveData

        /**
         * True after onComplete, null after resetProgress.
         */
        fun getupdateCompletedLiveData(): MutableLiveData<Boolean> = this@FirmwareUpdateService.updateCompletedLiveData

        val updateStage: Observable<String>
            get() = this@FirmwareUpdateService.updateStage

        val progress: Observable<String>
            get() = progressSubject.share()

        /**
         * The returned Completable is cold, so unpacking and the stage chain start only when the
         * caller subscribes to it.
         */
        fun startUpdating(path: Uri, deviceProvider: ActivityDeviceProvider): Completable {
            // Must run first: it disposes the previous run's subscriptions and replaces
            // disposables, so everything added below survives.
            resetProgress()

            val notificationManager = NotificationManagerCompat.from(this@FirmwareUpdateService)
            builder.setProgress(PROGRESS_MAX, 0, false)
            notificationManager.notify(notificationId, builder.build())
            startForeground(notificationId, builder.build())


            // combineLatest emits only after all four progress streams have emitted once; with
            // 100, 40, 0 and 0 integer division gives 140 / 4 = 35, shown as "35%" and as 35 on
            // the bar.
            disposables?.add(Observable.combineLatest(
                    gnss1Progress,
                    gnss2Progress,
                    wifiProgress,
                    mcuProgress,
                    Function4<Int, Int, Int, Int, Int> { t1: Int, t2: Int, t3: Int, t4: Int -> (t1 + t2 + t3 + t4) / 4 }
            ).subscribe {
                progressSubject.onNext("$it%")
                builder.setProgress(PROGRESS_MAX, it, false)
                notificationManager.notify(notificationId, builder.build())
            })

            serviceProgressHelper.buttonEnabled.set(false)
            isRunning = true

            // The set lambdas read the firmware Uris through the service property when they run,
            // not now, when resetProgress has just set them to null and the unpacking step has not
            // yet filled them.
            deviceOperationMCU = GetSetObservableDeviceOperation.fromSingle(deviceProvider,
                    { fieldBee: FieldBEE -> fieldBee.appVersion },
                    { fieldBEE: FieldBEE ->
                        fieldBEE.updateFirmwareBundle(this@FirmwareUpdateService.firmwareMCU, false)
                    })

            deviceOperationGNSS = GetSetObservableDeviceOperation.fromSingle(deviceProvider, GnssVersion.GetGnssVersionFunction(this@FirmwareUpdateService),
                    { fieldBEE: FieldBEE -> fieldBEE.updateGnssFirmware(this@FirmwareUpdateService.firmwareGNSS, DeviceGps.GPS_1, false, false) })

            deviceOperationGNSS2 = GetSetObservableDeviceOperation.fromSingle(deviceProvider, GnssVersion.GetGnssVersionFunction(this@FirmwareUpdateService),
                    { fieldBEE: FieldBEE -> fieldBEE.updateGnssFirmware(this@FirmwareUpdateService.firmwareGNSS, DeviceGps.GPS_2, false, false) })

            deviceOperationWIFI = GetSetObservableDeviceOperation.fromSingle(deviceProvider, UpdateFirmwareWiFi.GetWiFiVersionFunction(this@FirmwareUpdateService),
                    { fieldBEE: FieldBEE -> fieldBEE.updateWiFiFirmware(this@FirmwareUpdateService.firmwareWIFI, DeviceWiFi.FIRM_WiFi, false, false) })

            // The MCU stream starts its update as soon as the stage subscribes, and each Progress
            // becomes the MCU helper through checkProgress.
            mcuObservable = deviceOperationMCU.set().compose(deviceOperationMCU.onCompleteDelayed { })
                    .map { checkProgress(it, "MCU") }


            // GNSS and WiFi stages wait 10 seconds from the moment their stage subscribes before
            // starting the device operation.
            gnss1Observable = Observable.timer(10, TimeUnit.SECONDS).flatMap {
                deviceOperationGNSS.set().map {
                    checkProgress(it, "GNSS1")
                }
            }

            gnss2Observable = Observable.timer(10, TimeUnit.SECONDS).flatMap {
                deviceOperationGNSS2.set().map {
                    checkProgress(it, "GNSS2")
                }
            }

            wifiObservable = Observable.timer(10, TimeUnit.SECONDS).flatMap {
                deviceOperationWIFI.set().map {
                    checkProgress(it, "WIFI")
                }
            }

            resetMcuCompletable = deviceProvider.fieldBEE
                    .take(1)
                    .flatMapCompletable { fieldBEE: FieldBEE -> fieldBEE.reset(FieldBEE.DeviceReset.MCU) }


            // Each unpacked entry names a module and a file path; entries for other module names
            // are ignored.
            return Unarchive().firmware(path)
                    .doOnNext {
                        if (it.module == "MCU") {
                            firmwareMCU = Uri.fromFile(File(it.path))
                        } else if (it.module == "GNSS") {
                            firmwareGNSS = Uri.fromFile(File(it.path))
                        } else if (it.module == "WIFI") {
                            firmwareWIFI = Uri.fromFile(File(it.path))
                        }
                    }
                    .doOnComplete {
                        // The stage chain starts only after every archive entry has been
                        // processed, so all three Uris are set by then.
                        updateMCU()
                    }
                    .doOnError {
                        // doOnError does not consume the error, so it also reaches the caller's
                        // subscriber.
                        onError(it)
                    }
                    .ignoreElements()
        }

        /**
         * Disposing and replacing disposables cancels any running stage chain and the progress
         * average from an earlier run.
         */
        fun resetProgress() {
            map.values.forEach {
                it.reset()
            }
            serviceProgressHelper.reset()
            errorLiveData.value = null
            getupdateCompletedLiveData().value = null
            firmwareMCU = null
            firmwareGNSS = null
            firmwareWIFI = null
            disposables?.dispose()
            disposables = CompositeDisposable()
            stopForeground(true)
        }
    }

    /**
     * The circle states are null until reset first sets them to INACTIVE.
     */
    data class ServiceProgressHelper(
            val mcuProgress: ObservableInt = ObservableInt(0),
            val gnss1Progress: ObservableInt = ObservableInt(0),
            val gnss2Progress: ObservableInt = ObservableInt(0),
            val wifiProgress: ObservableInt = ObservableInt(0),
            val mcuCircleState: ObservableField<ModuleCircleState> = ObservableField(),
            val gnss1CircleState: ObservableField<ModuleCircleState> = ObservableField(),
            val gnss2CircleState: ObservableField<ModuleCircleState> = ObservableField(),
            val wifiCircleState: ObservableField<ModuleCircleState> = ObservableField(),
            val buttonEnabled: ObservableBoolean = ObservableBoolean(true),
            val updateStage: ObservableField<String> = ObservableField()
    ) {
        fun reset() {
            mcuProgress.set(0)
            gnss1Progress.set(0)
            gnss2Progress.set(0)
            wifiProgress.set(0)
            mcuCircleState.set(ModuleCircleState.INACTIVE)
            gnss1CircleState.set(ModuleCircleState.INACTIVE)
            gnss2CircleState.set(ModuleCircleState.INACTIVE)
            wifiCircleState.set(ModuleCircleState.INACTIVE)
            buttonEnabled.set(true)
            // Also clears the process-wide running flag of the service.
            isRunning = false
        }
    }

    /**
     * Each state carries the drawable used to draw that module's circle.
     */
    enum class ModuleCircleState(val drawableRes: Int) {
        INACTIVE(R.drawable.circle_grey), UPDATING(R.drawable.circle_light_green), CRASHED(R.drawable.circle_red)
    }
}
