/*
 * Sets the NtripViewModel field of a NtripConnectFragment from a Provider. injectMembers takes one
 * value from the provider and passes it to the static setter, which callers can also use directly.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NtripConnectFragment_MembersInjector implements MembersInjector<NtripConnectFragment> {
  private final Provider<NtripViewModel> ntripViewModelProvider;

  public NtripConnectFragment_MembersInjector(Provider<NtripViewModel> ntripViewModelProvider) {
    this.ntripViewModelProvider = ntripViewModelProvider;
  }

  public static MembersInjector<NtripConnectFragment> create(
      Provider<NtripViewModel> ntripViewModelProvider) {
    return new NtripConnectFragment_MembersInjector(ntripViewModelProvider);
  }

  @Override
  public void injectMembers(NtripConnectFragment instance) {
    injectNtripViewModel(instance, ntripViewModelProvider.get());
  }

  public static void injectNtripViewModel(NtripConnectFragment instance,
      NtripViewModel ntripViewModel) {
    // This is a plain field write, so the field must be reachable from this package, and any
    // earlier value is replaced.
    instance.ntripViewModel = ntripViewModel;
  }
}
