/*
 * Supplies an RxJava Observable of FieldBEE values inside the activity subcomponent. get obtains
 * the MainDeviceSettingsActivity from the injected provider and passes it to
 * MainDeviceSettingsActivityModule.Companion.provideFieldBeeObservable. A null observable is
 * rejected with NullPointerException by checkNotNullFromProvides, so subscribers at injection
 * sites always get a stream object.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainDeviceSettingsActivityModule_Companion_ProvideFieldBeeObservableFactory implements Factory<Observable<FieldBEE>> {
  // Queried each time get runs; this factory stores no observable, so repeated gets repeat both
  // the activity lookup and the module call.
  private final Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider;

  public MainDeviceSettingsActivityModule_Companion_ProvideFieldBeeObservableFactory(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    this.mainDeviceSettingsActivityProvider = mainDeviceSettingsActivityProvider;
  }

  @Override
  public Observable<FieldBEE> get() {
    return provideFieldBeeObservable(mainDeviceSettingsActivityProvider.get());
  }

  public static MainDeviceSettingsActivityModule_Companion_ProvideFieldBeeObservableFactory create(
      Provider<MainDeviceSettingsActivity> mainDeviceSettingsActivityProvider) {
    return new MainDeviceSettingsActivityModule_Companion_ProvideFieldBeeObservableFactory(mainDeviceSettingsActivityProvider);
  }

  // Static path for callers already holding the activity. It makes the same Companion call and
  // applies the same null rejection, so the stream it returns behaves no differently from one
  // obtained through get.
  public static Observable<FieldBEE> provideFieldBeeObservable(
      MainDeviceSettingsActivity mainDeviceSettingsActivity) {
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsActivityModule.Companion.provideFieldBeeObservable(mainDeviceSettingsActivity));
  }
}
