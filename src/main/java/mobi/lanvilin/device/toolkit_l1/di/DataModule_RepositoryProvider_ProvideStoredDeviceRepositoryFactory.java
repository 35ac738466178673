/*
 * Builds the StoredDeviceBoxRepository from the ObjectBox store. get fetches a BoxStore from the
 * injected provider and passes it to DataModule.RepositoryProvider.provideStoredDeviceRepository.
 * checkNotNullFromProvides throws NullPointerException on a null result, so a missing repository
 * shows up at injection time rather than later in use.
 */
package mobi.lanvilin.device.toolkit_l1.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.data.boxstore.StoredDeviceBoxRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_RepositoryProvider_ProvideStoredDeviceRepositoryFactory implements Factory<StoredDeviceBoxRepository> {
  // Called on every get; nothing is cached here, so reuse of one store or repository depends on
  // that provider and the module method.
  private final Provider<BoxStore> boxStoreProvider;

  public DataModule_RepositoryProvider_ProvideStoredDeviceRepositoryFactory(
      Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public StoredDeviceBoxRepository get() {
    return provideStoredDeviceRepository(boxStoreProvider.get());
  }

  public static DataModule_RepositoryProvider_ProvideStoredDeviceRepositoryFactory create(
      Provider<BoxStore> boxStoreProvider) {
    return new DataModule_RepositoryProvider_ProvideStoredDeviceRepositoryFactory(boxStoreProvider);
  }

  // Lets a caller that already has a BoxStore build the repository directly, with the same
  // non-null guarantee.
  public static StoredDeviceBoxRepository provideStoredDeviceRepository(BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(DataModule.RepositoryProvider.provideStoredDeviceRepository(boxStore));
  }
}
