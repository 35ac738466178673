/*
 * Builds BeeStationViewModelFactory, the factory type nested inside BaseStationViewModel, from six
 * dependencies: the Application, the StoredDevice, a DeviceMonitor, two box repositories (NTRIP
 * caster settings and stored devices) and a WifiConfigLogRepository. Each dependency is held as a
 * Provider and read only when get() runs. get() forwards the six values to the static newInstance,
 * which calls the factory constructor. The create method and the public constructor are equivalent
 * ways to wire the factory with those providers. No state is kept apart from the six provider
 * references, which are final and set once.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.basestation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.data.boxstore.NtripCasterSettingsBoxRepository;
import mobi.lanvilin.device.toolkit_l1.data.boxstore.StoredDeviceBoxRepository;
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepository;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel.BeeStationViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

public final class BaseStationViewModel_BeeStationViewModelFactory_Factory implements Factory<BeeStationViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoredDevice> storedDeviceProvider;

  private final Provider<DeviceMonitor> deviceMonitorProvider;

  private final Provider<NtripCasterSettingsBoxRepository> ntripCasterSettingsBoxRepositoryProvider;

  private final Provider<StoredDeviceBoxRepository> storedDeviceBoxRepositoryProvider;

  private final Provider<WifiConfigLogRepository> wifiConfigLogRepositoryProvider;

  public BaseStationViewModel_BeeStationViewModelFactory_Factory(
      Provider<Application> applicationProvider, Provider<StoredDevice> storedDeviceProvider,
      Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<NtripCasterSettingsBoxRepository> ntripCasterSettingsBoxRepositoryProvider,
      Provider<StoredDeviceBoxRepository> storedDeviceBoxRepositoryProvider,
      Provider<WifiConfigLogRepository> wifiConfigLogRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.storedDeviceProvider = storedDeviceProvider;
    this.deviceMonitorProvider = deviceMonitorProvider;
    this.ntripCasterSettingsBoxRepositoryProvider = ntripCasterSettingsBoxRepositoryProvider;
    this.storedDeviceBoxRepositoryProvider = storedDeviceBoxRepositoryProvider;
    this.wifiConfigLogRepositoryProvider = wifiConfigLogRepositoryProvider;
  }

  @Override
  public BeeStationViewModelFactory get() {
    // Each call reads all six providers, left to right in constructor order, so a fresh set of
    // dependency values is fetched every time. Whether those values are shared objects depends on
    // each provider's binding. An exception from any provider stops the build.
    return newInstance(applicationProvider.get(), storedDeviceProvider.get(), deviceMonitorProvider.get(), ntripCasterSettingsBoxRepositoryProvider.get(), storedDeviceBoxRepositoryProvider.get(), wifiConfigLogRepositoryProvider.get());
  }

  public static BaseStationViewModel_BeeStationViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<StoredDevice> storedDeviceProvider,
      Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<NtripCasterSettingsBoxRepository> ntripCasterSettingsBoxRepositoryProvider,
      Provider<StoredDeviceBoxRepository> storedDeviceBoxRepositoryProvider,
      Provider<WifiConfigLogRepository> wifiConfigLogRepositoryProvider) {
    return new BaseStationViewModel_BeeStationViewModelFactory_Factory(applicationProvider, storedDeviceProvider, deviceMonitorProvider, ntripCasterSettingsBoxRepositoryProvider, storedDeviceBoxRepositoryProvider, wifiConfigLogRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the six dependencies. The parameters mirror
   * the BeeStationViewModelFactory constructor one-to-one and must stay in the same order as that
   * constructor.
   */
  public static BeeStationViewModelFactory newInstance(Application application,
      StoredDevice storedDevice, DeviceMonitor deviceMonitor,
      NtripCasterSettingsBoxRepository ntripCasterSettingsBoxRepository,
      StoredDeviceBoxRepository storedDeviceBoxRepository,
      WifiConfigLogRepository wifiConfigLogRepository) {
    // Calls the nested factory's constructor directly with no null checks, so any null a provider
    // returned is passed straight through.
    return new BeeStationViewModelFactory(application, storedDevice, deviceMonitor, ntripCasterSettingsBoxRepository, storedDeviceBoxRepository, wifiConfigLogRepository);
  }
}
