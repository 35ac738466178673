/*
 * Dagger module that provides the fragment-scoped NtripViewModel for NtripConnectFragment through
 * the nested object's static provider.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect

import androidx.lifecycle.ViewModelProviders

import dagger.Provides

import kotlin.jvm.JvmStatic

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope

@dagger.Module(includes = [NtripConnectModule.ViewModelModule::class])
abstract class NtripConnectModule {

    @dagger.Module
    object ViewModelModule {

        @Provides
        @JvmStatic
        @FragmentScope
        fun provideWifiViewModel(ntripConnectFragment: NtripConnectFragment, ntripViewModelFactory: NtripViewModel.NtripViewModelFactory): NtripViewModel {
            // The fragment's ViewModel store returns a retained instance if one exists, and the
            // factory is used only when none does.
            return ViewModelProviders.of(ntripConnectFragment, ntripViewModelFactory).get(NtripViewModel::class.java)
        }

    }

}
