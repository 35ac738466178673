/*
 * Dagger factory for BasePositionViewModel that calls provideWifiViewModel on BasePositionModule
 * itself, not on its Companion object, handing it the fragment and a
 * BasePostitionViewModelFactory. Both arguments come fresh from their providers on each get call,
 * and the module method runs every time.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasePositionModule_ProvideWifiViewModelFactory implements Factory<BasePositionViewModel> {
  private final Provider<BasePositionFragment> basePositionConnectFragmentProvider;

  private final Provider<BasePositionViewModel.BasePostitionViewModelFactory> basePositionViewModelFactoryProvider;

  public BasePositionModule_ProvideWifiViewModelFactory(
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
   * Wraps the two providers; neither is queried until get runs.
   */
  public static BasePositionModule_ProvideWifiViewModelFactory create(
      Provider<BasePositionFragment> basePositionConnectFragmentProvider,
      Provider<BasePositionViewModel.BasePostitionViewModelFactory> basePositionViewModelFactoryProvider) {
    return new BasePositionModule_ProvideWifiViewModelFactory(basePositionConnectFragmentProvider, basePositionViewModelFactoryProvider);
  }

  public static BasePositionViewModel provideWifiViewModel(BasePositionFragment basePositionConnectFragment,
      BasePositionViewModel.BasePostitionViewModelFactory basePositionViewModelFactory) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here rather than letting it reach the fragment.
    return Preconditions.checkNotNullFromProvides(BasePositionModule.provideWifiViewModel(basePositionConnectFragment, basePositionViewModelFactory));
  }
}
