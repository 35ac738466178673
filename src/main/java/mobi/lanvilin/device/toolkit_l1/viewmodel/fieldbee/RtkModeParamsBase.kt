/*
 * View model for a device's RTK base parameters, built on one GetSetDeviceOperation for EFR020A
 * sentences. Reading the device runs through deviceOperationGet, which copies the reported mode
 * and saved position into the observable fields on the main thread. Writing goes through
 * performAction, whose set lambda picks survey or static setup from baseOpFunction and reads the
 * bound text fields at that moment. Each editable field has its own chain that sets or clears a
 * matching error field. The setters fill the fields first and then write, so the order of those
 * calls matters.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee

import androidx.databinding.ObservableField
import com.manaschaudhari.android_mvvm.FieldUtils.toObservable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider
import mobi.lanvilin.device.toolkit_l1.model.MapPosition
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR020ASentenceAdapter
import net.sf.marineapi.nmea.sentence.EFR020ASentence
import net.sf.marineapi.nmea.util.efr.BaseOpFunction

class RtkModeParamsBase @Inject constructor(deviceProvider: ActivityDeviceProvider) : Action {

    /**
     * Mode the set lambda switches on. It is replaced by each read sentence and by setBaseOpFunc,
     * so it always holds whichever of the two came last.
     */
    var baseOpFunction: BaseOpFunction? = null
    private val deviceOperation: GetSetDeviceOperation<EFR020ASentence>
    val saveFlag = SaveFlagSelect()

    val lat = ObservableField<String>()
    val lon = ObservableField<String>()
    val alt = ObservableField<String>()

    val errorLat = ObservableField<String>()
    val errorLon = ObservableField<String>()
    val errorAlt = ObservableField<String>()

    /**
     * Observable copy of the last read mode, for binding; the set lambda never reads it.
     */
    val baseOpFunc = ObservableField<BaseOpFunction>()

    val surveyLength = ObservableField<String>()
    val standardDeviation = ObservableField<String>()

    val errorSurveyLength = ObservableField<String>()
    val errorStandardDeviation = ObservableField<String>()

    val deviceOperationGet: Observable<EFR020ASentence>
    private val sentenceAdapter: EFR020ASentenceAdapter
    var status: RefreshableResponse<EFR020ASentence>


    init {
        // The getter reads rtkModeParams; the setter runs only when set() is subscribed, so it
        // sees field values at write time, not at construction.
        deviceOperation = GetSetDeviceOperation.fromSingle(
            deviceProvider,
            { it.rtkModeParams },
            { fieldBEE ->
                when (baseOpFunction) {
                    // KINEMATIC is never sent; the write fails with UnsupportedOperationException.
                    BaseOpFunction.KINEMATIC -> Completable.error(UnsupportedOperationException())
                    // The !! and toInt calls throw if the field is null or not a whole number,
                    // whatever its error field shows.
                    BaseOpFunction.SURVEY -> fieldBEE.setBaseSurvey(
                        FieldBEE.GnssSaveFlag.ALL,
                        surveyLength.get()!!.toInt(),
                        standardDeviation.get()!!.toInt()
                    )
                    BaseOpFunction.STATIC -> fieldBEE.setBaseStatic(
                        FieldBEE.GnssSaveFlag.ALL,
                        lat.get()!!.toDouble(),
                        lon.get()!!.toDouble(),
                        alt.get()!!.toFloat()
                    )
                    else -> Completable.error(RuntimeException("BaseOpFunction: $baseOpFunction"))
                }
            }
        )

        // Every sentence this stream emits overwrites the mode and position fields. Setting lat,
        // lon and alt here also sets off their validation chains below.
        deviceOperationGet = deviceOperation.get()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { sentence ->
            baseOpFunction = sentence.baseOpFunction
            baseOpFunc.set(sentence.baseOpFunction)
            lat.set(sentence.savedPosition.latitude.toString())
            lon.set(sentence.savedPosition.longitude.toString())
            alt.set(sentence.savedPosition.altitude.toString())
        }

        // Clearing the error first and then checking means a corrected value drops the old
        // message. The throttle comes after both side effects, so validation runs on every change
        // and is not delayed.
        toObservable(surveyLength)
            .doOnNext { s ->
                errorSurveyLength.set(null)
            }
            .doOnNext { s ->
                try {
                    if (s.isNotEmpty()) {
                        // Accepts whole numbers 0 to 90 inclusive. "90" passes, "91" is flagged,
                        // and a decimal gets the only-numbers message, as toInt() would fail it when sent.
                        if (s.toInt() > 90 || s.toInt() < 0) {
                            errorSurveyLength.set(
                                App.context.getString(R.string.survey_error_length_out_bounds)
                            )
                        }
                    }
                } catch (e: NumberFormatException) {
                    errorSurveyLength.set(
                        App.context.getString(R.string.set_static_position_base_error_only_numbers)
                    )
                }
            }
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .subscribe()


        // Same 0 to 90 whole-number rule as survey length, with its own message: "-1" is flagged
        // as out of bounds and "abc" gets the only-numbers message.
        toObservable(standardDeviation)
            .doOnNext { s ->
                errorStandardDeviation.set(null)
            }
            .doOnNext { s ->
                try {
                    if (s.isNotEmpty()) {
                        if (s.toInt() > 90 || s.toInt() < 0) {
                            errorStandardDeviation.set(
                                App.context.getString(R.string.standard_error_deviation_out_bounds)
                            )
                        }
                    }
                } catch (e: NumberFormatException) {
                    errorStandardDeviation.set(
                        App.context.getString(R.string.set_static_position_base_error_only_numbers)
                    )
                }
            }
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .subscribe()

        // Latitude is parsed as a double and allowed from -90 to 90 inclusive: "90.0" passes and
        // "-90.5" is flagged. An empty string skips the check, so its error stays cleared.
        toObservable(lat)
            .doOnNext { s ->
                errorLat.set(null)
            }
            .doOnNext { s ->
                try {
                    if (s.isNotEmpty()) {
                        if (s.toDouble() > 90 || s.toDouble() < -90) {
                            errorLat.set(
                                App.context.getString(R.string.set_static_position_base_error_latitude_out_bounds)
                            )
                        }
                    }
                } catch (e: NumberFormatException) {
                    errorLat.set(
                        App.context.getString(R.string.set_static_position_base_error_only_numbers)
                    )
                }
            }
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .subscribe {
            }

        // Longitude allows -180 to 180 inclusive: "180" passes and "180.1" is flagged.
        toObservable(lon)
            .doOnNext { s ->
                errorLon.set(null)
            }
            .doOnNext { s ->
                try {
                    if (s.isNotEmpty()) {
                        if (s.toDouble() > 180 || s.toDouble() < -180) {
                            errorLon.set(
                                App.context.getString(R.string.set_static_position_base_error_longitude_out_bounds)
                            )
                        }
                    }
                } catch (e: NumberFormatException) {
                    errorLon.set(
                        App.context.getString(R.string.set_static_position_base_error_only_numbers)
                    )
                }
            }
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .subscribe()

        // Altitude is parsed as a float and allowed from -1000 to 10000 inclusive: "10000" passes
        // and "10000.5" is flagged.
        toObservable(alt)
            .doOnNext { s ->
                errorAlt.set(null)
            }
            .doOnNext { s ->
                try {
                    if (s.isNotEmpty()) {
                        if (s.toFloat() > 10000 || s.toFloat() < -1000) {
                            errorAlt.set(
                                App.context.getString(R.string.set_static_position_base_error_altitude_out_bounds)
                            )
                        }
                    }
                } catch (e: NumberFormatException) {
                    errorAlt.set(
                        App.context.getString(R.string.set_static_position_base_error_only_numbers)
                    )
                }
            }
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .subscribe()

        // The adapter has to exist before status is built, because status is given it.
        sentenceAdapter = EFR020ASentenceAdapter()

        // The subscription made at construction is what fills the fields the first time.
        deviceOperationGet.subscribe()

        // Status pairs the read stream with the EFR020A adapter; performAction refreshes it after
        // a write.
        status = RefreshableResponse(deviceOperationGet, sentenceAdapter)
    }

    fun updateStatus() {
        // The timer fires on RxJava's computation scheduler, but the chain's observeOn still moves
        // the field updates onto the main thread.
        Observable.timer(1, TimeUnit.SECONDS).subscribe { deviceOperationGet.subscribe() }
    }

    /**
     * Fields are filled before the write because the set lambda reads them when set() runs.
     */
    fun setStaticOpFunc(mapPosition: MapPosition) {
        lat.set(mapPosition.latitude.toString())
        lon.set(mapPosition.longitude.toString())
        alt.set(mapPosition.altitude.toString())
        setBaseOpFunc(BaseOpFunction.STATIC)
    }

    fun setSurveyOpFunc() {
        // These defaults, 60 and 30, both fall inside the 0 to 90 range the validation chains
        // accept.
        surveyLength.set("60")
        standardDeviation.set("30")
        setBaseOpFunc(BaseOpFunction.SURVEY)
    }

    /**
     * The write starts at once, with the mode just stored, and the next read sentence may replace
     * that mode.
     */
    private fun setBaseOpFunc(baseOp: BaseOpFunction) {
        this.baseOpFunction = baseOp
        this.performAction()
    }

    /**
     * Errors are printed twice, by doOnError and by the subscriber. On success, the refresh passed
     * to onCompleteDelayed updates status, and the converted result text is put into status.text.
     */
    override fun performAction() {
        deviceOperation.set()
            .doOnError { throwable -> throwable.printStackTrace() }
            .compose(deviceOperation.onCompleteDelayed {
                status.refresh()
            })
            .to(CompletableSingleCharSequenceConverter())
            .subscribe(
                { result ->
                    status.text.set(result)
                } // onSuccess
            ) { e -> e.printStackTrace() } // onError
    }
}
