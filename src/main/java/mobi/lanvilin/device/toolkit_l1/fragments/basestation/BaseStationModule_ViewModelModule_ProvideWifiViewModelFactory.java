/*
 * Supplies BaseStationViewModel instances by passing the connect fragment and a
 * BeeStationViewModelFactory to BaseStationModule.ViewModelModule.provideWifiViewModel. Both
 * values come from providers stored at construction and are read only inside get(). The module's
 * result is null-checked before it is handed out, so the view model is tied to the fragment
 * instance passed in.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.basestation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel.BeeStationViewModelFactory;

public final class BaseStationModule_ViewModelModule_ProvideWifiViewModelFactory implements Factory<BaseStationViewModel> {
  private final Provider<BaseStationConnectFragment> baseStationConnectFragmentProvider;

  /**
   * The field is named for the base station, but it holds a provider of the nested
   * BeeStationViewModelFactory type imported above.
   */
  private final Provider<BeeStationViewModelFactory> baseStationViewModelFactoryProvider;

  public BaseStationModule_ViewModelModule_ProvideWifiViewModelFactory(
      Provider<BaseStationConnectFragment> baseStationConnectFragmentProvider,
      Provider<BeeStationViewModelFactory> baseStationViewModelFactoryProvider) {
    this.baseStationConnectFragmentProvider = baseStationConnectFragmentProvider;
    this.baseStationViewModelFactoryProvider = baseStationViewModelFactoryProvider;
  }

  @Override
  public BaseStationViewModel get() {
    // Reads the fragment provider before the factory provider on each call, following Java's
    // left-to-right argument evaluation.
    return provideWifiViewModel(baseStationConnectFragmentProvider.get(), baseStationViewModelFactoryProvider.get());
  }

  public static BaseStationModule_ViewModelModule_ProvideWifiViewModelFactory create(
      Provider<BaseStationConnectFragment> baseStationConnectFragmentProvider,
      Provider<BeeStationViewModelFactory> baseStationViewModelFactoryProvider) {
    return new BaseStationModule_ViewModelModule_ProvideWifiViewModelFactory(baseStationConnectFragmentProvider, baseStationViewModelFactoryProvider);
  }

  public static BaseStationViewModel provideWifiViewModel(
      BaseStationConnectFragment baseStationConnectFragment,
      BeeStationViewModelFactory baseStationViewModelFactory) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(BaseStationModule.ViewModelModule.provideWifiViewModel(baseStationConnectFragment, baseStationViewModelFactory));
  }
}
