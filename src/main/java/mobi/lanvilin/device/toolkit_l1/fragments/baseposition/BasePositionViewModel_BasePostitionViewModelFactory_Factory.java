/*
 * Dagger factory for BasePostitionViewModelFactory, the object the base-position module methods
 * take in order to build the view model. Each get call asks all five providers for a value: the
 * application, the stored device, the device monitor, the map position repository and the FieldBEE
 * observable. It passes them in that order to the constructor, so nothing is cached here.
 * newInstance does the same construction for callers that already hold the values.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition;

import android.app.Application;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.data.boxstore.MapPositionBoxRepository;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

public final class BasePositionViewModel_BasePostitionViewModelFactory_Factory implements Factory<BasePositionViewModel.BasePostitionViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoredDevice> storedDeviceProvider;

  private final Provider<DeviceMonitor> deviceMonitorProvider;

  private final Provider<MapPositionBoxRepository> mapPositionBoxRepositoryProvider;

  /**
   * Supplies the Observable of FieldBEE values. Whether each get receives the same stream or a new
   * one depends on what is bound to this provider.
   */
  private final Provider<Observable<FieldBEE>> fieldBeeObservableProvider;

  public BasePositionViewModel_BasePostitionViewModelFactory_Factory(
      Provider<Application> applicationProvider, Provider<StoredDevice> storedDeviceProvider,
      Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<MapPositionBoxRepository> mapPositionBoxRepositoryProvider,
      Provider<Observable<FieldBEE>> fieldBeeObservableProvider) {
    this.applicationProvider = applicationProvider;
    this.storedDeviceProvider = storedDeviceProvider;
    this.deviceMonitorProvider = deviceMonitorProvider;
    this.mapPositionBoxRepositoryProvider = mapPositionBoxRepositoryProvider;
    this.fieldBeeObservableProvider = fieldBeeObservableProvider;
  }

  @Override
  public BasePositionViewModel.BasePostitionViewModelFactory get() {
    // The five parameter types all differ, so passing the arguments in the wrong order fails to
    // compile rather than mixing values up.
    return newInstance(applicationProvider.get(), storedDeviceProvider.get(), deviceMonitorProvider.get(), mapPositionBoxRepositoryProvider.get(), fieldBeeObservableProvider.get());
  }

  public static BasePositionViewModel_BasePostitionViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<StoredDevice> storedDeviceProvider,
      Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<MapPositionBoxRepository> mapPositionBoxRepositoryProvider,
      Provider<Observable<FieldBEE>> fieldBeeObservableProvider) {
    return new BasePositionViewModel_BasePostitionViewModelFactory_Factory(applicationProvider, storedDeviceProvider, deviceMonitorProvider, mapPositionBoxRepositoryProvider, fieldBeeObservableProvider);
  }

  /**
   * Builds the object from plain values, with no providers involved.
   */
  public static BasePositionViewModel.BasePostitionViewModelFactory newInstance(
      Application application, StoredDevice storedDevice, DeviceMonitor deviceMonitor,
      MapPositionBoxRepository mapPositionBoxRepository,
      Observable<FieldBEE> fieldBeeObservable) {
    return new BasePositionViewModel.BasePostitionViewModelFactory(application, storedDevice, deviceMonitor, mapPositionBoxRepository, fieldBeeObservable);
  }
}
