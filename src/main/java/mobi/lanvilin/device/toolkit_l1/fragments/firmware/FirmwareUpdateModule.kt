/*
 * Dagger providers for the firmware screen: a fragment-scoped FirmwareUpdateViewModel and a
 * qualified app-private folder for firmware files.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware

import android.app.Application

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import java.io.File

import kotlin.jvm.JvmStatic

import mobi.lanvilin.device.toolkit_l1.di.qualifiers.FirwmwareFolderQalifier
import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope

@Module
abstract class FirmwareUpdateModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        @FragmentScope
        fun provideFirmwareUpdateViewModel(
            firmwareUpdateFragment: FirmwareUpdateFragment,
            wifiViewModelFactory: FirmwareUpdateViewModelFactory
        ): FirmwareUpdateViewModel =
            ViewModelProviders.of(firmwareUpdateFragment, wifiViewModelFactory).get(FirmwareUpdateViewModel::class.java)

        @FragmentScope
        @FirwmwareFolderQalifier
        @JvmStatic
        @Provides
        fun provideFirmwareFolder(application: Application): File {
            // The folder lives under the app's internal files directory and is created on the
            // first request; later calls return the existing folder as it is.
            val firmwareFolder = File(application.filesDir, "Firmware")
            if (firmwareFolder.exists().not()) {
                firmwareFolder.mkdirs()
            }
            return firmwareFolder
        }

    }
}
