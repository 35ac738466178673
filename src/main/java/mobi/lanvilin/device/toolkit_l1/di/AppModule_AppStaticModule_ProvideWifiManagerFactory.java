/*
 * Supplies the Android WifiManager to Dagger. get takes the App from the injected provider and
 * passes it to AppModule.AppStaticModule.provideWifiManager, and checkNotNullFromProvides turns a
 * null result into a NullPointerException instead of injecting null.
 */
package mobi.lanvilin.device.toolkit_l1.di;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.App;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_AppStaticModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  // Read on every get, so a new App lookup happens per request. This class caches nothing.
  private final Provider<App> fieldBeeAppProvider;

  public AppModule_AppStaticModule_ProvideWifiManagerFactory(Provider<App> fieldBeeAppProvider) {
    this.fieldBeeAppProvider = fieldBeeAppProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(fieldBeeAppProvider.get());
  }

  public static AppModule_AppStaticModule_ProvideWifiManagerFactory create(
      Provider<App> fieldBeeAppProvider) {
    return new AppModule_AppStaticModule_ProvideWifiManagerFactory(fieldBeeAppProvider);
  }

  // Static entry point that takes an App the caller already holds and skips the provider, with the
  // same null check.
  public static WifiManager provideWifiManager(App fieldBeeApp) {
    return Preconditions.checkNotNullFromProvides(AppModule.AppStaticModule.provideWifiManager(fieldBeeApp));
  }
}
