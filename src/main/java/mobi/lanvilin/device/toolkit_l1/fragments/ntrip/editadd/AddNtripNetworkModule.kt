/*
 * Dagger bindings that supply AddNtripNetworkFragment with its injected view model.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope

@Module(
    includes = [AddNtripNetworkModule.ViewModelModule::class]
)
abstract class AddNtripNetworkModule {
    @Module
    object ViewModelModule {
        /**
         * Gets the view model through ViewModelProvider, with the fragment as owner and the
         * injected factory. The same instance therefore survives configuration changes, and
         * FragmentScope reuses it within the component.
         */
        @JvmStatic
        @Provides
        @FragmentScope
        fun provideAddNtripNetworkViewModel(
            addNtripNetworkFragment: AddNtripNetworkFragment,
            addNtripNetworkFragmentFactory: AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory
        ) = ViewModelProvider(addNtripNetworkFragment, addNtripNetworkFragmentFactory).get(
            AddNtripNetworkViewModel::class.java
        )
    }
}
