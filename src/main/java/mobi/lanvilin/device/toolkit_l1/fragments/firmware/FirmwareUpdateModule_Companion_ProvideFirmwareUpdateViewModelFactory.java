/*
 * Produces a FirmwareUpdateViewModel for Dagger by handing a FirmwareUpdateFragment and a
 * FirmwareUpdateViewModelFactory to FirmwareUpdateModule.Companion.provideFirmwareUpdateViewModel.
 * Both inputs are held as Providers and resolved only when get() runs. The view model therefore
 * depends on an existing fragment instance being available at that point.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareUpdateModule_Companion_ProvideFirmwareUpdateViewModelFactory implements Factory<FirmwareUpdateViewModel> {
  private final Provider<FirmwareUpdateFragment> firmwareUpdateFragmentProvider;

  /**
   * Despite the field name, this holds the Provider of the FirmwareUpdateViewModelFactory that the
   * module method receives.
   */
  private final Provider<FirmwareUpdateViewModelFactory> wifiViewModelFactoryProvider;

  public FirmwareUpdateModule_Companion_ProvideFirmwareUpdateViewModelFactory(
      Provider<FirmwareUpdateFragment> firmwareUpdateFragmentProvider,
      Provider<FirmwareUpdateViewModelFactory> wifiViewModelFactoryProvider) {
    this.firmwareUpdateFragmentProvider = firmwareUpdateFragmentProvider;
    this.wifiViewModelFactoryProvider = wifiViewModelFactoryProvider;
  }

  @Override
  public FirmwareUpdateViewModel get() {
    // The fragment is resolved before the factory, because Java evaluates arguments from left to
    // right. A failure in the fragment Provider means the factory Provider is never called.
    return provideFirmwareUpdateViewModel(firmwareUpdateFragmentProvider.get(), wifiViewModelFactoryProvider.get());
  }

  public static FirmwareUpdateModule_Companion_ProvideFirmwareUpdateViewModelFactory create(
      Provider<FirmwareUpdateFragment> firmwareUpdateFragmentProvider,
      Provider<FirmwareUpdateViewModelFactory> wifiViewModelFactoryProvider) {
    return new FirmwareUpdateModule_Companion_ProvideFirmwareUpdateViewModelFactory(firmwareUpdateFragmentProvider, wifiViewModelFactoryProvider);
  }

  public static FirmwareUpdateViewModel provideFirmwareUpdateViewModel(
      FirmwareUpdateFragment firmwareUpdateFragment,
      FirmwareUpdateViewModelFactory wifiViewModelFactory) {
    // A null result from the module method becomes a NullPointerException here, so a null view
    // model is never returned.
    return Preconditions.checkNotNullFromProvides(FirmwareUpdateModule.Companion.provideFirmwareUpdateViewModel(firmwareUpdateFragment, wifiViewModelFactory));
  }
}
