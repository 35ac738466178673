package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel

import com.lanvilin.nmealogger.logger.nmea.NmeaFileLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.NoWhenBranchMatchedException

import mobi.lanvilin.device.client.DeviceManager
import mobi.lanvilin.device.client.RemoteDevice
import mobi.lanvilin.device.connection.ConnectionState
import mobi.lanvilin.device.logger.ConsoleLogger
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.nmea.NmeaGpsDevice
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.activities.QualityTestFragmentL1
import mobi.lanvilin.device.toolkit_l1.analytics.AnalyticEvents
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings_
import mobi.lanvilin.device.toolkit_l1.model.PresetElevationMask
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings_
import mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget
import mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.ConnectionStrength
import mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.ConnectionType
import mobi.lanvilin.device.toolkit_l1.utils.DeviceNmeaObservable
import mobi.lanvilin.device.toolkit_l1.utils.getStingRes
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetDeviceOperation
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFRFC05SentenceAdapter
import mobi.lanvilin.device.utils.RxDevice
import mobi.lanvilin.device.utils.Utils

import net.sf.marineapi.nmea.parser.EFR0000Parser
import net.sf.marineapi.nmea.parser.EFR0002Parser
import net.sf.marineapi.nmea.parser.EFR0003Parser
import net.sf.marineapi.nmea.parser.EFR020AParser
import net.sf.marineapi.nmea.parser.EFR0404Parser
import net.sf.marineapi.nmea.parser.GSTParser
import net.sf.marineapi.nmea.parser.STI32Parser
import net.sf.marineapi.nmea.parser.STI33Parser
import net.sf.marineapi.nmea.parser.STIParser
import net.sf.marineapi.nmea.sentence.EFR0002Sentence
import net.sf.marineapi.nmea.sentence.EFR0003Sentence
import net.sf.marineapi.nmea.sentence.EFR020ASentence
import net.sf.marineapi.nmea.sentence.EFR0216Sentence
import net.sf.marineapi.nmea.sentence.EFR0307Sentence
import net.sf.marineapi.nmea.sentence.EFR0309Sentence
import net.sf.marineapi.nmea.sentence.EFR0404Sentence
import net.sf.marineapi.nmea.sentence.GGASentence
import net.sf.marineapi.nmea.sentence.Sentence
import net.sf.marineapi.nmea.sentence.TalkerId
import net.sf.marineapi.nmea.util.GpsFixQuality
import net.sf.marineapi.nmea.util.Position
import net.sf.marineapi.nmea.util.ReceiverType
import net.sf.marineapi.nmea.util.efr.ApplicationScenario
import net.sf.marineapi.nmea.util.efr.BaseOpFunction
import net.sf.marineapi.nmea.util.efr.ChargerStatus
import net.sf.marineapi.nmea.util.efr.PowerSource
import net.sf.marineapi.nmea.util.efr.RoverOpFunction
import net.sf.marineapi.nmea.util.efr.WifiStatus

/**
 * Takes the device as a Single, and every pipeline below subscribes to it on its own.
 * lifecycleProvider binds the connection and sentence streams to the activity's lifecycle. The
 * activity also supplies the clipboard service, the logger context and the ActivityDeviceProvider
 * that the device queries go through.
 */
class DeviceMonitor(
    activity: RxAppCompatActivity,
    lifecycleProvider: LifecycleProvider<*>,
    private val device: Single<RemoteDevice>,
    val storedDevice: StoredDevice
) : AndroidViewModel(
    activity.application!!
) {

    /**
     * Builds the device Single from the stored description and interface with createDevice, so
     * callers only need the StoredDevice.
     */
    constructor(
        activity: RxAppCompatActivity,
        lifecycleProvider: LifecycleProvider<*>,
        storedDevice: StoredDevice
    ) : this(activity, lifecycleProvider, createDevice(activity, storedDevice), storedDevice)

    /**
     * Handle of the analytics subscription to statusObservable. analyticsSubscribe assigns it and
     * init calls analyticsSubscribe, so it is set once construction finishes. stopDisposable
     * relies on it being set.
     */
    lateinit var disp: Disposable

    /**
     * When set, the charger, fix-quality and LoRa RSSI updates are pushed to it from inside the
     * pipelines. While it is null those calls are skipped through the safe-call operator.
     */
    var qualityTestFragmentL1: QualityTestFragmentL1? = null

    private val appGlobal = App.getInstance()
    /**
     * Holds the previous EFR0000 status, so the analytics subscriber can report only the fields
     * that changed between two sentences.
     */
    val statusForAnalytics = ObservableField<EFR0000Parser>()

    /**
     * Mirrors the raw Wi-Fi enum from every EFR0000 sentence. It is set in wifiStatusObservable's
     * doOnNext, so it only updates while that stream has a subscriber.
     */
    val wifiStatusObservableField: ObservableField<WifiStatus> = ObservableField()
    private val crashlytics = FirebaseCrashlytics.getInstance()
    @JvmField
    val connectionStatus = ObservableField<String>()
    /**
     * Only analyticsSubscribe writes this, and CONNECTING and DISCONNECTING states are filtered
     * out first, so it holds the last settled state. onRefresh checks it against CONNECTED.
     */
    @JvmField
    val connectionState = ObservableField<ConnectionState.State>(ConnectionState.State.DISCONNECTED)
    @JvmField
    val batteryLevel = ObservableInt()
    val deviceId = ObservableField<String>()
    @JvmField
    val deviceName = ObservableField<String>()
    @JvmField
    val version = ObservableField<String>()
    @JvmField
    val status = ObservableField<String>()

    /**
     * Starts as TRANSPARENT until updateAppScenario receives an EFR0002 answer.
     * setCorrectionStatus reads it for every status sentence to decide whether Wi-Fi, radio or
     * both are shown.
     */
    val applicationScenarioObservable =
        ObservableField(ApplicationScenario.TRANSPARENT)
    internal val roverOpFunctionObservableField =
        ObservableField(RoverOpFunction.RTK)
    internal val baseOpFunctionObservableField =
        ObservableField<BaseOpFunction>()
    /**
     * Holds the last EFR0404 configuration. It is written by updateWifiConfig after a device query
     * and by setWifiNtripConfig.
     */
    internal val currentWifiNtripSettings = ObservableField<EFR0404Parser>()
    @JvmField
    val currentNtripSettings: ObservableField<NtripCasterSettings> = ObservableField()
    @JvmField
    val currentWifiSettings = ObservableField<WifiSettings>()
    @JvmField
    val wifiStatus = ObservableField<String>()
    @JvmField
    val ntripStatus = ObservableField<String>()
    @JvmField
    val fixQuality = ObservableField<String>()
    internal val latLng = ObservableField<String>()
    @JvmField
    val accuracy = ObservableDouble()
    /**
     * Holds the accuracy value before unit scaling, while accuracy holds the same value in metres
     * or in centimetres, as chosen by accuracyUnit.
     */
    val rawAccuracy = ObservableDouble()
    @JvmField
    val accuracyUnit = ObservableField<String>()
    /**
     * Shows the updating text until the first STI 32 baseline arrives. On a pipeline error it is
     * set to not available.
     */
    @JvmField
    val baseStationDistanceString = ObservableField<String>(
        App.getInstance().getString(R.string.device_monitor_updating_status)
    )
    @JvmField
    val satelliteCount = ObservableInt()
    /**
     * Set to true by onRefresh when the device is connected. It goes back to false on the next
     * disconnect text or settled connection state, and on an error in those streams.
     */
    val isShowRefresh = ObservableField(false)
    @JvmField
    val iconPosition = ObservableField(R.drawable.pos_dis)
    @JvmField
    val iconBattery = ObservableField(R.drawable.battery_dis)
    @JvmField
    val iconDistanceToBase = ObservableField(R.drawable.dis_dis)
    @JvmField
    val iconSatellites = ObservableField(R.drawable.sat_dis)
    /**
     * Created on first access from the stored role: the rover image for rovers and the base image
     * for any other role.
     */
    val iconStateDevice: ObservableField<Int> by lazy {
        ObservableField(if (isRover) R.drawable.fieldbee_dis else R.drawable.base_dis)
    }
    /**
     * Replaced with a new State on every status sentence whose scenario is handled by
     * setCorrectionStatus. It is reset to the default State whenever the device disconnects.
     */
    private val correctionState = ObservableField(CorrectionStatusWidget.State())
    @JvmField
    val wifiDisplayStatus = ObservableField(App.getInstance().getString(R.string.updating))
    internal val ntripDisplayStatus = ObservableField(App.getInstance().getString(R.string.updating))
    internal val connectToBaseDisplayStatus =
        ObservableField(App.getInstance().getString(R.string.updating))

    /**
     * These display texts show the updating string until the matching delayed device query
     * answers. They keep their last value if the query fails.
     */
    val switchRTKModeDisplayStatus =
        ObservableField(App.getInstance().getString(R.string.updating))
    val switchRadioModeDisplayStatus =
        ObservableField(App.getInstance().getString(R.string.updating))
    val switchRadioModeStatus =
        ObservableField(App.getInstance().getString(R.string.updating))
    val elevationMask = ObservableField<PresetElevationMask>()
    val elevationMaskStatus = ObservableField(App.getInstance().getString(R.string.updating))
    /**
     * Last GGA position. The distance from it to the next position, scaled by 100, goes into
     * distanceBetweenPoints, which is passed along with the following fix quality update.
     */
    private var prevPosition: Position? = null
    private var distanceBetweenPoints = 0.0
    private var isStatusCharging = false
    /**
     * Set from each charger status. While it is true, chargerLevel reports 100 instead of the
     * converted power level.
     */
    private var isStatusCharged = false
    /**
     * Latest STI 33 interference values, where -1 means the value could not be read. Both start at
     * 0, so until one side reports, checkInterference treats that side as being in the 0..2 range.
     */
    private var interferenceRover = 0
    private var interferenceBase = 0
    var powerSource: PowerSource? = null
    val interferenceRoverIcon = ObservableInt(R.drawable.ic_interference_rover_dis)
    val interferenceBaseIcon = ObservableInt(R.drawable.ic_interference_base_dis)
    val interferenceStatus = ObservableField(getString(R.string.updating))
    /**
     * The pattern always prints six fraction digits, so 52.1 becomes 52.100000. Altitude uses two,
     * so 110.5 becomes 110.50.
     */
    private val latLngFormat = DecimalFormat("##.000000")
    private val altFormat = DecimalFormat("##.00")
    /**
     * All stream definitions are built once in init. The subscribe helpers only attach to them, so
     * onRefresh reuses the same definitions with new subscriptions.
     */
    private val whenDisconnectedObservable: Observable<String>
    private val whenConnectedObservable: Observable<RemoteDevice>
    private val sentenceObservable: Observable<Sentence>
    private val statusObservable: Observable<EFR0000Parser>
    private val chargerStatusObservable: Observable<ChargerStatus>
    private val powerSourceObservable: Observable<PowerSource>
    private val chargerLevel: Observable<Int>
    private val deviceIdObservable: Observable<String>
    private val correctionStatusObservable: Observable<String>
    private val fixQualityObservable: Observable<GpsFixQuality>
    private val latLngObservable: Observable<Position>
    private val interferenceRoverObservable: Observable<Int>
    private val interferenceBaseObservable: Observable<Int>
    private val gpsFixObservable: Observable<String>
    private val accuracyObservable: Observable<Double>
    private val lengthToBaseStationObservable: Observable<Double>
    private val satelliteCountObservable: Observable<Int>
    private val connectionStateForAnalyticObservable: Observable<ConnectionState>
    private val versionObservable: Observable<String>
    private val wifi: Observable<EFR0404Parser>
    private val wifiStatusObservable: Observable<WifiStatus>
    private lateinit var statusForAnalyticObservable: Observable<FieldBEE>
    private lateinit var criticalErrorStatusObservable: Observable<CharSequence>

    /**
     * Every sentence from sentenceObservable is written to this logger by a subscription made in
     * statusGNSSSubscribe.
     */
    val fileLogger: NmeaFileLogger
    private val clipboardManager: ClipboardManager
    private val activityDeviceProvider: ActivityDeviceProvider
    private var compositeDisposable = CompositeDisposable()

    /**
     * Each read wraps wifi in a new share(), so separate readers do not share one query.
     * updateWifiConfig reads it once per distinct Wi-Fi status, which starts a new delayed EFR0404
     * request each time.
     */
    val wifiNtripConfig: Observable<EFR0404Parser>
        get() = wifi.share()

    init {
        // The logger is named after the stored device and enabled before any stream is subscribed,
        // so no sentence is lost from the file.
        fileLogger = NmeaFileLogger(activity, storedDevice.name)

        fileLogger.enableLogger()
        clipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Device reads go to this monitor's own device; the rest stays the activity's.
        activityDeviceProvider = object : ActivityDeviceProvider by (activity as ActivityDeviceProvider) {
            override fun getFieldBEE(): Observable<FieldBEE> = device.toObservable().ofType(FieldBEE::class.java)
        }
        // Drops the "FieldBEE_" text from the stored name, so "FieldBEE_1234" is displayed as
        // "1234".
        deviceName.set(
            storedDevice.name.replace("FieldBEE_", "")
        )
        lifecycleActivitySubscribe()
        // Placeholder texts shown until the status and GGA pipelines deliver their first values.
        connectionStatus.set(getString(R.string.connection_state_connecting))
        deviceId.set(getString(R.string.not_available))
        status.set(getString(R.string.device_monitor_status_error))
        fixQuality.set(getString(R.string.not_available))
        latLng.set(getString(R.string.not_available))

        // On every DISCONNECTED state this resets every status icon and the correction widget to
        // its disconnected look. It then emits the connecting text, so a lost device shows as
        // connecting. It is only subscribed in statusConnectSubscribe.
        whenDisconnectedObservable = RxDevice.whenState(
            device,
            ConnectionState.State.DISCONNECTED
        )
            .compose(lifecycleProvider.bindToLifecycle())
            .doOnNext {
                iconStateDevice.set(if (isRover) R.drawable.fieldbee_dis else R.drawable.base_dis)
                iconDistanceToBase.set(R.drawable.dis_dis)
                iconPosition.set(R.drawable.pos_dis)
                iconSatellites.set(R.drawable.sat_dis)
                iconBattery.set(R.drawable.battery_dis)
                correctionState.set(CorrectionStatusWidget.State())
                interferenceBaseIcon.set(R.drawable.ic_interference_base_dis)
                interferenceRoverIcon.set(R.drawable.ic_interference_rover_dis)
            }
            .map { getString(R.string.connection_state_connecting) }

        // Emits on every CONNECTED state, setting the connected text and the active role icon.
        // Each delayed device query below subscribes to it separately through delaySubscription
        // and uses its first emission as the start of its timer.
        whenConnectedObservable = RxDevice.whenState(
            device,
            ConnectionState.State.CONNECTED
        )
            .compose(lifecycleProvider.bindToLifecycle())
            .doOnNext { connectionStatus.set(getString(R.string.connection_status_connected)) }
            .doOnNext {
                iconStateDevice.set(
                    (if (isRover) R.drawable.fieldbee_positive else R.drawable.base_ok)
                )
            }
        // Subscribed here outside compositeDisposable, so only bindToLifecycle ends this
        // subscription. onRefresh and stopDisposable do not end it.
        whenConnectedObservable.subscribe()

        // The Single is cast to NmeaGpsDevice, so a device of another type ends this stream with
        // an error. share() lets all the filters below use one DeviceNmeaObservable. When the last
        // subscriber leaves, that source stops, and the next subscriber creates it again.
        sentenceObservable = device.cast(
            NmeaGpsDevice::class.java
        )
            .flatMapObservable { nmeaGpsDevice: NmeaGpsDevice? ->
                DeviceNmeaObservable.create(
                    nmeaGpsDevice
                )
            }
            .compose(lifecycleProvider.bindToLifecycle())
            .share()

        // Parses each EFR0000 sentence once and shares the parser among the charger, power, level,
        // device id, correction, Wi-Fi and analytics pipelines.
        statusObservable = sentenceObservable
            .filter { sentence: Sentence -> sentence.sentenceId == "EFR0000" }
            .map { sentence: Sentence -> EFR0000Parser(sentence.toSentence()) }
            .share()

        // Besides returning the charger status, the map pushes discharging or charging and charged
        // states to the quality test fragment. Other charger values are returned without a push.
        chargerStatusObservable = statusObservable
            .map { parser: EFR0000Parser ->
                if (parser.chargerStatus == ChargerStatus.DISCHARGING) {
                    qualityTestFragmentL1?.updateDischarging(parser.chargerStatus)
                } else if (parser.chargerStatus == ChargerStatus.CHARGING || parser.chargerStatus == ChargerStatus.CHARGED) {
                    qualityTestFragmentL1?.updateCharging(parser.chargerStatus)
                }

                parser.chargerStatus
            }

        powerSourceObservable = statusObservable
            .map { obj: EFR0000Parser ->
                obj.powerSource
            }

        // Each status maps to a percentage, or to 100 while charged. Values are collected in
        // 10-second windows and averaged, with the fraction truncated. For example [80, 82, 81]
        // gives 81, and [14, 15] gives 14.5, which becomes 14 and selects the error icon because
        // only 15..100 counts as positive.
        chargerLevel = statusObservable
            .map { obj: EFR0000Parser -> obj.powerLevel }
            .observeOn(AndroidSchedulers.mainThread())
            .map { state: Int ->
                qualityTestFragmentL1?.updateChargerLevel(state)
                return@map if (isStatusCharged) 100 else Utils.chargeLevelOfBatterry(state)
            }
            .buffer(10, TimeUnit.SECONDS)
            // A window with no EFR0000 sentence is skipped, not averaged to a false 0%.
            .filter { list: List<Int> -> list.isNotEmpty() }
            .map { list: List<Int> ->
                list.average().toInt()
            }
            .doOnNext {
                Log.d("B_LEVEL_", it.toString())
                if (it in 15..100)
                    iconBattery.set(R.drawable.battery_positive)
                else
                    iconBattery.set(R.drawable.battery_error)
            }

        // Formats the id as eight uppercase hex digits, so 255 becomes "000000FF". On any error it
        // emits not available and the stream completes.
        deviceIdObservable = statusObservable
            .map { parser: EFR0000Parser -> parser.getDeviceId() }
            .map { value: Long? -> String.format("%08X", value) }
            .onErrorReturnItem(getString(R.string.not_available))

        // If setCorrectionStatus throws, for example on an unhandled Wi-Fi status, the status
        // field shows the retry text and the stream resubscribes. After 10 retries it emits the
        // error text and completes.
        correctionStatusObservable = statusObservable
            .map { status: EFR0000Parser -> setCorrectionStatus(status) }
            .doOnError { status.set(getString(R.string.device_monitor_status_retry)) }
            .observeOn(AndroidSchedulers.mainThread())
            .retry(10)
            .onErrorReturnItem(getString(R.string.device_monitor_status_error))
            .compose(lifecycleProvider.bindToLifecycle())


        // retry() resubscribes to sentenceObservable after an error. share() lets the GNSS text,
        // the accuracy combination and the quality test updates use one GGA stream.
        fixQualityObservable = sentenceObservable.ofType(
            GGASentence::class.java
        )
            .map { obj: GGASentence -> obj.fixQuality }
            .retry()
            .share()

        latLngObservable = sentenceObservable.ofType(
            GGASentence::class.java
        )
            .map { obj: GGASentence -> obj.position }
            .retry()
            .share()

        // Keeps only STI sentences with id 33 and reparses them as STI33Parser. The result is
        // shared by the rover and base branches, which split it by receiver type.
        val interferenceObservable = sentenceObservable.ofType(
            STIParser::class.java
        )
            .filter { parser: STIParser -> parser.getId() == 33 }
            .map { parser: STIParser? -> STI33Parser(parser) }
            .retry()
            .share()

        // If reading the interference value throws an Exception, it is replaced by -1 for that
        // sentence only, so the stream keeps running and shows the disabled icon.
        interferenceRoverObservable = interferenceObservable
            .filter { parser: STI33Parser -> parser.getReceiverType() == ReceiverType.ROVER }
            .flatMap { obj: STI33Parser ->
                Observable.fromCallable(
                    obj::getInterferenceValue
                )
                    .onExceptionResumeNext(Observable.just(-1))
            }
            .retry()
            .share()

        interferenceBaseObservable = interferenceObservable
            .filter { parser: STI33Parser -> parser.getReceiverType() == ReceiverType.BASE }
            .flatMap { sti33Parser: STI33Parser ->
                Observable.fromCallable(
                    sti33Parser::getInterferenceValue
                )
                    .onExceptionResumeNext(Observable.just(-1))
            }
            .retry()
            .share()

        // Each fix quality sets the position icon and returns the display text. RTK, FRTK and DGPS
        // return their enum name; FRTK, for example, gives the blue icon and "FRTK". NORMAL
        // returns the gps string and every other quality returns the invalid text. The fragment
        // also receives the latest distance between positions.
        gpsFixObservable = fixQualityObservable
            .map { fixQuality: GpsFixQuality ->
                qualityTestFragmentL1?.updateGPSQuality(fixQuality, distanceBetweenPoints)
                when (fixQuality) {
                    GpsFixQuality.RTK -> iconPosition.set(R.drawable.pos_positive)
                    GpsFixQuality.FRTK -> iconPosition.set(R.drawable.pos_blue)
                    GpsFixQuality.DGPS -> iconPosition.set(R.drawable.pos_orange)
                    GpsFixQuality.NORMAL -> {
                        iconPosition.set(R.drawable.pos_orange)
                        return@map appGlobal.getString(R.string.gps)
                    }
                    else -> {
                        iconPosition.set(R.drawable.pos_error)
                        return@map appGlobal.getString(R.string.invalid)
                    }
                }
                fixQuality.name
            }
            .onExceptionResumeNext(Observable.just(getString(R.string.not_available)))

        // Takes the range deviation from each GST sentence. It is shared so the accuracy pipeline
        // can pair it with the latest fix quality.
        accuracyObservable = sentenceObservable
            .filter { sentence: Sentence -> sentence.sentenceId == "GST" }
            .map { sentence: Sentence -> GSTParser(sentence.toSentence()) }
            .map { obj: GSTParser -> obj.rangeDeviation }
            .share()

        // Baseline length from STI 32 sentences. On an error the icon and text are reset and the
        // error recorded, then retry() resubscribes, so its subscriber's error handler is not
        // reached by these errors.
        lengthToBaseStationObservable = sentenceObservable.ofType(
            STIParser::class.java
        )
            .filter { sti: STIParser -> sti.id == 32 }
            .map { parser: STIParser? -> STI32Parser(parser) }
            .map { obj: STI32Parser -> obj.baselineLength }
            .doOnError { t: Throwable ->
                iconDistanceToBase.set(R.drawable.dis_dis)
                crashlytics.recordException(t)
                baseStationDistanceString.set(getString(R.string.not_available))
            }
            .retry()

        // Adds the GGA satellite counts of the GP and GL talkers. Each side starts at 0, so
        // combineLatest emits as soon as one talker reports. For example GP 8 alone gives 8, and a
        // later GL 6 makes 14. GGA from other talkers is ignored.
        satelliteCountObservable = Observable.combineLatest(
            sentenceObservable.ofType(
                GGASentence::class.java
            )
                .filter { gsv: GGASentence -> gsv.talkerId == TalkerId.GP }
                .map { obj: GGASentence -> obj.satelliteCount }
                .startWith(0)
                .retry(),
            sentenceObservable.ofType(
                GGASentence::class.java
            )
                .filter { gsv: GGASentence -> gsv.talkerId == TalkerId.GL }
                .map { obj: GGASentence -> obj.satelliteCount }
                .startWith(0)
                .retry(),
            BiFunction { a: Int?, b: Int? -> a!! + b!! }
        )

        // Raw connection state stream of the device. analyticsSubscribe filters it and drives both
        // analytics and the connectionState field from it.
        connectionStateForAnalyticObservable =
            device.flatMapObservable { device: RemoteDevice -> device.state }

        // Reads EFR0003 and prints it as major.minor.subminor, so 1, 4 and 12 become "1.4.12". It
        // starts 5 seconds after a CONNECTED emission, and any error becomes the not-available
        // text.
        versionObservable = GetDeviceOperation.fromSingle(activityDeviceProvider) { bee -> bee.appVersion }
            .get()
            .map { sentence: EFR0003Sentence -> EFR0003Parser(sentence.toSentence()) }
            .map { version: EFR0003Parser ->
                String.format(Locale.getDefault(),
                    "%d.%d.%d",
                    version.getVersionMajor(),
                    version.getVersionMinor(),
                    version.getVersionSubMinor())
            }
            .onErrorResumeNext(Observable.just(getString(R.string.not_available)))
            .delaySubscription(Observable.timer(5, TimeUnit.SECONDS)
                .delaySubscription(whenConnectedObservable.doOnNext{}))

        // EFR0404 query that starts 5 seconds after a CONNECTED emission. It is only subscribed
        // through wifiNtripConfig.
        wifi = GetDeviceOperation.fromSingle(activityDeviceProvider) { bee -> bee.wifiConfig }
                .get()
            .map { sentence: EFR0404Sentence -> EFR0404Parser(sentence.toSentence()) }
            .delaySubscription(Observable.timer(5, TimeUnit.SECONDS)
                .delaySubscription(whenConnectedObservable.doOnNext{}))

        // Shared so that updateWifiConfig and the wifiStatusObservableField side effect use one
        // parse of each status sentence.
        wifiStatusObservable = statusObservable
            .map { parser: EFR0000Parser -> parser.wifiStatus }
            .doOnNext { status: WifiStatus? ->
                wifiStatusObservableField.set(status)
            }
            .share()

        criticalErrorSubscribe()

        // Staggers the one-shot queries after connection: radio channel at 1 second, scenario at
        // 5, RTK mode at 6 and elevation mask at 7. The version and Wi-Fi queries also wait 5
        // seconds.
        updateRTKMode(6)
        updateAppScenario(5)
        updateRadioModeStatus(1)
        updateElevationMask(7)

        lifecycleActivitySubscribe()
        updateWifiConfig()
        statusConnectSubscribe()
        statusSubscribe()
        correctionStatusSubscribe()
        statusGNSSSubscribe()

        // Called last in init. It assigns disp, which stopDisposable later removes from the
        // composite.
        analyticsSubscribe()
    }

    /**
     * Runs for each EFR0000 sentence and also sends the MCU version to analytics each time. The
     * scenario picks the role, radio and Wi-Fi flags, and TRANSPARENT uses the stored role with
     * both channels. A scenario without a branch returns an empty string and leaves
     * correctionState unchanged.
     */
    private fun setCorrectionStatus(status: EFR0000Parser) : String {
        AnalyticEvents.getInstance().sendVersionMCU(deviceId.get(), version.get())
        val builder = StringBuilder()

        when (applicationScenarioObservable.get()) {
            ApplicationScenario.ROVER_WIFI -> {
                setCorrectionStatus(
                    builder,
                    status,
                    true,
                    false,
                    true
                )
            }
            ApplicationScenario.ROVER_LORA -> {
                setCorrectionStatus(
                    builder,
                    status,
                    true,
                    true,
                    false
                )
            }
            ApplicationScenario.Rover_LoRa_WiFi -> {
                setCorrectionStatus(
                    builder,
                    status,
                    true,
                    true,
                    true
                )
            }
            ApplicationScenario.BASE_WIFI -> {
                setCorrectionStatus(
                    builder,
                    status,
                    false,
                    false,
                    true
                )
            }
            ApplicationScenario.BASE_LORA -> {
                setCorrectionStatus(
                    builder,
                    status,
                    false,
                    true,
                    false
                )
            }
            ApplicationScenario.BASE_LORA_WIFI -> {
                setCorrectionStatus(
                    builder,
                    status,
                    false,
                    true,
                    true
                )
            }
            ApplicationScenario.TRANSPARENT -> {
                setCorrectionStatus(
                    builder,
                    status,
                    isRover,
                    true,
                    true
                )
            }
            else -> {}
        }
        return builder.toString()
    }

    /**
     * Appends the signal text to sb and publishes a new widget state. For a rover with Wi-Fi and
     * LoRa, CONNECTED at 75 and LoRa at -90, the text is "75%/-90 " followed by
     * R.string.signal_db. Wi-Fi GOOD and radio GOOD are then published.
     */
    private fun setCorrectionStatus(
        sb: StringBuilder,
        status: EFR0000Parser,
        isRover: Boolean,
        isRadioScenario: Boolean,
        isWifiScenario: Boolean
    ) {
        // Every value starts as NONE, so a channel the scenario does not use is drawn as absent.
        var wifiStatus = ConnectionStrength.NONE
        var radioStatus = ConnectionStrength.NONE
        var loraSignalType = ConnectionType.NONE
        var wifiSignalType = ConnectionType.NONE
        if (isWifiScenario) {
            // Only the three listed statuses are handled. Any other value throws, which
            // correctionStatusObservable turns into its retry path.
            when (status.getWifiStatus()) {
                WifiStatus.NOT_CONNECTED -> {
                    wifiStatus = ConnectionStrength.BAD
                }
                WifiStatus.CONNECTED -> {
                    if (isRover) {
                        // An RSSI of 30 or less counts as BAD, so 30 is BAD and 31 is GOOD. Only
                        // rovers append the percentage to the text.
                        wifiStatus = if (status.wifiRssi <= 30) ConnectionStrength.BAD else ConnectionStrength.GOOD
                        sb.append(status.wifiRssi)
                                .append('%')
                        // The slash separates the Wi-Fi percentage from the LoRa value that is
                        // appended below.
                        if (isRadioScenario) sb.append('/')
                    } else {
                        wifiStatus = ConnectionStrength.GOOD
                    }
                }
                WifiStatus.CONNECTED_NTRIP -> {
                    if (isRover) {
                        wifiStatus = if (status.wifiRssi <= 30) ConnectionStrength.BAD else ConnectionStrength.GOOD
                        sb.append(status.wifiRssi).append('%')
                        if (isRadioScenario) sb.append('/')
                        // A signal direction is set only while connected to NTRIP: rovers receive
                        // corrections and bases send them.
                        wifiSignalType = ConnectionType.RECEIVE
                    } else {
                        wifiStatus = ConnectionStrength.GOOD
                        wifiSignalType = ConnectionType.SEND
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        if (isRadioScenario) {
            // An RSSI of 0 is not forwarded to the quality test fragment. It still counts as GOOD
            // below and is printed as 0.
            if (status.loraRssi != 0) {
                qualityTestFragmentL1?.updateLorRSSI(status.loraRssi)
            }
            // -110 or lower is BAD, so -110 is BAD and -109 is GOOD.
            radioStatus = if (status.loraRssi <= -110) ConnectionStrength.BAD else ConnectionStrength.GOOD
            sb.append(status.loraRssi).append(' ')
                    .append(getString(if (isRover) R.string.signal_db else R.string.signal_dbm))
            loraSignalType = if (isRover) ConnectionType.RECEIVE else ConnectionType.SEND
        }
        val state = CorrectionStatusWidget.State(wifiStatus, radioStatus, wifiSignalType, loraSignalType)
        correctionState.set(state)
    }

    /**
     * Puts the connecting text on every disconnect and clears the refresh indicator, also when the
     * stream fails.
     */
    private fun statusConnectSubscribe() {
        compositeDisposable.add(whenDisconnectedObservable
            .doOnError { t: Throwable -> crashlytics.recordException(t) }
            .subscribe(
                { s: String? ->
                    connectionStatus.set(s)
                    isShowRefresh.set(false)
                }) { throwable: Throwable? -> isShowRefresh.set(false) })
    }

    /**
     * Attaches the charger, battery level, device id, version and power source pipelines. Their
     * errors are recorded and end only the pipeline concerned.
     */
    private fun statusSubscribe() {
        compositeDisposable.add(
            chargerStatusObservable.subscribe(
                { chargerStatus: ChargerStatus -> isStatusCharged = chargerStatus == ChargerStatus.CHARGED },
                { t: Throwable -> crashlytics.recordException(t) }
            )
        )
        compositeDisposable.add(
            chargerLevel.subscribe(
                { integer: Int -> batteryLevel.set(integer) },
                { t: Throwable -> crashlytics.recordException(t) })
        )
        compositeDisposable.add(
            deviceIdObservable.subscribe(
                { value: String? -> deviceId.set(value) },
                { t: Throwable -> crashlytics.recordException(t) }
            )
        )

        compositeDisposable.add(
            versionObservable.subscribe(
                { value: String? -> version.set(value) },
                { t: Throwable -> crashlytics.recordException(t) }
            )
        )

        // Keeps the latest power source in a public property instead of a binding field.
        compositeDisposable.add(
            powerSourceObservable.subscribe(
                { obj: PowerSource? ->
                    this.powerSource = obj
                },
                { t: Throwable -> crashlytics.recordException(t) }
            )
        )

    }

    /**
     * Writes the text from setCorrectionStatus into status. After the retries run out, the error
     * text arrives here through onErrorReturnItem rather than the error handler.
     */
    private fun correctionStatusSubscribe() {
        compositeDisposable.add(
            correctionStatusObservable.subscribe(
                { value: String? -> status.set(value) },
                { t: Throwable -> crashlytics.recordException(t) }
            )
        )
    }


    /**
     * Attaches the fix quality, position, accuracy, baseline, satellite, file logging and
     * interference subscriptions.
     */
    private fun statusGNSSSubscribe() {
        compositeDisposable.add(
            gpsFixObservable.subscribe(
                { value: String? -> fixQuality.set(value) },
                { throwable: Throwable ->
                    crashlytics.recordException(throwable)
                    fixQuality.set(getString(R.string.not_available))
                    iconPosition.set(R.drawable.pos_error)
                })
        )

        compositeDisposable.add(
            latLngObservable.subscribe(
                { position: Position ->
                    val lastPosition = prevPosition
                    if (lastPosition != null) {
                        // Stores the distance between this position and the previous one, scaled
                        // by 100. The next fix quality update sends it to the quality test
                        // fragment.
                        distanceBetweenPoints = position.distanceTo(lastPosition) * 100
                        Log.d(
                            "DISTANCE_POS",
                            (position.distanceTo(lastPosition) * 100).toString()
                        )
                    }
                    // Produces " lat; lon; alt" with a leading space, for example " 52.123457;
                    // 21.000000; 110.50".
                    latLng.set(
                        String.format(
                            " %s; %s; %s",
                            latLngFormat.format(position.latitude),
                            latLngFormat.format(position.longitude),
                            altFormat.format(position.altitude)
                        )
                    )
                    prevPosition = position
                }, { throwable: Throwable ->
                    crashlytics.recordException(
                        throwable
                    )
                    latLng.set(getString(R.string.not_available))
                }
            ))

        // GST values arriving before any GGA fix quality are dropped by withLatestFrom. With FRTK,
        // a deviation above 0.2 is divided by 10, so 0.5 becomes 0.05, which is later shown as 5
        // cm.
        val observable = accuracyObservable.withLatestFrom(
            fixQualityObservable,
            BiFunction { deviation: Double, quality: GpsFixQuality ->
                if (deviation > 0.2 && quality == GpsFixQuality.FRTK)
                    return@BiFunction deviation / 10
                else
                    return@BiFunction deviation
            }
        )
        compositeDisposable.add(observable
            .doOnError { t: Throwable -> crashlytics.recordException(t) }
            .retry()
            .subscribe(
                { value: Double ->
                    rawAccuracy.set(value)
                    // Values of 1 or more stay in metres. Smaller ones are shown in centimetres,
                    // so 1.3 is shown as 1.3 m and 0.13 as 13 cm.
                    if (value >= 1) {
                        accuracy.set(value)
                        accuracyUnit.set(getString(R.string.unit_m))
                    } else {
                        accuracy.set(value * 100)
                        accuracyUnit.set(getString(R.string.unit_cm))
                    }
                }, { e: Throwable? ->
                    accuracy.set(0.0)
                    rawAccuracy.set(0.0)
                    accuracyUnit.set(null)
                })
        )

        compositeDisposable.add(
            lengthToBaseStationObservable.subscribe(
                { value: Double ->
                    iconDistanceToBase.set(R.drawable.distance_positive)
                    // Distances of 1000 or more are shown in kilometres, and more than 10 km
                    // selects the error icon. 12500 becomes "12.50" plus the km unit with the
                    // error icon, and 850 becomes "850.00" plus the m unit.
                    if (value >= 1000){
                        val newValue = value / 1000
                        baseStationDistanceString.set(String.format("%.2f%s", newValue, getString(R.string.unit_km)))
                        if(newValue > 10){
                            iconDistanceToBase.set(R.drawable.distance_error)
                        }
                    }else{
                        baseStationDistanceString.set(String.format("%.2f%s", value, getString(R.string.unit_m)))
                    }

                }, { t: Throwable ->
                    iconDistanceToBase.set(R.drawable.dis_dis)
                    crashlytics.recordException(t)
                    baseStationDistanceString.set(
                        App.getInstance().getString(R.string.updating)
                    )
                }
            ))

        // Five satellites or fewer select the error icon. The count is still shown either way.
        compositeDisposable.add(satelliteCountObservable
            .retry()
            .doOnNext { counter: Int ->
                if (counter <= 5)
                    iconSatellites.set(R.drawable.sat_error)
                else
                    iconSatellites.set(R.drawable.sat_positive)
            }
            .subscribe(
                { value: Int -> satelliteCount.set(value) },
                { t: Throwable -> crashlytics.recordException(t) })
        )
        // Every sentence is written to the log file as its toString text.
        val observable2 = sentenceObservable.share()
        compositeDisposable.add(
            observable2.subscribe { sentence: Sentence -> fileLogger.logSentence(sentence.toString()) })
        compositeDisposable.add(
            interferenceRoverObservable
                .doOnNext { interference: Int ->
                    interferenceRover = interference
                    // The first matching branch wins: -1 is disabled, 0..2 OK, 3..4 detected and
                    // 5..100 critical. Values outside -1..100 leave the icon as it was.
                    // checkInterference then rebuilds the combined text.
                    when (interferenceRover) {
                        -1 -> interferenceRoverIcon.set(R.drawable.ic_interference_rover_dis)
                        in 0..2 -> interferenceRoverIcon.set(R.drawable.ic_interference_rover_ok)
                        in 3..4 -> interferenceRoverIcon.set(R.drawable.ic_interference_rover_detected)
                        in 4..100 -> interferenceRoverIcon.set(R.drawable.ic_interference_rover_critical)
                    }
                }
                .subscribe(
                    { unused: Int ->
                        checkInterference()

                    },
                    { e: Throwable ->
                        e.printStackTrace()
                        crashlytics.recordException(e)
                    }
                )
        )

        compositeDisposable.add(
            interferenceBaseObservable
                .doOnNext { interference: Int ->
                    interferenceBase = interference
                    // Same ranges as the rover branch, applied to the base icon.
                    when (interferenceBase) {
                        -1 -> interferenceBaseIcon.set(R.drawable.ic_interference_base_dis)
                        in 0..2 -> interferenceBaseIcon.set(R.drawable.ic_interference_base_ok)
                        in 3..4 -> interferenceBaseIcon.set(R.drawable.ic_interference_base_detected)
                        in 4..100 -> interferenceBaseIcon.set(R.drawable.ic_interference_base_critical)
                    }
                }
                .subscribe(
                    { unused: Int ->
                        checkInterference()

                    },
                    { e: Throwable ->
                        e.printStackTrace()
                        crashlytics.recordException(e)
                    }
                )
        )
    }

    /**
     * Combines both values, for example rover 1 and base 1 give OK, and 1 and 3 give detected
     * "(1/3)". 1 and 7 give critical "(1/7)". Because 3..4 is checked before the else branch, 5
     * and 3 give detected. Either side at -1 gives not available.
     */
    private fun checkInterference() {
        interferenceStatus.set(


            if (interferenceRover != -1 && interferenceBase != -1) {
                if (interferenceRover in 0..2
                    && interferenceBase in 0..2
                ) {
                    getString(R.string.dialog_ok)
                } else if (
                    interferenceRover in 3..4 ||
                    interferenceBase in 3..4
                ) {
                    //warning
                    getString(R.string.interference_detected) + " (" + interferenceRover + "/" + interferenceBase + ")"
                } else {
                    //error
                    getString(R.string.interference_critical) + " (" + interferenceRover + "/" + interferenceBase + ")"
                }
            } else {
                getString(R.string.not_available)
            }
        )
    }

    /**
     * Critical errors from the device are adapted to text and only sent to analytics, together
     * with the current device id.
     */
    private fun criticalErrorSubscribe() {
        val observable = GetDeviceOperation.fromObservable(activityDeviceProvider) { bee -> bee.criticalErrorStatus }
            .get()
            .compose(EFRFC05SentenceAdapter())

        compositeDisposable.add(
            observable.subscribe({ t: CharSequence ->
                AnalyticEvents.getInstance().sendCritical(deviceId.get(), t.toString())
            }, { t -> crashlytics.recordException(t) })
        )
    }

    /**
     * Only settled connection states reach analytics and connectionState, because the CONNECTING
     * and DISCONNECTING values are dropped after distinctUntilChanged.
     */
    private fun analyticsSubscribe() {
        compositeDisposable.add(connectionStateForAnalyticObservable
            .doOnError { t: Throwable -> crashlytics.recordException(t) }
            .distinctUntilChanged()
            .filter { state: ConnectionState -> state!!.state != ConnectionState.State.CONNECTING }
            .filter { state: ConnectionState -> state!!.state != ConnectionState.State.DISCONNECTING }
            .subscribe({ mConnectionState: ConnectionState ->
                AnalyticEvents.getInstance().sendConnectionStatus(deviceId.get(),
                    storedDevice.name,
                    mConnectionState.state)
                connectionState.set(mConnectionState.state)
                isShowRefresh.set(false)
            }, { throwable: Throwable? -> isShowRefresh.set(false) }))

        // Compares each status with the previous one and sends an analytics event only for groups
        // whose fields changed. The first status is only stored. retry() keeps the comparison
        // running after an error.
        disp = statusObservable.retry()
            .subscribe(
                { newStatus: EFR0000Parser? ->
                    statusForAnalytics.get()?.let { oldStatus ->
                        if (newStatus!!.gnssStatus != oldStatus.gnssStatus) {
                            AnalyticEvents.getInstance().sendGNSSStatus(
                                deviceId.get(),
                                newStatus.gnssStatus
                            )
                        }
                        if (newStatus.loraRssi != oldStatus.loraRssi) {
                            AnalyticEvents.getInstance()
                                .sendLoRa(deviceId.get(), newStatus.loraRssi)
                        }
                        if (newStatus.wifiStatus != oldStatus.wifiStatus
                            || newStatus.wifiRssi != oldStatus.wifiRssi
                        ) {
                            AnalyticEvents.getInstance().sendWiFiStatus(
                                deviceId.get(),
                                newStatus.wifiStatus,
                                newStatus.wifiRssi
                            )
                        }
                        if (newStatus.chargerStatus != oldStatus.chargerStatus
                            || newStatus.stateOfCharge != oldStatus.stateOfCharge
                            || newStatus.powerSource != oldStatus.powerSource
                        ) {
                            AnalyticEvents.getInstance().sendBatteryStatus(
                                deviceId.get(),
                                newStatus.stateOfCharge,
                                newStatus.chargerStatus,
                                newStatus.powerSource
                            )
                        }
                    }
                    statusForAnalytics.set(newStatus)
                    Unit
                }, { t: Throwable -> crashlytics.recordException(t) })
        compositeDisposable.add(disp)
    }


    /**
     * For each change of Wi-Fi status this sets the Wi-Fi and NTRIP texts and then starts a new
     * delayed EFR0404 query. flatMap keeps queries from earlier statuses running as well. Each
     * answer updates the Wi-Fi settings and then the NTRIP settings before it is stored.
     */
    private fun updateWifiConfig() {
        compositeDisposable.add(wifiStatusObservable
            .distinctUntilChanged()
            .flatMap { status: WifiStatus? ->
                if (status == WifiStatus.NOT_CONNECTED) {
                    wifiStatus.set(getString(R.string.no_connection))
                    ntripStatus.set(getString(R.string.device_monitor_not_connected))
                } else {
                    if (status == WifiStatus.CONNECTED_NTRIP) {
                        ntripStatus.set(getString(R.string.connection_status_connected))
                    } else {
                        ntripStatus.set(getString(R.string.device_monitor_not_connected))
                    }
                    wifiStatus.set(getString(R.string.connection_status_connected))
                }
                wifiNtripConfig.retry()
            }
            .retry()
            .map(::updateWifiFromEfr)
            .map(::updateNtripFromEfr)
            .subscribe(
                { value: EFR0404Parser ->
                    currentWifiNtripSettings.set(value)
                },
                { t: Throwable ->
                    crashlytics.recordException(t)
                })
        )
    }

    /**
     * Applies the feeder part of an EFR0404 answer to the NTRIP fields and returns the parser
     * unchanged, so the function can be chained in map.
     */
    private fun updateNtripFromEfr(efr0404Parser: EFR0404Parser): EFR0404Parser {
        var isLanvilinSettings = false
        // Without a feeder IP the NTRIP settings are left as they are and isLanvilinSettings stays
        // false. In that case connect-to-base shows not connected.
        if (efr0404Parser.getFeederIp() != null) {
            // A stored caster with the same mountpoint takes precedence over the values the device
            // reports. Otherwise a new one is built from the feeder fields. The IP in
            // R.string.ip_lanvilin_ntrip is replaced by R.string.url_lanvilin_ntrip.
            var ntrip = findNtripInBoxStore(efr0404Parser.getFeederMountpoint())
            isLanvilinSettings =
                efr0404Parser.getFeederIp() == getString(R.string.ip_lanvilin_ntrip)
            if (ntrip == null) {
                ntrip = NtripCasterSettings(
                    if (isLanvilinSettings) getString(R.string.url_lanvilin_ntrip) else efr0404Parser.getFeederIp(),
                    efr0404Parser.getFeederPort(), 0
                )
                ntrip.setMountpoint(efr0404Parser.getFeederMountpoint())
                val auth: FieldBEE.NtripAuth = FieldBEE.NtripAuth.from(efr0404Parser.getFeederAuthorization())
                ntrip.setLogin(auth.login)
                ntrip.setPassword(auth.password)
            }
            // Published even when a stored caster was found, so the binding always reflects the
            // mountpoint the device reports.
            currentNtripSettings.set(ntrip)
            ntripDisplayStatus.set(
                if (isLanvilinSettings) getString(R.string.url_lanvilin_ntrip) else efr0404Parser.getFeederIp()
            )
        }
        // The mountpoint is shown as the connected base only for the caster named by
        // R.string.ip_lanvilin_ntrip.
        if (efr0404Parser.getFeederMountpoint() != null && isLanvilinSettings)
            connectToBaseDisplayStatus.set(efr0404Parser.getFeederMountpoint())
        else
            connectToBaseDisplayStatus.set(getString(R.string.device_monitor_not_connected))

        return efr0404Parser
    }

    /**
     * A stored entry with the same SSID is used as it is. Otherwise new settings are built from
     * the reported SSID and password, with the third flag true only when the password is
     * non-empty. The parser is returned unchanged for chaining.
     */
    private fun updateWifiFromEfr(efr0404Parser: EFR0404Parser): EFR0404Parser {
        var wifi = findWifiSettingsInBoxStore(efr0404Parser.getWifiSsid())
        if (wifi == null) {
            wifi = WifiSettings(
                0,
                efr0404Parser.getWifiSsid(),
                efr0404Parser.getWifiPassword(),
                if (efr0404Parser.getWifiPassword() != null && efr0404Parser.getWifiPassword().length > 0)
                    true
                else
                    false
            )
        }
        // Copies the current Wi-Fi status text, which updateWifiConfig sets before its query, onto
        // the settings object.
        wifi.setStatus(wifiStatus.get())
        currentWifiSettings.set(wifi)
        wifiDisplayStatus.set(wifi.getSsid())
        return efr0404Parser
    }

    /**
     * ObjectBox query for the first stored caster with this mountpoint, or null when there is
     * none.
     */
    private fun findNtripInBoxStore(feederMountPoint: String): NtripCasterSettings? {
        val ntrip = appGlobal.boxStore.boxFor(
            NtripCasterSettings::class.java
        )
            .query()
            .equal(NtripCasterSettings_.mountpoint, feederMountPoint)
            .build()
            .findFirst()
        return ntrip
    }

    /**
     * ObjectBox query for the first stored Wi-Fi entry with this SSID, or null when there is none.
     */
    private fun findWifiSettingsInBoxStore(ssid: String): WifiSettings? {
        val wifi = appGlobal.boxStore.boxFor(
            WifiSettings::class.java
        )
            .query()
            .equal(WifiSettings_.ssid, ssid)
            .build()
            .findFirst()
        return wifi
    }

    /**
     * Pushes a given EFR0404 through the same two updates without querying the device. Here the
     * NTRIP update runs before the Wi-Fi update.
     */
    fun setWifiNtripConfig(efr0404Parser: EFR0404Parser) {
        compositeDisposable.add(Observable.just(efr0404Parser)
            .map<EFR0404Parser>(::updateNtripFromEfr)
            .map<EFR0404Parser>(::updateWifiFromEfr)
            .subscribe { value: EFR0404Parser ->
                currentWifiNtripSettings.set(value)
            }
        )
    }

    /**
     * One-shot EFR020A read that starts subscriptionDelay seconds after a CONNECTED emission. The
     * stored role decides whether the rover or base op function is stored, and its enum name is
     * displayed.
     */
    fun updateRTKMode(subscriptionDelay: Int) {
        val observable = GetDeviceOperation.fromSingle(activityDeviceProvider)
        { bee -> bee.rtkModeParams }
            .get()
            .map { st020A: EFR020ASentence ->
                val sentence = EFR020AParser(st020A.toSentence())
                if (this.isRover) {
                    roverOpFunctionObservableField.set(
                        sentence.roverOpFunction
                    )
                    sentence.roverOpFunction.name
                } else {
                    baseOpFunctionObservableField.set(
                        sentence.baseOpFunction
                    )
                    sentence.baseOpFunction.name
                }
            }
            .delaySubscription(Observable.timer(subscriptionDelay.toLong(), TimeUnit.SECONDS)
                .delaySubscription(whenConnectedObservable.doOnNext{}))
        compositeDisposable.add(
            observable.subscribe(
                { value: String? -> switchRTKModeDisplayStatus.set(value) },
                { t: Throwable -> crashlytics.recordException(t) })
        )
    }

    /**
     * One-shot EFR0002 read. Storing the scenario changes how every later status sentence is
     * rendered by setCorrectionStatus.
     */
    fun updateAppScenario(subscriptionDelay: Int) {
        val observable = GetDeviceOperation.fromSingle(activityDeviceProvider) { bee -> bee.appScenario }
            .get()
            .map { sentence: EFR0002Sentence ->
                val parser = EFR0002Parser(sentence.toSentence())
                applicationScenarioObservable.set(parser.scenario)
                parser.scenario.getStingRes(
                    appGlobal.applicationContext
                )
            }
            .delaySubscription(Observable.timer(subscriptionDelay.toLong(), TimeUnit.SECONDS)
                .delaySubscription(whenConnectedObservable.doOnNext{}))
        compositeDisposable.add(
            observable.subscribe(
                { value: String? -> switchRadioModeDisplayStatus.set(value) },
                { t: Throwable -> crashlytics.recordException(t) })
        )
    }

    /**
     * Shows the radio channel and region as "channel X; region Y", using the channel and region
     * string resources.
     */
    fun updateRadioModeStatus(subscriptionDelay: Int) {
        val observable = GetDeviceOperation.fromSingle(activityDeviceProvider)
        { bee -> bee.radioChannel }
            .get()
            .map { sentence: EFR0307Sentence ->
                String.format(
                    "%s %s; %s %s",
                    appGlobal.applicationContext.getString(R.string.channel),
                    sentence.channel, appGlobal.applicationContext.getString(R.string.region),
                    sentence.region.name
                )
            }
            .delaySubscription(Observable.timer(subscriptionDelay.toLong(), TimeUnit.SECONDS)
                .delaySubscription(whenConnectedObservable.doOnNext{}))
        compositeDisposable.add(
            observable.subscribe(
                { value: String? -> switchRadioModeStatus.set(value) },
                { t: Throwable -> crashlytics.recordException(t) })
        )
    }

    /**
     * Writes to the same switchRadioModeStatus field as updateRadioModeStatus, so the query that
     * answers last sets the text. init and onRefresh do not call it.
     */
    fun updateDutyCycleStatus(subscriptionDelay: Int) {
        val observable = GetDeviceOperation.fromSingle(activityDeviceProvider) { bee -> bee.dutyCycle }
            .get()
            .map { sentence: EFR0309Sentence ->
                String.format(
                    "%s %s;",
                    appGlobal.applicationContext.getString(R.string.duty_cycle),
                    sentence.dutyCycle
                )
            }
            .delaySubscription(Observable.timer(subscriptionDelay.toLong(), TimeUnit.SECONDS)
                .delaySubscription(whenConnectedObservable.doOnNext{}))
        compositeDisposable.add(
            observable.subscribe(
                { value: String? -> switchRadioModeStatus.set(value) },
                { t: Throwable -> crashlytics.recordException(t) })
        )
    }

    /**
     * Reads EFR0216 with one retry and matches the result against the preset masks by equality. If
     * several presets match, the name of the last one is kept. With no match the manual name is
     * used.
     */
    fun updateElevationMask(subscriptionDelay: Int) {
        val observable = GetDeviceOperation.fromSingle(activityDeviceProvider) { bee -> bee.elevationCnrMask }
            .get()
            .retry(1)
            .delaySubscription(Observable.timer(subscriptionDelay.toLong(), TimeUnit.SECONDS)
                .delaySubscription(whenConnectedObservable.doOnNext{}))

        compositeDisposable.add(
            observable.subscribe(
                { response: EFR0216Sentence ->
                    val mask = PresetElevationMask(null, response.elevationMask, response.cnrMask)
                    for (ref in PresetElevationMask.getPresetMasks(appGlobal)) {
                        if (mask == ref)
                            mask.name = ref.name
                    }
                    if (mask.name == null)
                        mask.name = getString(R.string.elevation_mask_manual)
                    elevationMask.set(mask)
                    elevationMaskStatus.set(mask.name)
                },
                { t: Throwable -> crashlytics.recordException(t) })
        )
    }


    fun getRoverOpFunctionObservableField(): ObservableField<RoverOpFunction> {
        return roverOpFunctionObservableField
    }

    fun getBaseOpFunctionObservableField(): ObservableField<BaseOpFunction> {
        return baseOpFunctionObservableField
    }

    fun getCurrentWifiNtripSettings(): ObservableField<EFR0404Parser> {
        return currentWifiNtripSettings
    }

    /**
     * Clears the position texts and icon. The next GGA sentence overwrites them.
     */
    fun resetFixQualityString(){
        fixQuality.set(getString(R.string.not_available))
        latLng.set(getString(R.string.not_available))
        iconPosition.set(R.drawable.pos_dis)
    }

    fun getLatLng(): ObservableField<String> {
        return latLng
    }

    /**
     * Clears the accuracy values and sets the unit to the not-available text, while the error path
     * of the accuracy subscription sets it to null.
     */
    fun resetAccuracy() {
        accuracy.set(0.0)
        rawAccuracy.set(0.0)
        accuracyUnit.set(getString(R.string.not_available))
    }

    fun getCorrectionState(): ObservableField<CorrectionStatusWidget.State> {
        return correctionState
    }

    fun getNtripDisplayStatus(): ObservableField<String> {
        return ntripDisplayStatus
    }

    fun getConnectToBaseDisplayStatus(): ObservableField<String> {
        return connectToBaseDisplayStatus
    }

    /**
     * This does nothing unless the device is connected. It replaces the composite with a new one
     * and resubscribes the status, GNSS and analytics streams. It also restarts the Wi-Fi watcher,
     * critical error reporting and the delayed device queries started in init. The next connection or connection-state
     * event clears isShowRefresh.
     */
    fun onRefresh() {
        if (connectionState.get() == ConnectionState.State.CONNECTED) {
            isShowRefresh.set(true)
            compositeDisposable.dispose()
            compositeDisposable.clear()
            // A disposed CompositeDisposable disposes anything added to it later, so a new
            // instance is needed before resubscribing. The subscription to whenConnectedObservable
            // made in init is not part of the composite and keeps running.
            compositeDisposable = CompositeDisposable()
            lifecycleActivitySubscribe()
            statusConnectSubscribe()
            statusSubscribe()
            correctionStatusSubscribe()
            statusGNSSSubscribe()
            analyticsSubscribe()
            criticalErrorSubscribe()
            updateRTKMode(6)
            updateAppScenario(5)
            updateRadioModeStatus(1)
            updateElevationMask(7)
            updateWifiConfig()
        } else
            isShowRefresh.set(false)
    }

    // Stored device role: 1 is base, 2 is rover
    val role: String
        get() {
            // Returns an empty string for a role that is neither base station nor rover.
            return if (storedDevice.role == FieldBEE.ROLE_BASE_STATION)
                getString(R.string.device_monitor_role_base)
            else if (storedDevice.role == FieldBEE.ROLE_ROVER) getString(R.string.device_monitor_role_rover) else ""
        }
    val isRover: Boolean
        get() = storedDevice.role == FieldBEE.ROLE_ROVER
    val isBase: Boolean
        get() = storedDevice.role == FieldBEE.ROLE_BASE_STATION

    /**
     * Resolves strings through the App instance, which is also what the constructor uses before
     * any device data arrives.
     */
    fun getString(stringRes: Int): String {
        return appGlobal.getString(stringRes)
    }

    fun saveLocation() {
        // Copies "fix; latLng" to the clipboard. Because latLng starts with a space, the text
        // looks like "RTK;  52.123457; 21.000000; 110.50".
        val clip = ClipData.newPlainText("Location", fixQuality.get() + "; " + latLng.get())
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(
            appGlobal, R.string.frg_device_main_toast_copied,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun lifecycleActivitySubscribe() {
    }

    /**
     * Removing disp disposes it, and clear disposes the rest. Unlike onRefresh this does not
     * dispose the composite itself, so it still accepts new subscriptions.
     */
    fun stopDisposable(){
        compositeDisposable.remove(disp)
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Gets the device from DeviceManager, bound to the activity's lifecycle, for the stored
         * description and interface, with a ConsoleLogger.
         */
        private fun createDevice(
            activity: RxAppCompatActivity,
            storedDevice: StoredDevice
        ): Single<RemoteDevice> {
            return DeviceManager.getInstance(activity)
                .bindToLifecycle(activity)
                .getDevice(
                    storedDevice.deviceDescription,
                    storedDevice.deviceInterface,
                    ConsoleLogger()
                )
        }
    }
}
