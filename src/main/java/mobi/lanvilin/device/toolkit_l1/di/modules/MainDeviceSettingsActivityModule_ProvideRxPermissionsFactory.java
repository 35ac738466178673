/*
 * Supplies RxPermissions built from the MainDeviceSettingsActivity to Dagger. get() resolves the
 * activity through its provider and hands it to the static provideRxPermissions, which calls the
 * module method and guarantees a non-null result.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;

public final class MainDeviceSettingsActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_ProvideRxPermissionsFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call repeats the provider lookup and the module call, so callers wanting one shared
    // instance rely on scoping elsewhere.
    return provideRxPermissions(mainDeviceSettingsActivityProvider.get());
  }

  public static MainDeviceSettingsActivityModule_ProvideRxPermissionsFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_ProvideRxPermissionsFactory(mainDeviceSettingsActivityProvider);
  }

  public static RxPermissions provideRxPermissions(MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    // A null from the module method surfaces here as NullPointerException rather than reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.provideRxPermissions(mainDeviceSettingsActivity));
  }
}
