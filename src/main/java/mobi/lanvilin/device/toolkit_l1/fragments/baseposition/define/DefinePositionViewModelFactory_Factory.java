/*
 * Builds DefinePositionViewModelFactory objects from five dependencies: the Application, the
 * StoredDevice, a DeviceMonitor, a MapPositionBoxRepository and an Observable stream of FieldBEE
 * values. Each dependency sits behind its own Provider field, and none is read until get() is
 * called. get() reads all five providers and passes the values to newInstance, which calls the
 * factory's constructor directly. The create method and the public constructor do the same job, so
 * either can be used to wire the factory.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define;

import android.app.Application;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.data.boxstore.MapPositionBoxRepository;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

public final class DefinePositionViewModelFactory_Factory implements Factory<DefinePositionViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoredDevice> storedDeviceProvider;

  private final Provider<DeviceMonitor> deviceMonitorProvider;

  private final Provider<MapPositionBoxRepository> mapPositionBoxRepositoryProvider;

  /**
   * The provider returns an RxJava Observable rather than a single FieldBEE, so the built factory
   * receives a stream it can subscribe to.
   */
  private final Provider<Observable<FieldBEE>> fieldBeeObservableProvider;

  public DefinePositionViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<StoredDevice> storedDeviceProvider,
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
  public DefinePositionViewModelFactory get() {
    // Every call reads all five providers in argument order (application, stored device, monitor,
    // repository, observable). If any provider throws, no factory is built.
    return newInstance(applicationProvider.get(), storedDeviceProvider.get(), deviceMonitorProvider.get(), mapPositionBoxRepositoryProvider.get(), fieldBeeObservableProvider.get());
  }

  public static DefinePositionViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<StoredDevice> storedDeviceProvider,
      Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<MapPositionBoxRepository> mapPositionBoxRepositoryProvider,
      Provider<Observable<FieldBEE>> fieldBeeObservableProvider) {
    return new DefinePositionViewModelFactory_Factory(applicationProvider, storedDeviceProvider, deviceMonitorProvider, mapPositionBoxRepositoryProvider, fieldBeeObservableProvider);
  }

  /**
   * The parameter order must match the DefinePositionViewModelFactory constructor exactly;
   * reordering here without changing the constructor would pass values to the wrong parameters or
   * fail to compile.
   */
  public static DefinePositionViewModelFactory newInstance(Application application,
      StoredDevice storedDevice, DeviceMonitor deviceMonitor,
      MapPositionBoxRepository mapPositionBoxRepository,
      Observable<FieldBEE> fieldBeeObservable) {
    return new DefinePositionViewModelFactory(application, storedDevice, deviceMonitor, mapPositionBoxRepository, fieldBeeObservable);
  }
}
