/*
 * Supplies a WifiApManager inside the activity subcomponent. get obtains the
 * MainDeviceSettingsActivity from the injected provider and hands it to
 * MainDeviceSettingsActivityModule.Companion.provideWifiApManager. checkNotNullFromProvides
 * converts a null result into a NullPointerException, so injection sites never hold a null
 * manager.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.utils.WifiApManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainDeviceSettingsActivityModule_Companion_ProvideWifiApManagerFactory implements Factory<WifiApManager> {
  // Called on every get. This factory keeps no manager between calls, so repeated requests repeat
  // the lookup and the module call.
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_Companion_ProvideWifiApManagerFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public WifiApManager get() {
    return provideWifiApManager(mainDeviceSettingsActivityProvider.get());
  }

  public static MainDeviceSettingsActivityModule_Companion_ProvideWifiApManagerFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_Companion_ProvideWifiApManagerFactory(mainDeviceSettingsActivityProvider);
  }

  // Static variant for a caller with the activity already in hand. It uses the same Companion
  // method and the same null check.
  public static WifiApManager provideWifiApManager(
      MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.Companion.provideWifiApManager(mainDeviceSettingsActivity));
  }
}
