/*
 * Supplies a DeviceMonitor by calling the static
 * MainDeviceSettingsActivityModule.provideDeviceMonitor, not the Companion variant. get obtains
 * the MainDeviceSettingsActivity from the injected provider, and the static wrapper throws
 * NullPointerException if the module yields null. A monitor can therefore only be produced where
 * the activity is bound, and injection sites never receive null.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainDeviceSettingsActivityModule_ProvideDeviceMonitorFactory implements Factory<DeviceMonitor> {
  // Queried on every get; this factory keeps no monitor, so each request repeats the activity
  // lookup and the module call.
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_ProvideDeviceMonitorFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public DeviceMonitor get() {
    return provideDeviceMonitor(mainDeviceSettingsActivityProvider.get());
  }

  public static MainDeviceSettingsActivityModule_ProvideDeviceMonitorFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_ProvideDeviceMonitorFactory(mainDeviceSettingsActivityProvider);
  }

  // Static form for callers already holding the activity. It performs the same direct module call
  // and null check as get.
  public static DeviceMonitor provideDeviceMonitor(
      MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.provideDeviceMonitor(mainDeviceSettingsActivity));
  }
}
