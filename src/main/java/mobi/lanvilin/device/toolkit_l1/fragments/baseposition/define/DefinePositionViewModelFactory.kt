/*
 * Builds DefinePositionViewModel for a ViewModelProvider, handing it the application, device,
 * monitor, position repository and FieldBEE stream that injection supplied to this factory.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.reactivex.Observable

import javax.inject.Inject

import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.data.boxstore.MapPositionBoxRepository
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor

class DefinePositionViewModelFactory @Inject constructor(
        private val application: Application,
        private val storedDevice: StoredDevice,
        private val deviceMonitor: DeviceMonitor,
        private val mapPositionBoxRepository: MapPositionBoxRepository,
        private val fieldBeeObservable: Observable<FieldBEE>
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Whatever modelClass is asked for, a new DefinePositionViewModel is built from the five
     * injected values and cast to T, so the factory should only be used where that class is
     * requested.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DefinePositionViewModel(
                application, storedDevice, deviceMonitor, mapPositionBoxRepository, fieldBeeObservable
        ) as T
    }
}
