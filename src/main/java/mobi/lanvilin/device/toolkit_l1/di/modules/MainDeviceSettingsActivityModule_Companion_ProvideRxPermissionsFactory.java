/*
 * Supplies an RxPermissions object tied to MainDeviceSettingsActivity. get fetches the activity
 * from the injected provider and delegates to
 * MainDeviceSettingsActivityModule.Companion.provideRxPermissions. checkNotNullFromProvides throws
 * NullPointerException on a null result, so permission requests made through the injected object
 * never start from null.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainDeviceSettingsActivityModule_Companion_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  // Read on each get; no RxPermissions instance is kept here, so reuse across requests is decided
  // by the provider and the module method.
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_Companion_ProvideRxPermissionsFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(mainDeviceSettingsActivityProvider.get());
  }

  public static MainDeviceSettingsActivityModule_Companion_ProvideRxPermissionsFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_Companion_ProvideRxPermissionsFactory(mainDeviceSettingsActivityProvider);
  }

  // Static form for callers that already have the activity. It does the same delegation and null
  // check as get.
  public static RxPermissions provideRxPermissions(
      MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.Companion.provideRxPermissions(mainDeviceSettingsActivity));
  }
}
