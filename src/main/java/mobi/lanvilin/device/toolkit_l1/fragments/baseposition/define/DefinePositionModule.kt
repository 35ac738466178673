/*
 * Provides DefinePositionViewModel in fragment scope. ViewModelProviders builds it with the
 * injected factory on the first request for that fragment and returns the same instance
 * afterwards.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope

@Module
class DefinePositionModule {

    companion object {
        @Provides
        @FragmentScope
        fun provideDefinePositionViewModel(definePositionFragment: DefinePositionFragment,
                                           definePositionViewModelFactory: DefinePositionViewModelFactory): DefinePositionViewModel {
            return ViewModelProviders.of(definePositionFragment, definePositionViewModelFactory)
                    .get(DefinePositionViewModel::class.java)
        }
    }
}
