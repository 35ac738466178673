/*
 * Supplies the StoredDevice model inside the activity subcomponent. get pulls the
 * MainDeviceSettingsActivity from the injected provider and passes it to
 * MainDeviceSettingsActivityModule.Companion.provideStoredDevice. The static wrapper throws
 * NullPointerException if the module returns null, so an injection site either gets a device or
 * fails at lookup.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainDeviceSettingsActivityModule_Companion_ProvideStoredDeviceFactory implements Factory<StoredDevice> {
  // Asked for the activity on every get. Nothing is cached here, so each request runs the module
  // method again against the current activity.
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_Companion_ProvideStoredDeviceFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public StoredDevice get() {
    return provideStoredDevice(mainDeviceSettingsActivityProvider.get());
  }

  public static MainDeviceSettingsActivityModule_Companion_ProvideStoredDeviceFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_Companion_ProvideStoredDeviceFactory(mainDeviceSettingsActivityProvider);
  }

  // Static entry for callers that already hold the activity. It performs the same Companion
  // delegation and null rejection as get.
  public static StoredDevice provideStoredDevice(
      MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.Companion.provideStoredDevice(mainDeviceSettingsActivity));
  }
}
