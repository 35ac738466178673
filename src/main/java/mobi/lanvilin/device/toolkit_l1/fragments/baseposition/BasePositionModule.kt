/*
 * Supplies BasePositionViewModel within the fragment scope, obtained through ViewModelProviders
 * with the injected factory so the instance belongs to the fragment's ViewModel store.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope

@Module
abstract class BasePositionModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        @FragmentScope
        fun provideWifiViewModel(
            basePositionConnectFragment: BasePositionFragment,
            basePositionViewModelFactory: BasePositionViewModel.BasePostitionViewModelFactory
        ): BasePositionViewModel {
            return ViewModelProviders.of(basePositionConnectFragment, basePositionViewModelFactory).get(BasePositionViewModel::class.java)
        }
    }
}
