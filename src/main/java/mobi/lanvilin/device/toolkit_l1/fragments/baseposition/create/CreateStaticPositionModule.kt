/*
 * Supplies the dialog's view model through Dagger in fragment scope, obtaining it from
 * ViewModelProviders keyed to the dialog and built by the injected factory, so a dialog recreated
 * after a configuration change gets its existing view model back.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope

@Module
abstract class CreateStaticPositionModule {

  @Module
  companion object {
    @JvmStatic
    @Provides
    @FragmentScope
    fun provideCreateStaticPositionViewModel(
      createStaticPositionDialog: CreateStaticPositionDialog,
      createStaticPositionViewModelFactory: CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory,
    ): CreateStaticPositionViewModel {
      return ViewModelProviders.of(createStaticPositionDialog, createStaticPositionViewModelFactory)
        .get(CreateStaticPositionViewModel::class.java)
    }
  }
}
