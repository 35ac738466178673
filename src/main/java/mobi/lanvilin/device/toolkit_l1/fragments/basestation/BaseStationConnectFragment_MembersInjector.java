/*
 * Injects a BaseStationViewModel into the fragment's baseStationViewModel field. The provider
 * given at construction is read once per injectMembers call, and the static
 * injectBaseStationViewModel does the field assignment.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.basestation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStationConnectFragment_MembersInjector implements MembersInjector<BaseStationConnectFragment> {
  private final Provider<BaseStationViewModel> baseStationViewModelProvider;

  public BaseStationConnectFragment_MembersInjector(
      Provider<BaseStationViewModel> baseStationViewModelProvider) {
    this.baseStationViewModelProvider = baseStationViewModelProvider;
  }

  public static MembersInjector<BaseStationConnectFragment> create(
      Provider<BaseStationViewModel> baseStationViewModelProvider) {
    return new BaseStationConnectFragment_MembersInjector(baseStationViewModelProvider);
  }

  @Override
  public void injectMembers(BaseStationConnectFragment instance) {
    // Each injection reads the provider again, so sharing a view model across injections depends
    // on its binding.
    injectBaseStationViewModel(instance, baseStationViewModelProvider.get());
  }

  public static void injectBaseStationViewModel(BaseStationConnectFragment instance,
      BaseStationViewModel baseStationViewModel) {
    instance.baseStationViewModel = baseStationViewModel;
  }
}
