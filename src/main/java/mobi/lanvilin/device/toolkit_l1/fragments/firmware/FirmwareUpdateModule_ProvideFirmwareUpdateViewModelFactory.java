/*
 * Builds a FirmwareUpdateViewModel by calling FirmwareUpdateModule.provideFirmwareUpdateViewModel
 * directly on the module, not through its Companion. get() resolves the fragment and then the
 * factory from their Providers. The static method serves callers that already hold both objects.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareUpdateModule_ProvideFirmwareUpdateViewModelFactory implements Factory<FirmwareUpdateViewModel> {
  private final Provider<FirmwareUpdateFragment> firmwareUpdateFragmentProvider;

  /**
   * Although the name mentions wifi, the type is the Provider of FirmwareUpdateViewModelFactory.
   */
  private final Provider<FirmwareUpdateViewModelFactory> wifiViewModelFactoryProvider;

  public FirmwareUpdateModule_ProvideFirmwareUpdateViewModelFactory(
      Provider<FirmwareUpdateFragment> firmwareUpdateFragmentProvider,
      Provider<FirmwareUpdateViewModelFactory> wifiViewModelFactoryProvider) {
    this.firmwareUpdateFragmentProvider = firmwareUpdateFragmentProvider;
    this.wifiViewModelFactoryProvider = wifiViewModelFactoryProvider;
  }

  @Override
  public FirmwareUpdateViewModel get() {
    // Each call resolves both Providers again and asks the module for a view model. Whether that
    // yields a fresh instance is decided by the module method.
    return provideFirmwareUpdateViewModel(firmwareUpdateFragmentProvider.get(), wifiViewModelFactoryProvider.get());
  }

  public static FirmwareUpdateModule_ProvideFirmwareUpdateViewModelFactory create(
      Provider<FirmwareUpdateFragment> firmwareUpdateFragmentProvider,
      Provider<FirmwareUpdateViewModelFactory> wifiViewModelFactoryProvider) {
    return new FirmwareUpdateModule_ProvideFirmwareUpdateViewModelFactory(firmwareUpdateFragmentProvider, wifiViewModelFactoryProvider);
  }

  public static FirmwareUpdateViewModel provideFirmwareUpdateViewModel(
      FirmwareUpdateFragment firmwareUpdateFragment,
      FirmwareUpdateViewModelFactory wifiViewModelFactory) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirmwareUpdateModule.provideFirmwareUpdateViewModel(firmwareUpdateFragment, wifiViewModelFactory));
  }
}
