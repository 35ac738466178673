/*
 * Creates MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory from four dependencies:
 * the Application, a StoredDevice, a DeviceMonitor and an RxJava Observable of FieldBEE values.
 * Each dependency is stored as a Provider. get() resolves them in constructor order and calls
 * newInstance. The resulting factory is the input that the view-model provider factory in this
 * package hands to the module.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.main;

import android.app.Application;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

public final class MainDeviceSettingsViewmodel_MainDeviceSettingsViewModelFactory_Factory implements Factory<MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoredDevice> storedDeviceProvider;

  private final Provider<DeviceMonitor> deviceMonitorProvider;

  /**
   * The Provider yields the Observable object itself. Any subscription is left to the constructed
   * factory.
   */
  private final Provider<Observable<FieldBEE>> fieldBeeObservableProvider;

  public MainDeviceSettingsViewmodel_MainDeviceSettingsViewModelFactory_Factory(
      Provider<Application> applicationProvider, Provider<StoredDevice> storedDeviceProvider,
      Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<Observable<FieldBEE>> fieldBeeObservableProvider) {
    this.applicationProvider = applicationProvider;
    this.storedDeviceProvider = storedDeviceProvider;
    this.deviceMonitorProvider = deviceMonitorProvider;
    this.fieldBeeObservableProvider = fieldBeeObservableProvider;
  }

  @Override
  public MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory get() {
    // A new factory is built on each call. The four Providers are resolved left to right, so an
    // exception from one skips the rest.
    return newInstance(applicationProvider.get(), storedDeviceProvider.get(), deviceMonitorProvider.get(), fieldBeeObservableProvider.get());
  }

  public static MainDeviceSettingsViewmodel_MainDeviceSettingsViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<StoredDevice> storedDeviceProvider,
      Provider<DeviceMonitor> deviceMonitorProvider,
      Provider<Observable<FieldBEE>> fieldBeeObservableProvider) {
    return new MainDeviceSettingsViewmodel_MainDeviceSettingsViewModelFactory_Factory(applicationProvider, storedDeviceProvider, deviceMonitorProvider, fieldBeeObservableProvider);
  }

  public static MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory newInstance(
      Application application, StoredDevice storedDevice, DeviceMonitor deviceMonitor,
      Observable<FieldBEE> fieldBeeObservable) {
    // The constructor arguments follow the same order as the parameters of newInstance.
    return new MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory(application, storedDevice, deviceMonitor, fieldBeeObservable);
  }
}
