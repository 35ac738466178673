/*
 * Supplies a BtAdapter to the activity subcomponent. get obtains the MainDeviceSettingsActivity
 * from the injected provider and passes it to
 * MainDeviceSettingsActivityModule.Companion.provideBtAdapter. The result goes through
 * checkNotNullFromProvides, which throws NullPointerException on null, so the adapter can only be
 * built where a MainDeviceSettingsActivity binding exists.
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
public final class MainDeviceSettingsActivityModule_Companion_ProvideBtAdapterFactory implements Factory<BtAdapter> {
  // Read on every get; this factory keeps no adapter, so each request asks for the activity again
  // and calls the module again.
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_Companion_ProvideBtAdapterFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public BtAdapter get() {
    return provideBtAdapter(mainDeviceSettingsActivityProvider.get());
  }

  public static MainDeviceSettingsActivityModule_Companion_ProvideBtAdapterFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_Companion_ProvideBtAdapterFactory(mainDeviceSettingsActivityProvider);
  }

  // Static form for callers that already hold the activity. It performs the same Companion call
  // and rejects null the same way get does.
  public static BtAdapter provideBtAdapter(MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.Companion.provideBtAdapter(mainDeviceSettingsActivity));
  }
}
