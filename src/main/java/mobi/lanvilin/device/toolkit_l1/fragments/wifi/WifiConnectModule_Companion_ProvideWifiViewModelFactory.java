/*
 * Supplies a WifiViewModel by passing the fragment and a WifiViewModelFactory to
 * WifiConnectModule.Companion.provideWifiViewModel. get() resolves both providers on every call,
 * and the static method throws NullPointerException if the module hands back null.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.wifi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiConnectModule_Companion_ProvideWifiViewModelFactory implements Factory<WifiViewModel> {
  private final Provider<WiFiConnectFragment> wiFiConnectFragmentProvider;

  private final Provider<WifiViewModel.WifiViewModelFactory> wifiViewModelFactoryProvider;

  public WifiConnectModule_Companion_ProvideWifiViewModelFactory(
      Provider<WiFiConnectFragment> wiFiConnectFragmentProvider,
      Provider<WifiViewModel.WifiViewModelFactory> wifiViewModelFactoryProvider) {
    this.wiFiConnectFragmentProvider = wiFiConnectFragmentProvider;
    this.wifiViewModelFactoryProvider = wifiViewModelFactoryProvider;
  }

  @Override
  public WifiViewModel get() {
    // The fragment is resolved first, then the factory. Nothing is cached, so sharing of the view
    // model depends on the providers' bindings and on the module method.
    return provideWifiViewModel(wiFiConnectFragmentProvider.get(), wifiViewModelFactoryProvider.get());
  }

  public static WifiConnectModule_Companion_ProvideWifiViewModelFactory create(
      Provider<WiFiConnectFragment> wiFiConnectFragmentProvider,
      Provider<WifiViewModel.WifiViewModelFactory> wifiViewModelFactoryProvider) {
    return new WifiConnectModule_Companion_ProvideWifiViewModelFactory(wiFiConnectFragmentProvider, wifiViewModelFactoryProvider);
  }

  public static WifiViewModel provideWifiViewModel(WiFiConnectFragment wiFiConnectFragment,
      WifiViewModel.WifiViewModelFactory wifiViewModelFactory) {
    // The call goes through the Companion member of WifiConnectModule, unlike the sibling factory
    // that calls WifiConnectModule.provideWifiViewModel directly. Both calls take the same two
    // arguments.
    return Preconditions.checkNotNullFromProvides(WifiConnectModule.Companion.provideWifiViewModel(wiFiConnectFragment, wifiViewModelFactory));
  }
}
