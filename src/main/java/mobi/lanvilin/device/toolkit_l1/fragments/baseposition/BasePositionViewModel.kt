/*
 * Shows and switches a base receiver between survey mode and a fixed static position, pairing the
 * receiver's saved coordinates with positions stored in a local repository. Each receiver call
 * takes the first emitted FieldBEE, runs on the io scheduler and handles results on the main
 * thread. After a mode change is applied, the current mode is read back. That read picks the
 * current static position and posts the stored list without it. Results go out through LiveData
 * fields, and failures through errorData.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseViewModel
import mobi.lanvilin.device.toolkit_l1.data.boxstore.MapPositionBoxRepository
import mobi.lanvilin.device.toolkit_l1.model.MapPosition
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor
import net.sf.marineapi.nmea.sentence.EFR020ASentence
import net.sf.marineapi.nmea.util.efr.BaseOpFunction

/**
 * Position distances work only after loadData has recorded the permission; until then
 * getSortedList returns repository order.
 */
class BasePositionViewModel(
        application: Application,
        val storedDevice: StoredDevice,
        val deviceMonitor: DeviceMonitor,
        val mapPositionBoxRepository: MapPositionBoxRepository,
        val fieldBeeObservable: Observable<FieldBEE>
) : BaseViewModel(application) {

    /**
     * Set only by loadData and read by getLastKnownLocation, so no location lookup happens while
     * it is false.
     */
    private var isGranted = false

    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onCheckedChanged(isChecked)
    }
    /**
     * These values are passed unchanged to setBaseSurvey when survey mode is switched on.
     */
    val surveyLength = 60
    val standardDeviation = 30

    val isSurveyMode = MutableLiveData<Boolean>()
    val currentStatus = MutableLiveData<String>()
    val readableData = MutableLiveData<String>()
    val mapPositionListLiveData = MutableLiveData<List<MapPosition>>()
    /**
     * The value is set and then cleared by postMapPosition, so it acts as a one-time event rather
     * than a lasting state.
     */
    val mapPositionLiveData = MutableLiveData<MapPosition?>() // for information about position if we put it from static
    var currentStaticPosition: MapPosition? = null


    val errorData = MutableLiveData<String>()

    /**
     * Reads the receiver once straight away, before any permission is known.
     */
    init {
        currentStatus.postValue(getString(R.string.updating))
        loadDataFromFieldBee()
    }

    /**
     * Posts the stored list first and then reads the receiver, whose result may replace that list
     * with one that leaves out the current position.
     */
    fun loadData(isPermissionGranted: Boolean) {
        isGranted = isPermissionGranted
        val sortedList = getSortedList()
        mapPositionListLiveData.postValue(sortedList)
        loadDataFromFieldBee()
    }

    /**
     * In survey mode the filter stops the chain after onSentenceResult, so the list stays as
     * loadData posted it.
     */
    fun loadDataFromFieldBee() {
        disposables.add(fieldBeeObservable
                .take(1)
                .flatMapSingle { it.rtkModeParams }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { onSentenceResult(it) }
                .filter { it.baseOpFunction != BaseOpFunction.SURVEY }
                .map { getMapPositionFromSentence(it) }
                .map { newMapPosition: MapPosition? ->
                    val mutableList: MutableList<MapPosition> = getSortedList().toMutableList()
                    // A stored entry whose latitude and longitude match to six decimals is reused,
                    // keeping its name and id instead of the generic name from the sentence.
                    val equalMapPosition = mutableList.firstOrNull { equalsByLocation(it, newMapPosition!!) }
                    val mapPositionToSet: MapPosition = equalMapPosition ?: newMapPosition!!
                    currentStaticPosition = mapPositionToSet
                    readableData.postValue(getMapPositioReadableData(currentStaticPosition))
                    currentStatus.postValue(mapPositionToSet.getName())
                    // The list leaves out the current position, so it is shown separately from the
                    // choices.
                    return@map mutableList.filter { !equalsByLocation(it, mapPositionToSet) }
                }
                .subscribe({ mapPositionListLiveData.postValue(it) }, { onError(it) }))
    }

    /**
     * Called for every mode sentence, including survey mode, before the filter in
     * loadDataFromFieldBee.
     */
    fun onSentenceResult(sentence: EFR020ASentence) {
        val isSurveyMode = sentence.getBaseOpFunction() == BaseOpFunction.SURVEY
        this.isSurveyMode.postValue(isSurveyMode)
        if (isSurveyMode) {
            this.currentStatus.postValue(getString(R.string.set_static_position_base_survey_mode))
        }
        // Runs when the monitor's cached base function differs from the one the receiver reports.
        if (deviceMonitor.baseOpFunctionObservableField.get() != sentence.getBaseOpFunction()) {
            deviceMonitor.updateRTKMode(2)
        }
    }

    private fun getMapPositionFromSentence(newModeFromRover: EFR020ASentence?) =
            MapPosition(
                    getApplication<App>().getString(R.string.set_static_position_base_position),
                    newModeFromRover!!.getSavedPosition().getLatitude(),
                    newModeFromRover!!.getSavedPosition().getLongitude(),
                    newModeFromRover!!.getSavedPosition().getAltitude().toFloat())

    /**
     * Sorts by straight-line distance from the last GPS fix; altitude is ignored. With no fix or
     * no permission, entries keep repository order.
     */
    fun getSortedList(): List<MapPosition> {
        val lastKnownLocation = getLastKnownLocation()
        return (lastKnownLocation?.let { location ->
            mapPositionBoxRepository.getAll().sortedBy {
                val mapPositionLocation = Location("locationA");
                mapPositionLocation.longitude = it.longitude!!;
                mapPositionLocation.latitude = it.latitude!!;
                location.distanceTo(mapPositionLocation)
            }
        } ?: mapPositionBoxRepository.getAll())
    }

    /**
     * Returns null when the provider has no cached fix, which callers treat the same as no
     * permission.
     */
    private fun getLastKnownLocation() = if (isGranted) {
        (getApplication<Application>().getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER)
    } else null

    /**
     * Turning survey off uses the nearest listed position first, then the last GPS fix. If neither
     * exists, it calls itself with true, so the base goes back to survey mode.
     */
    fun onCheckedChanged(isChecked: Boolean) {
        isSurveyMode.postValue(isChecked)

        if (isChecked) {
            currentStaticPosition = null
            currentStatus.value = getString(R.string.updating)
            setBaseSurvey()
        } else {
            // Nothing happens when the list LiveData has never been set.
            mapPositionListLiveData.value?.let { list ->
                list.getOrNull(0)?.let { mapPosition ->
                    onStaticPositionClick(mapPosition)
                }
                        ?: getLastKnownLocation()
                                ?.let { MapPosition(it.latitude, it.longitude, it.altitude.toFloat()) }
                                ?.also { onStaticPositionClick(it) }
                        ?: this@BasePositionViewModel.onCheckedChanged(!isChecked)
            }
        }
    }

    fun onStaticPositionClick(mapPosition: MapPosition) {
        postMapPosition(mapPosition)
    }

    fun postMapPosition(mapPosition: MapPosition) {
        // Setting and then clearing on the main thread gives active observers the position once,
        // while later observers see null.
        mapPositionLiveData.value = mapPosition
        mapPositionLiveData.value = null
        setBaseStaticPosition(mapPosition)
    }

    /**
     * Saves the position and reloads the list. When the id is still 0, the first repository entry
     * is pushed to the receiver. Otherwise the position is pushed only if it is the current one,
     * which is always true when isUpdateCurrent is set.
     */
    fun onStaticPositionCreated(mapPosition: MapPosition, isUpdateCurrent: Boolean) {
        if (mapPosition.getName().isNullOrBlank()) {
            mapPosition.setName(
                    getApplication<App>().getString(R.string.set_static_position_base))
        }
        mapPositionBoxRepository.put(mapPosition)
        loadData(isGranted)
        if (isUpdateCurrent) {
            currentStaticPosition = mapPosition
            readableData.postValue(getMapPositioReadableData(mapPosition))
            currentStatus.postValue(mapPosition.getName())
        }
        if (mapPosition!!.id == 0L) {
            postMapPosition(mapPositionBoxRepository.getAll().get(0))
        } else {
            if (mapPosition!!.id == currentStaticPosition?.id) {
                postMapPosition(mapPosition)
            }
        }
    }

    /**
     * Removes the entry from the posted list by equality, without reloading or re-sorting.
     */
    fun removeBaseMapPosition(element: MapPosition) {
        mapPositionBoxRepository.remove(element)
        mapPositionListLiveData.value?.let { mapPositions ->
            val newList = mapPositions.toMutableList().apply {
                remove(element)
            }
            mapPositionListLiveData.postValue(newList)
        }
    }

    /**
     * All three coordinates must be set; on success the mode is read back so the status and list
     * are refreshed.
     */
    fun setBaseStaticPosition(mapPosition: MapPosition) {
        disposables.add(fieldBeeObservable
                .take(1)
                .flatMapCompletable { it.setBaseStatic(FieldBEE.GnssSaveFlag.ALL, mapPosition.latitude!!, mapPosition.longitude!!, mapPosition.altitude!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSettingsApplySuccess, ::onError))
    }

    fun onSettingsApplySuccess() {
        loadDataFromFieldBee()
    }

    /**
     * On success loadData runs, which re-sorts the list and reads the mode back.
     */
    fun setBaseSurvey() {
        disposables.add(fieldBeeObservable
                .take(1)
                .flatMapCompletable { it.setBaseSurvey(FieldBEE.GnssSaveFlag.ALL, surveyLength, standardDeviation) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadData(isGranted) }, ::onError))
    }

    /**
     * Publishes the message for the UI and records the error in crashlytics and the log.
     */
    fun onError(throwable: Throwable) {
        errorData.postValue(throwable.getLocalizedMessage())
        crashlytics.recordException(throwable)
        Log.e(javaClass.simpleName, App.getContext().getString(R.string.error), throwable)
    }

    /**
     * Ignores modelClass and always builds a BasePositionViewModel from the injected dependencies.
     */
    class BasePostitionViewModelFactory @Inject constructor(
            val application: Application,
            val storedDevice: StoredDevice,
            val deviceMonitor: DeviceMonitor,
            val mapPositionBoxRepository: MapPositionBoxRepository,
            val fieldBeeObservable: Observable<FieldBEE>
    ) : ViewModelProvider.NewInstanceFactory() {
        @Override
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return BasePositionViewModel(application, storedDevice, deviceMonitor, mapPositionBoxRepository,
                    fieldBeeObservable) as T
        }
    }

}
