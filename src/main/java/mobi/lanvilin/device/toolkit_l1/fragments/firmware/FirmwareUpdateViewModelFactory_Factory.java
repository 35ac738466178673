/*
 * Creates a FirmwareUpdateViewModelFactory from six dependencies: the device monitor, the activity
 * device provider, the firmware pack repository, the firmware log repository, the Application and
 * a firmware folder File. Each dependency is stored as its own Provider. get() resolves all six in
 * constructor order and passes them to newInstance, which calls the constructor. The File input
 * has the same type that the folder factories in this package supply.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware;

import android.app.Application;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwareLogsRepository;
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwarePackRepository;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

public final class FirmwareUpdateViewModelFactory_Factory implements Factory<FirmwareUpdateViewModelFactory> {
  private final Provider<DeviceMonitor> deviceMonitorProvider;

  private final Provider<ActivityDeviceProvider> deviceProvider;

  private final Provider<FirmwarePackRepository> firmwarePackRepositoryProvider;

  private final Provider<FirmwareLogsRepository> firmwareLogsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This is the only File dependency. The constructor receives it as the last argument, after the
   * Application.
   */
  private final Provider<File> firmwareFolderProvider;

  public FirmwareUpdateViewModelFactory_Factory(Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<ActivityDeviceProvider> deviceProvider,
      Provider<FirmwarePackRepository> firmwarePackRepositoryProvider,
      Provider<FirmwareLogsRepository> firmwareLogsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<File> firmwareFolderProvider) {
    this.deviceMonitorProvider = deviceMonitorProvider;
    this.deviceProvider = deviceProvider;
    this.firmwarePackRepositoryProvider = firmwarePackRepositoryProvider;
    this.firmwareLogsRepositoryProvider = firmwareLogsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.firmwareFolderProvider = firmwareFolderProvider;
  }

  @Override
  public FirmwareUpdateViewModelFactory get() {
    // A new factory object is constructed on every call. The six get() calls run left to right, so
    // a Provider that throws stops construction before any later Provider is touched. For example,
    // a failing repository Provider means the Application and folder are never resolved.
    return newInstance(deviceMonitorProvider.get(), deviceProvider.get(), firmwarePackRepositoryProvider.get(), firmwareLogsRepositoryProvider.get(), applicationProvider.get(), firmwareFolderProvider.get());
  }

  public static FirmwareUpdateViewModelFactory_Factory create(
      Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<ActivityDeviceProvider> deviceProvider,
      Provider<FirmwarePackRepository> firmwarePackRepositoryProvider,
      Provider<FirmwareLogsRepository> firmwareLogsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<File> firmwareFolderProvider) {
    return new FirmwareUpdateViewModelFactory_Factory(deviceMonitorProvider, deviceProvider, firmwarePackRepositoryProvider, firmwareLogsRepositoryProvider, applicationProvider, firmwareFolderProvider);
  }

  /**
   * This skips the Providers for callers holding all six values. Its parameters follow the same
   * order as the constructor call below.
   */
  public static FirmwareUpdateViewModelFactory newInstance(DeviceMonitor deviceMonitor,
      ActivityDeviceProvider deviceProvider,
      FirmwarePackRepository firmwarePackRepository,
      FirmwareLogsRepository firmwareLogsRepository, Application application, File firmwareFolder) {
    return new FirmwareUpdateViewModelFactory(deviceMonitor, deviceProvider, firmwarePackRepository, firmwareLogsRepository, application, firmwareFolder);
  }
}
