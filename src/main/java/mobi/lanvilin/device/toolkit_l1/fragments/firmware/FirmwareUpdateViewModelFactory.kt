/*
 * A ViewModelProvider factory that passes its injected dependencies, including the qualified
 * firmware folder, into every FirmwareUpdateViewModel it creates.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.io.File

import javax.inject.Inject

import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwareLogsRepository
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwarePackRepository
import mobi.lanvilin.device.toolkit_l1.di.qualifiers.FirwmwareFolderQalifier
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor

class FirmwareUpdateViewModelFactory @Inject constructor(
    val deviceMonitor: DeviceMonitor,
    val deviceProvider: ActivityDeviceProvider,
    val firmwarePackRepository: FirmwarePackRepository,
    val firmwareLogsRepository: FirmwareLogsRepository,
    val application: Application,
    @FirwmwareFolderQalifier val firmwareFolder: File
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted: a FirmwareUpdateViewModel is built every time and cast
     * unchecked to T, so this factory only serves requests for that class. Any other class fails
     * with ClassCastException where the result is used.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return FirmwareUpdateViewModel(
            deviceMonitor,
            deviceProvider,
            firmwarePackRepository, firmwareLogsRepository, application, firmwareFolder
        ) as T
    }

}
