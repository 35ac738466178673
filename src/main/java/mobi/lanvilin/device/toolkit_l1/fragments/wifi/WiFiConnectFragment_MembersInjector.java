/*
 * Fills four dependency fields of a WiFiConnectFragment, each from its own Provider. injectMembers
 * pulls one value per provider and writes it through a matching static setter. Those setters can
 * also be used on their own, for example when only one field must be replaced.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.wifi;

import android.net.wifi.WifiManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.utils.WifiApManager;

public final class WiFiConnectFragment_MembersInjector implements MembersInjector<WiFiConnectFragment> {
  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<WifiApManager> wifiApManagerProvider;

  private final Provider<WifiViewModel> wifiViewModelProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public WiFiConnectFragment_MembersInjector(Provider<WifiManager> wifiManagerProvider,
      Provider<WifiApManager> wifiApManagerProvider,
      Provider<WifiViewModel> wifiViewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
    this.wifiApManagerProvider = wifiApManagerProvider;
    this.wifiViewModelProvider = wifiViewModelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<WiFiConnectFragment> create(
      Provider<WifiManager> wifiManagerProvider, Provider<WifiApManager> wifiApManagerProvider,
      Provider<WifiViewModel> wifiViewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new WiFiConnectFragment_MembersInjector(wifiManagerProvider, wifiApManagerProvider, wifiViewModelProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(WiFiConnectFragment instance) {
    // Fields are set in a fixed order: Wi-Fi manager, WifiApManager, view model, permissions. If a
    // provider throws, the fields after it stay unassigned while the earlier ones keep their new
    // values.
    injectWifiManager(instance, wifiManagerProvider.get());
    injectWifiApManager(instance, wifiApManagerProvider.get());
    injectWifiViewModel(instance, wifiViewModelProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectWifiManager(WiFiConnectFragment instance, WifiManager wifiManager) {
    // Each setter is a plain field write, so the fragment's fields must be package-visible, and
    // any earlier value is simply replaced.
    instance.wifiManager = wifiManager;
  }

  public static void injectWifiApManager(WiFiConnectFragment instance,
      WifiApManager wifiApManager) {
    instance.wifiApManager = wifiApManager;
  }

  public static void injectWifiViewModel(WiFiConnectFragment instance,
      WifiViewModel wifiViewModel) {
    instance.wifiViewModel = wifiViewModel;
  }

  public static void injectRxPermissions(WiFiConnectFragment instance,
      RxPermissions rxPermissions) {
    // This setter only stores the RxPermissions object and does not request anything itself.
    instance.rxPermissions = rxPermissions;
  }
}
