/*
 * Sets the two injected fields of a FirmwareUpdateFragment: its view model and its activity device
 * provider. injectMembers takes one value from each stored Provider and passes it to a static
 * setter, which assigns the field directly. Because of this, both fields must be non-private and
 * reachable from this package. The static setters can also be called alone with values already in
 * hand.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;

public final class FirmwareUpdateFragment_MembersInjector implements MembersInjector<FirmwareUpdateFragment> {
  private final Provider<FirmwareUpdateViewModel> viewModelProvider;

  private final Provider<ActivityDeviceProvider> activityDeviceProvider;

  public FirmwareUpdateFragment_MembersInjector(
      Provider<FirmwareUpdateViewModel> viewModelProvider,
      Provider<ActivityDeviceProvider> activityDeviceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.activityDeviceProvider = activityDeviceProvider;
  }

  public static MembersInjector<FirmwareUpdateFragment> create(
      Provider<FirmwareUpdateViewModel> viewModelProvider,
      Provider<ActivityDeviceProvider> activityDeviceProvider) {
    return new FirmwareUpdateFragment_MembersInjector(viewModelProvider, activityDeviceProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateFragment instance) {
    // The view model is set before the device provider. Each get() resolves a value at that
    // moment, so a Provider that throws leaves the remaining field unset.
    injectViewModel(instance, viewModelProvider.get());
    injectActivityDeviceProvider(instance, activityDeviceProvider.get());
  }

  public static void injectViewModel(FirmwareUpdateFragment instance,
      FirmwareUpdateViewModel viewModel) {
    // This is a plain field write with no null check, so a null view model is stored as given.
    instance.viewModel = viewModel;
  }

  public static void injectActivityDeviceProvider(FirmwareUpdateFragment instance,
      ActivityDeviceProvider activityDeviceProvider) {
    instance.activityDeviceProvider = activityDeviceProvider;
  }
}
