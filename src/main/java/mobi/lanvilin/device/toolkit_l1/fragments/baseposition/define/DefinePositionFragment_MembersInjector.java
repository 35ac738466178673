/*
 * Injects a DefinePositionViewModel into the fragment's viewModel field: the Provider given at
 * construction is read on each injectMembers call, and the static injectViewModel does the plain
 * field write.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefinePositionFragment_MembersInjector implements MembersInjector<DefinePositionFragment> {
  private final Provider<DefinePositionViewModel> viewModelProvider;

  public DefinePositionFragment_MembersInjector(Provider<DefinePositionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DefinePositionFragment> create(
      Provider<DefinePositionViewModel> viewModelProvider) {
    return new DefinePositionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DefinePositionFragment instance) {
    // Reads the provider on every injection, so whether repeated injections share one view model
    // depends on how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DefinePositionFragment instance,
      DefinePositionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
