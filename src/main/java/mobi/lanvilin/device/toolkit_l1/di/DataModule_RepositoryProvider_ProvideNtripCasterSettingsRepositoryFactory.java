/*
 * Builds the NtripCasterSettingsBoxRepository from the ObjectBox store. get obtains a BoxStore
 * from the injected provider and delegates to
 * DataModule.RepositoryProvider.provideNtripCasterSettingsRepository. A null return is rejected
 * with NullPointerException by checkNotNullFromProvides, so injection sites always get a
 * repository object or fail at lookup.
 */
package mobi.lanvilin.device.toolkit_l1.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.data.boxstore.NtripCasterSettingsBoxRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_RepositoryProvider_ProvideNtripCasterSettingsRepositoryFactory implements Factory<NtripCasterSettingsBoxRepository> {
  // Queried on every get; this factory holds no repository between calls, so each request repeats
  // the store lookup and the module call.
  private final Provider<BoxStore> boxStoreProvider;

  public DataModule_RepositoryProvider_ProvideNtripCasterSettingsRepositoryFactory(
      Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public NtripCasterSettingsBoxRepository get() {
    return provideNtripCasterSettingsRepository(boxStoreProvider.get());
  }

  public static DataModule_RepositoryProvider_ProvideNtripCasterSettingsRepositoryFactory create(
      Provider<BoxStore> boxStoreProvider) {
    return new DataModule_RepositoryProvider_ProvideNtripCasterSettingsRepositoryFactory(boxStoreProvider);
  }

  // Static path for callers that already hold the store; it performs the same delegation and null
  // rejection as get.
  public static NtripCasterSettingsBoxRepository provideNtripCasterSettingsRepository(
      BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(DataModule.RepositoryProvider.provideNtripCasterSettingsRepository(boxStore));
  }
}
