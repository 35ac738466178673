/*
 * Provides WifiApManager by passing the MainDeviceSettingsActivity to
 * MainDeviceSettingsActivityModule.provideWifiApManager. Dagger calls get(), which reads the
 * activity from the held provider. The static provideWifiApManager then checks that the module did
 * not return null.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.utils.WifiApManager;

public final class MainDeviceSettingsActivityModule_ProvideWifiApManagerFactory implements Factory<WifiApManager> {
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_ProvideWifiApManagerFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    // Only the provider is stored, and the activity itself is not obtained until get() runs.
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public WifiApManager get() {
    // Every invocation calls the module again, and no instance is kept in this class.
    return provideWifiApManager(mainDeviceSettingsActivityProvider.get());
  }

  public static MainDeviceSettingsActivityModule_ProvideWifiApManagerFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_ProvideWifiApManagerFactory(mainDeviceSettingsActivityProvider);
  }

  public static WifiApManager provideWifiApManager(MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    // checkNotNullFromProvides converts a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.provideWifiApManager(mainDeviceSettingsActivity));
  }
}
