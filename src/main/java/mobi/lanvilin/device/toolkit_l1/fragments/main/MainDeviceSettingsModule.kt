/*
 * Dagger module that provides the fragment-scoped view model for the main device settings
 * fragment. The abstract outer module only includes the nested object, whose static provider takes
 * the injected fragment and factory.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.main

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope

@Module(includes = [MainDeviceSettingsModule.ViewModelModule::class])
abstract class MainDeviceSettingsModule {

    @Module
    object ViewModelModule {

        @Provides
        @JvmStatic
        @FragmentScope
        fun provideMainDeviceSettingsViewModel(
                mainDeviceSettingsFragment: MainDeviceSettingsFragment,
                mainDeviceSettingsViewModelFactory: MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory
        ): MainDeviceSettingsViewmodel {

            // The fragment's own ViewModel store is used, so a retained instance is returned if
            // one exists, and the factory builds one only when none does.
            return ViewModelProviders.of(mainDeviceSettingsFragment, mainDeviceSettingsViewModelFactory).get(MainDeviceSettingsViewmodel::class.java)
        }
    }
}
