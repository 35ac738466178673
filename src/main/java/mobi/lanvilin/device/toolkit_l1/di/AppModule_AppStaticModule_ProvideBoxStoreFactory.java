/*
 * Supplies the ObjectBox BoxStore to the Dagger graph. get asks the injected provider for the App
 * and passes it to AppModule.AppStaticModule.provideBoxStore, and the static wrapper refuses a
 * null result before handing it back.
 */
package mobi.lanvilin.device.toolkit_l1.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.App;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_AppStaticModule_ProvideBoxStoreFactory implements Factory<BoxStore> {
  // Queried again on every get call, and this class keeps no BoxStore itself, so whether one store
  // is reused depends on the provider and the module method.
  private final Provider<App> fieldBeeAppProvider;

  public AppModule_AppStaticModule_ProvideBoxStoreFactory(Provider<App> fieldBeeAppProvider) {
    this.fieldBeeAppProvider = fieldBeeAppProvider;
  }

  @Override
  public BoxStore get() {
    return provideBoxStore(fieldBeeAppProvider.get());
  }

  public static AppModule_AppStaticModule_ProvideBoxStoreFactory create(
      Provider<App> fieldBeeAppProvider) {
    return new AppModule_AppStaticModule_ProvideBoxStoreFactory(fieldBeeAppProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
  // callers never receive a null store.
  public static BoxStore provideBoxStore(App fieldBeeApp) {
    return Preconditions.checkNotNullFromProvides(AppModule.AppStaticModule.provideBoxStore(fieldBeeApp));
  }
}
