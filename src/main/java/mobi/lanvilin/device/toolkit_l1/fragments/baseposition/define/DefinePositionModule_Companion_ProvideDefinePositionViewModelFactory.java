/*
 * Supplies DefinePositionViewModel instances by delegating to
 * DefinePositionModule.Companion.provideDefinePositionViewModel with the fragment and a
 * DefinePositionViewModelFactory. Both inputs come from providers held as fields and are read only
 * when get() runs. The result is null-checked before it is returned. The fragment is itself an
 * input, so the view model is built for a specific fragment instance rather than on its own.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefinePositionModule_Companion_ProvideDefinePositionViewModelFactory implements Factory<DefinePositionViewModel> {
  private final Provider<DefinePositionFragment> definePositionFragmentProvider;

  private final Provider<DefinePositionViewModelFactory> definePositionViewModelFactoryProvider;

  public DefinePositionModule_Companion_ProvideDefinePositionViewModelFactory(
      Provider<DefinePositionFragment> definePositionFragmentProvider, Provider<DefinePositionViewModelFactory> definePositionViewModelFactoryProvider) {
    this.definePositionFragmentProvider = definePositionFragmentProvider;
    this.definePositionViewModelFactoryProvider = definePositionViewModelFactoryProvider;
  }

  @Override
  public DefinePositionViewModel get() {
    // Each call reads both providers afresh, fragment first and then factory, because Java
    // evaluates arguments left to right.
    return provideDefinePositionViewModel(definePositionFragmentProvider.get(), definePositionViewModelFactoryProvider.get());
  }

  public static DefinePositionModule_Companion_ProvideDefinePositionViewModelFactory create(
      Provider<DefinePositionFragment> definePositionFragmentProvider, Provider<DefinePositionViewModelFactory> definePositionViewModelFactoryProvider) {
    return new DefinePositionModule_Companion_ProvideDefinePositionViewModelFactory(definePositionFragmentProvider, definePositionViewModelFactoryProvider);
  }

  /**
   * Static form of get() for callers that already hold the fragment and factory and do not need
   * the provider wrapper.
   */
  public static DefinePositionViewModel provideDefinePositionViewModel(
      DefinePositionFragment definePositionFragment, DefinePositionViewModelFactory definePositionViewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(DefinePositionModule.Companion.provideDefinePositionViewModel(definePositionFragment, definePositionViewModelFactory));
  }
}
