/*
 * Supplies Observable<FieldBEE> to a Dagger graph by delegating to
 * MainDeviceSettingsActivityModule.provideFieldBeeObservable. get() pulls the
 * MainDeviceSettingsActivity from the stored provider and routes it through the static
 * provideFieldBeeObservable, which turns a null module result into an exception.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;

public final class MainDeviceSettingsActivityModule_ProvideFieldBeeObservableFactory implements Factory<Observable<FieldBEE>> {
  /**
   * The activity is looked up anew on every get(), not once at construction.
   */
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_ProvideFieldBeeObservableFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public Observable<FieldBEE> get() {
    // Nothing is cached here, so reuse of one Observable depends on how the component wraps this
    // factory.
    return provideFieldBeeObservable(mainDeviceSettingsActivityProvider.get());
  }

  public static MainDeviceSettingsActivityModule_ProvideFieldBeeObservableFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_ProvideFieldBeeObservableFactory(mainDeviceSettingsActivityProvider);
  }

  public static Observable<FieldBEE> provideFieldBeeObservable(MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.provideFieldBeeObservable(mainDeviceSettingsActivity));
  }
}
