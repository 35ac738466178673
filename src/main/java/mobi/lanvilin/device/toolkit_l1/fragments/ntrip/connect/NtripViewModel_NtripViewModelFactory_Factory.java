/*
 * Builds NtripViewModel.NtripViewModelFactory objects from six injected dependencies. create only
 * stores the providers, so nothing is resolved until get() runs. get() then asks every provider
 * for a value and forwards the values to newInstance, which calls the factory constructor. Callers
 * that already hold the dependencies can skip the providers and call newInstance directly.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.data.boxstore.NtripCasterSettingsBoxRepository;
import mobi.lanvilin.device.toolkit_l1.data.boxstore.StoredDeviceBoxRepository;
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepository;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

public final class NtripViewModel_NtripViewModelFactory_Factory implements Factory<NtripViewModel.NtripViewModelFactory> {
  private final Provider<Application> applicationProvider;

  /**
   * Each factory captures whichever StoredDevice this provider returns at the moment get() runs.
   */
  private final Provider<StoredDevice> storedDeviceProvider;

  private final Provider<DeviceMonitor> deviceMonitorProvider;

  private final Provider<NtripCasterSettingsBoxRepository> ntripCasterSettingsBoxRepositoryProvider;

  private final Provider<StoredDeviceBoxRepository> storedDeviceBoxRepositoryProvider;

  private final Provider<WifiConfigLogRepository> wifiConfigLogRepositoryProvider;

  public NtripViewModel_NtripViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<StoredDevice> storedDeviceProvider, Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<NtripCasterSettingsBoxRepository> ntripCasterSettingsBoxRepositoryProvider,
      Provider<StoredDeviceBoxRepository> storedDeviceBoxRepositoryProvider,
      Provider<WifiConfigLogRepository> wifiConfigLogRepositoryProvider) {
    // The constructor only keeps references and touches no provider, so building this object
    // resolves no dependency.
    this.applicationProvider = applicationProvider;
    this.storedDeviceProvider = storedDeviceProvider;
    this.deviceMonitorProvider = deviceMonitorProvider;
    this.ntripCasterSettingsBoxRepositoryProvider = ntripCasterSettingsBoxRepositoryProvider;
    this.storedDeviceBoxRepositoryProvider = storedDeviceBoxRepositoryProvider;
    this.wifiConfigLogRepositoryProvider = wifiConfigLogRepositoryProvider;
  }

  @Override
  public NtripViewModel.NtripViewModelFactory get() {
    // Each get() call resolves all six providers again, left to right: application, stored device,
    // device monitor, caster settings repository, stored device repository, log repository. If any
    // provider fails, the call aborts before the factory is built.
    return newInstance(applicationProvider.get(), storedDeviceProvider.get(), deviceMonitorProvider.get(), ntripCasterSettingsBoxRepositoryProvider.get(), storedDeviceBoxRepositoryProvider.get(), wifiConfigLogRepositoryProvider.get());
  }

  public static NtripViewModel_NtripViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<StoredDevice> storedDeviceProvider,
      Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<NtripCasterSettingsBoxRepository> ntripCasterSettingsBoxRepositoryProvider,
      Provider<StoredDeviceBoxRepository> storedDeviceBoxRepositoryProvider,
      Provider<WifiConfigLogRepository> wifiConfigLogRepositoryProvider) {
    return new NtripViewModel_NtripViewModelFactory_Factory(applicationProvider, storedDeviceProvider, deviceMonitorProvider, ntripCasterSettingsBoxRepositoryProvider, storedDeviceBoxRepositoryProvider, wifiConfigLogRepositoryProvider);
  }

  public static NtripViewModel.NtripViewModelFactory newInstance(Application application,
      StoredDevice storedDevice, DeviceMonitor deviceMonitor,
      NtripCasterSettingsBoxRepository ntripCasterSettingsBoxRepository,
      StoredDeviceBoxRepository storedDeviceBoxRepository,
      WifiConfigLogRepository wifiConfigLogRepository) {
    // Arguments pass straight through in the order of the constructor parameters, so any change to
    // that constructor's signature must be mirrored here and in get().
    return new NtripViewModel.NtripViewModelFactory(application, storedDevice, deviceMonitor, ntripCasterSettingsBoxRepository, storedDeviceBoxRepository, wifiConfigLogRepository);
  }
}
