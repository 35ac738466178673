/*
 * Builds WifiViewModel.WifiViewModelFactory objects from six injected dependencies, mirroring the
 * NTRIP factory builder except that a Wi-Fi settings repository takes the place of the caster
 * settings one. create keeps the providers unresolved. get() resolves all of them and forwards the
 * values to newInstance, which calls the factory constructor and always returns a fresh object.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.wifi;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.data.boxstore.StoredDeviceBoxRepository;
import mobi.lanvilin.device.toolkit_l1.data.boxstore.WifiSettingsBoxRepository;
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepository;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

public final class WifiViewModel_WifiViewModelFactory_Factory implements Factory<WifiViewModel.WifiViewModelFactory> {
  private final Provider<Application> applicationProvider;

  /**
   * Each factory captures whichever StoredDevice this provider returns when get() runs.
   */
  private final Provider<StoredDevice> storedDeviceProvider;

  private final Provider<DeviceMonitor> deviceMonitorProvider;

  /**
   * This is the one dependency not shared with the NTRIP factory builder, which takes a caster
   * settings repository in this position.
   */
  private final Provider<WifiSettingsBoxRepository> wifiSettingsBoxRepositoryProvider;

  private final Provider<StoredDeviceBoxRepository> storedDeviceBoxRepositoryProvider;

  private final Provider<WifiConfigLogRepository> wifiConfigLogRepositoryProvider;

  public WifiViewModel_WifiViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<StoredDevice> storedDeviceProvider, Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<WifiSettingsBoxRepository> wifiSettingsBoxRepositoryProvider,
      Provider<StoredDeviceBoxRepository> storedDeviceBoxRepositoryProvider,
      Provider<WifiConfigLogRepository> wifiConfigLogRepositoryProvider) {
    // Only references are kept, so no dependency is created while this object is built.
    this.applicationProvider = applicationProvider;
    this.storedDeviceProvider = storedDeviceProvider;
    this.deviceMonitorProvider = deviceMonitorProvider;
    this.wifiSettingsBoxRepositoryProvider = wifiSettingsBoxRepositoryProvider;
    this.storedDeviceBoxRepositoryProvider = storedDeviceBoxRepositoryProvider;
    this.wifiConfigLogRepositoryProvider = wifiConfigLogRepositoryProvider;
  }

  @Override
  public WifiViewModel.WifiViewModelFactory get() {
    // All six providers are resolved on every call, left to right. If one throws, the factory is
    // not built and the later providers are never queried.
    return newInstance(applicationProvider.get(), storedDeviceProvider.get(), deviceMonitorProvider.get(), wifiSettingsBoxRepositoryProvider.get(), storedDeviceBoxRepositoryProvider.get(), wifiConfigLogRepositoryProvider.get());
  }

  public static WifiViewModel_WifiViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<StoredDevice> storedDeviceProvider,
      Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<WifiSettingsBoxRepository> wifiSettingsBoxRepositoryProvider,
      Provider<StoredDeviceBoxRepository> storedDeviceBoxRepositoryProvider,
      Provider<WifiConfigLogRepository> wifiConfigLogRepositoryProvider) {
    return new WifiViewModel_WifiViewModelFactory_Factory(applicationProvider, storedDeviceProvider, deviceMonitorProvider, wifiSettingsBoxRepositoryProvider, storedDeviceBoxRepositoryProvider, wifiConfigLogRepositoryProvider);
  }

  public static WifiViewModel.WifiViewModelFactory newInstance(Application application,
      StoredDevice storedDevice, DeviceMonitor deviceMonitor,
      WifiSettingsBoxRepository wifiSettingsBoxRepository,
      StoredDeviceBoxRepository storedDeviceBoxRepository,
      WifiConfigLogRepository wifiConfigLogRepository) {
    // Arguments are forwarded in constructor order. A change to the constructor's parameter list
    // needs matching edits here and in get(), plus new fields and create parameters if a
    // dependency is added.
    return new WifiViewModel.WifiViewModelFactory(application, storedDevice, deviceMonitor, wifiSettingsBoxRepository, storedDeviceBoxRepository, wifiConfigLogRepository);
  }
}
