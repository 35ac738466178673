/*
 * Supplies a WifiViewModel through the static WifiConnectModule.provideWifiViewModel, taking the
 * fragment and a WifiViewModelFactory from providers.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.wifi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiConnectModule_ProvideWifiViewModelFactory implements Factory<WifiViewModel> {
  private final Provider<WiFiConnectFragment> wiFiConnectFragmentProvider;

  private final Provider<WifiViewModel.WifiViewModelFactory> wifiViewModelFactoryProvider;

  public WifiConnectModule_ProvideWifiViewModelFactory(
      Provider<WiFiConnectFragment> wiFiConnectFragmentProvider,
      Provider<WifiViewModel.WifiViewModelFactory> wifiViewModelFactoryProvider) {
    this.wiFiConnectFragmentProvider = wiFiConnectFragmentProvider;
    this.wifiViewModelFactoryProvider = wifiViewModelFactoryProvider;
  }

  @Override
  public WifiViewModel get() {
    // Both providers are resolved anew on each get(), fragment before factory, and their values go
    // straight to the static method below.
    return provideWifiViewModel(wiFiConnectFragmentProvider.get(), wifiViewModelFactoryProvider.get());
  }

  public static WifiConnectModule_ProvideWifiViewModelFactory create(
      Provider<WiFiConnectFragment> wiFiConnectFragmentProvider,
      Provider<WifiViewModel.WifiViewModelFactory> wifiViewModelFactoryProvider) {
    // create stores the providers without resolving them.
    return new WifiConnectModule_ProvideWifiViewModelFactory(wiFiConnectFragmentProvider, wifiViewModelFactoryProvider);
  }

  public static WifiViewModel provideWifiViewModel(WiFiConnectFragment wiFiConnectFragment,
      WifiViewModel.WifiViewModelFactory wifiViewModelFactory) {
    // The arguments match those of the Companion-based factory, but the call goes to
    // WifiConnectModule itself. checkNotNullFromProvides turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(WifiConnectModule.provideWifiViewModel(wiFiConnectFragment, wifiViewModelFactory));
  }
}
