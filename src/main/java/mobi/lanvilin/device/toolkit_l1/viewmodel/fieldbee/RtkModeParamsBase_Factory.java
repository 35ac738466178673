/*
 * Builds RtkModeParamsBase objects for dependency injection from a Provider of
 * ActivityDeviceProvider. get() asks the provider for a device provider on each call and builds a
 * new RtkModeParamsBase from it. create wraps a provider in a factory, and newInstance builds an
 * instance directly from an existing device provider.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;

public final class RtkModeParamsBase_Factory implements Factory<RtkModeParamsBase> {
  private final Provider<ActivityDeviceProvider> deviceProvider;

  public RtkModeParamsBase_Factory(Provider<ActivityDeviceProvider> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public RtkModeParamsBase get() {
    return newInstance(deviceProvider.get());
  }

  public static RtkModeParamsBase_Factory create(
      Provider<ActivityDeviceProvider> deviceProvider) {
    return new RtkModeParamsBase_Factory(deviceProvider);
  }

  public static RtkModeParamsBase newInstance(ActivityDeviceProvider deviceProvider) {
    return new RtkModeParamsBase(deviceProvider);
  }
}
