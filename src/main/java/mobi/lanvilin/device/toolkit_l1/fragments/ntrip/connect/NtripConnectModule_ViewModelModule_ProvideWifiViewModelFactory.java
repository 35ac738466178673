/*
 * Supplies a NtripViewModel on demand. get() asks both providers for the fragment and the
 * view-model factory, passes them to NtripConnectModule.ViewModelModule.provideWifiViewModel, and
 * rejects a null result.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NtripConnectModule_ViewModelModule_ProvideWifiViewModelFactory implements Factory<NtripViewModel> {
  private final Provider<NtripConnectFragment> ntripConnectFragmentProvider;

  private final Provider<NtripViewModel.NtripViewModelFactory> ntripViewModelFactoryProvider;

  public NtripConnectModule_ViewModelModule_ProvideWifiViewModelFactory(
      Provider<NtripConnectFragment> ntripConnectFragmentProvider,
      Provider<NtripViewModel.NtripViewModelFactory> ntripViewModelFactoryProvider) {
    this.ntripConnectFragmentProvider = ntripConnectFragmentProvider;
    this.ntripViewModelFactoryProvider = ntripViewModelFactoryProvider;
  }

  @Override
  public NtripViewModel get() {
    // Both providers are queried on every call, fragment first and then factory. Nothing is cached
    // here, so whether a view model is reused depends on how the providers themselves are bound.
    return provideWifiViewModel(ntripConnectFragmentProvider.get(), ntripViewModelFactoryProvider.get());
  }

  public static NtripConnectModule_ViewModelModule_ProvideWifiViewModelFactory create(
      Provider<NtripConnectFragment> ntripConnectFragmentProvider,
      Provider<NtripViewModel.NtripViewModelFactory> ntripViewModelFactoryProvider) {
    return new NtripConnectModule_ViewModelModule_ProvideWifiViewModelFactory(ntripConnectFragmentProvider, ntripViewModelFactoryProvider);
  }

  public static NtripViewModel provideWifiViewModel(NtripConnectFragment ntripConnectFragment,
      NtripViewModel.NtripViewModelFactory ntripViewModelFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null view model never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(NtripConnectModule.ViewModelModule.provideWifiViewModel(ntripConnectFragment, ntripViewModelFactory));
  }
}
