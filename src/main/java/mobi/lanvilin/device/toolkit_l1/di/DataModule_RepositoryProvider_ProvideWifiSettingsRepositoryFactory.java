/*
 * Builds the WifiSettingsBoxRepository from the ObjectBox store. get requests a BoxStore from the
 * injected provider and hands it to DataModule.RepositoryProvider.provideWifiSettingsRepository.
 * The static wrapper turns a null module result into a NullPointerException, so consumers never
 * see null.
 */
package mobi.lanvilin.device.toolkit_l1.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.data.boxstore.WifiSettingsBoxRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_RepositoryProvider_ProvideWifiSettingsRepositoryFactory implements Factory<WifiSettingsBoxRepository> {
  // Asked for a store on each get call. This class keeps no state besides this provider, so
  // repeated gets repeat the module call.
  private final Provider<BoxStore> boxStoreProvider;

  public DataModule_RepositoryProvider_ProvideWifiSettingsRepositoryFactory(
      Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public WifiSettingsBoxRepository get() {
    return provideWifiSettingsRepository(boxStoreProvider.get());
  }

  public static DataModule_RepositoryProvider_ProvideWifiSettingsRepositoryFactory create(
      Provider<BoxStore> boxStoreProvider) {
    return new DataModule_RepositoryProvider_ProvideWifiSettingsRepositoryFactory(boxStoreProvider);
  }

  // Static variant for callers holding a BoxStore already; same delegation and null check as get.
  public static WifiSettingsBoxRepository provideWifiSettingsRepository(BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(DataModule.RepositoryProvider.provideWifiSettingsRepository(boxStore));
  }
}
