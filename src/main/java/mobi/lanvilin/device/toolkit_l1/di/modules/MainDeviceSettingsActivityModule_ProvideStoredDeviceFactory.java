/*
 * Exposes the StoredDevice obtained from MainDeviceSettingsActivity as a Dagger binding. The
 * provider is held at construction and resolved only in get(). The activity it yields is passed
 * through the static helper to MainDeviceSettingsActivityModule.provideStoredDevice.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

public final class MainDeviceSettingsActivityModule_ProvideStoredDeviceFactory implements Factory<StoredDevice> {
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_ProvideStoredDeviceFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public StoredDevice get() {
    return provideStoredDevice(mainDeviceSettingsActivityProvider.get());
  }

  /**
   * Static entry point used to build the factory. It does not call the provider, so nothing is
   * resolved until get().
   */
  public static MainDeviceSettingsActivityModule_ProvideStoredDeviceFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_ProvideStoredDeviceFactory(mainDeviceSettingsActivityProvider);
  }

  public static StoredDevice provideStoredDevice(MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    // Fails fast with NullPointerException if the module yields no StoredDevice.
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.provideStoredDevice(mainDeviceSettingsActivity));
  }
}
