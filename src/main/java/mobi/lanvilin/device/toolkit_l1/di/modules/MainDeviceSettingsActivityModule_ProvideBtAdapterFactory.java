/*
 * Supplies a BtAdapter from the activity. Unlike the Companion-based factory, it calls the static
 * MainDeviceSettingsActivityModule.provideBtAdapter directly. get takes the activity from the
 * injected provider. checkNotNullFromProvides throws NullPointerException on a null result, so a
 * bound MainDeviceSettingsActivity is required and a null adapter is never injected.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.viewmodel.BtAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainDeviceSettingsActivityModule_ProvideBtAdapterFactory implements Factory<BtAdapter> {
  // Read each time get is called; no adapter is stored, so whether one adapter is shared depends
  // on that provider and the module method.
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_ProvideBtAdapterFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public BtAdapter get() {
    return provideBtAdapter(mainDeviceSettingsActivityProvider.get());
  }

  public static MainDeviceSettingsActivityModule_ProvideBtAdapterFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_ProvideBtAdapterFactory(mainDeviceSettingsActivityProvider);
  }

  // Static path for callers that hold the activity. It calls the module's static method rather
  // than the Companion and rejects null in the same way.
  public static BtAdapter provideBtAdapter(MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.provideBtAdapter(mainDeviceSettingsActivity));
  }
}
