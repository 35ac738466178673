/*
 * Checks the latitude, longitude and altitude text for a static position and builds a MapPosition
 * from it. Each field's text goes into its BehaviorSubject. From there a mapper sets that field's
 * error LiveData and emits whether the field is valid. The three results are throttled, shared and
 * combined in init, so isDataValid is true only when the latest result of each field is valid.
 * mapPosition is set from outside and supplies the id that createMapPosition copies onto the new
 * object.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseViewModel
import mobi.lanvilin.device.toolkit_l1.model.MapPosition

class CreateStaticPositionViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Builds the view model with the injected Application and ignores modelClass, so the unchecked
     * cast holds only when CreateStaticPositionViewModel is the class requested.
     */
    class CreateStaticPositionViewModelFactory @Inject constructor(
        val application: Application) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CreateStaticPositionViewModel(application) as T
        }
    }

    var mapPosition: MapPosition? = null
    /**
     * Falls back to 0 when no mapPosition has been set, and createMapPosition copies that value.
     */
    val id: Long get() = mapPosition?.id ?: 0

    val errorLat: MutableLiveData<String> = MutableLiveData()
    val errorLon: MutableLiveData<String> = MutableLiveData()
    val errorAlt: MutableLiveData<String> = MutableLiveData()
    val isDataValid: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The subjects are fed by the on…Changed methods and replay their latest text to each new
     * subscriber.
     */
    val lonObservable = BehaviorSubject.createDefault("")
    val latObservable = BehaviorSubject.createDefault("")
    val altObservable = BehaviorSubject.createDefault("")

    /**
     * The map sits before the throttle, so errorLon changes at once on the thread that calls
     * onNext, while the Boolean result waits for one second without a newer value. Examples: "181"
     * gives the out-of-bounds message and false, "abc" gives the numbers-only message and false,
     * and "" gives true.
     */
    private val lonError = lonObservable.map {
        errorLon.value = null
        try {
            // The bounds are inclusive, so "180" and "-180" pass while "180.01" fails.
            if (it.isNotEmpty() && (it.toDouble() > 180 || it.toDouble() < -180)) {
                errorLon.value = getString(R.string.set_static_position_base_error_longitude_out_bounds)
            }
        } catch (e: NumberFormatException) {
            errorLon.value = getString(R.string.set_static_position_base_error_only_numbers)
        }
        errorLon.value == null
    }
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .hide()
            .share()
    /**
     * Same steps as for longitude, with the latitude limits of ±90 inclusive; "-90.5" fails.
     */
    private val latError = latObservable.map {
        errorLat.value = null
        try {
            if (it.isNotEmpty() && (it.toDouble() > 90 || it.toDouble() < -90)) {
                errorLat.value = getString(R.string.set_static_position_base_error_latitude_out_bounds)
            }
        } catch (e: NumberFormatException) {
            errorLat.value = getString(R.string.set_static_position_base_error_only_numbers)
        }
        errorLat.value == null
    }.throttleWithTimeout(1, TimeUnit.SECONDS)
            .hide()
            .share()
    private val altError = altObservable.map {
        errorAlt.value = null
        try {
            // Altitude is parsed as a Float, and values from -1000 to 10000 inclusive pass.
            if (it.isNotEmpty() && (it.toFloat() < -1000 || it.toFloat() > 10000)) {
                errorAlt.value = getString(R.string.set_static_position_base_error_altitude_out_bounds)
            }
        } catch (e: NumberFormatException) {
            errorAlt.value = getString(R.string.set_static_position_base_error_only_numbers)
        }
        errorAlt.value == null
    }.throttleWithTimeout(1, TimeUnit.SECONDS)
            .hide()
            .share()

    init {
        // An untouched field counts as its empty text, so the check applies from the first edit.
        // throttleWithTimeout delivers on a background scheduler, hence postValue rather than
        // setting the value directly.
        disposables.add(Observable.combineLatest(lonError,
                                                 latError,
                                                 altError,
                                                 Function3 { lon: Boolean, lat: Boolean, alt: Boolean ->
                                                     lon && lat && alt
                                                 })
                                .subscribe({ isDataValid.postValue(it) },
                                           { errorThrowable ->
                                               errorThrowable.printStackTrace()
                                           }))
    }

    /**
     * errorLon reflects this text right away, but isDataValid only follows once a second passes
     * without another longitude edit.
     */
    fun onLonChanged(lon: String) {
        lonObservable.onNext(lon)
    }

    fun onLatChanged(lat: String) {
        latObservable.onNext(lat)
    }

    fun onAltChanged(alt: String) {
        altObservable.onNext(alt)
    }

    /**
     * Blank fields become 0. Non-blank text that does not parse gives null, as the save can come
     * before validation has caught up with the last edit.
     */
    fun createMapPosition(name: String, lat: String, lon: String, alt: String): MapPosition? {
        // Each `?: return null` exits the whole function, not just the argument. For example, lat
        // "12.5", lon "" and alt "x" return null, while lat " " with valid lon and alt gives a
        // latitude of 0.0.
        val mapPosition = MapPosition(name,
                                      if (lat.isBlank()) 0.0 else lat.toDoubleOrNull() ?: return null,
                                      if (lon.isBlank()) 0.0 else lon.toDoubleOrNull() ?: return null,
                                      if (alt.isBlank()) 0f else alt.toFloatOrNull() ?: return null)
        // An edited position keeps its stored id, and a new one gets 0.
        mapPosition.id = id

        return mapPosition
    }

}
