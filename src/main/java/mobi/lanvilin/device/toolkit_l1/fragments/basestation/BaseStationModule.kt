/*
 * Supplies BaseStationViewModel to the fragment's injector, fetched through ViewModelProviders so
 * the instance lives in the fragment's ViewModelStore.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.basestation

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope

@Module(includes = [BaseStationModule.ViewModelModule::class])
abstract class BaseStationModule {
    @Module
    object ViewModelModule {

        @Provides
        @JvmStatic
        @FragmentScope
        fun provideWifiViewModel(
                baseStationConnectFragment: BaseStationConnectFragment,
                baseStationViewModelFactory: BaseStationViewModel.BeeStationViewModelFactory
        ): BaseStationViewModel {
            // Returns the fragment's existing BaseStationViewModel if there is one; otherwise
            // BeeStationViewModelFactory creates it.
            return ViewModelProviders.of(baseStationConnectFragment, baseStationViewModelFactory)[BaseStationViewModel::class.java]
        }
    }
}
