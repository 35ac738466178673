/*
 * Dagger factory that builds a BasePositionViewModel by passing the fragment and a
 * BasePostitionViewModelFactory to provideWifiViewModel on BasePositionModule's Companion object.
 * Each get call pulls both inputs from their providers and runs the module method again, so
 * whether a result is shared depends on how this factory is scoped elsewhere.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasePositionModule_Companion_ProvideWifiViewModelFactory implements Factory<BasePositionViewModel> {
  private final Provider<BasePositionFragment> basePositionConnectFragmentProvider;

  private final Provider<BasePositionViewModel.BasePostitionViewModelFactory> basePositionViewModelFactoryProvider;

  public BasePositionModule_Companion_ProvideWifiViewModelFactory(
      Provider<BasePositionFragment> basePositionConnectFragmentProvider,
      Provider<BasePositionViewModel.BasePostitionViewModelFactory> basePositionViewModelFactoryProvider) {
    this.basePositionConnectFragmentProvider = basePositionConnectFragmentProvider;
    this.basePositionViewModelFactoryProvider = basePositionViewModelFactoryProvider;
  }

  @Override
  public BasePositionViewModel get() {
    return provideWifiViewModel(basePositionConnectFragmentProvider.get(), basePositionViewModelFactoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested or built until get runs.
   */
  public static BasePositionModule_Companion_ProvideWifiViewModelFactory create(
      Provider<BasePositionFragment> basePositionConnectFragmentProvider,
      Provider<BasePositionViewModel.BasePostitionViewModelFactory> basePositionViewModelFactoryProvider) {
    return new BasePositionModule_Companion_ProvideWifiViewModelFactory(basePositionConnectFragmentProvider, basePositionViewModelFactoryProvider);
  }

  public static BasePositionViewModel provideWifiViewModel(BasePositionFragment basePositionConnectFragment,
      BasePositionViewModel.BasePostitionViewModelFactory basePositionViewModelFactory) {
    // A null from the module method throws NullPointerException here, so callers never receive a
    // null view model.
    return Preconditions.checkNotNullFromProvides(BasePositionModule.Companion.provideWifiViewModel(basePositionConnectFragment, basePositionViewModelFactory));
  }
}
