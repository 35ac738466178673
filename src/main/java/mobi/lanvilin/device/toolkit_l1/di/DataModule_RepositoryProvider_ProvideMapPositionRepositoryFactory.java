/*
 * Builds the MapPositionBoxRepository on top of the ObjectBox store. get pulls a BoxStore from the
 * injected provider and passes it to DataModule.RepositoryProvider.provideMapPositionRepository.
 * The static wrapper throws NullPointerException if the module returns null, so the repository can
 * only be created once a BoxStore binding exists in the graph.
 */
package mobi.lanvilin.device.toolkit_l1.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.data.boxstore.MapPositionBoxRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_RepositoryProvider_ProvideMapPositionRepositoryFactory implements Factory<MapPositionBoxRepository> {
  // Called each time get runs; any sharing of the store or repository comes from how that provider
  // or the module method is set up.
  private final Provider<BoxStore> boxStoreProvider;

  public DataModule_RepositoryProvider_ProvideMapPositionRepositoryFactory(
      Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public MapPositionBoxRepository get() {
    return provideMapPositionRepository(boxStoreProvider.get());
  }

  public static DataModule_RepositoryProvider_ProvideMapPositionRepositoryFactory create(
      Provider<BoxStore> boxStoreProvider) {
    return new DataModule_RepositoryProvider_ProvideMapPositionRepositoryFactory(boxStoreProvider);
  }

  // Usable without a factory instance when the caller already has a BoxStore; it applies the same
  // non-null check.
  public static MapPositionBoxRepository provideMapPositionRepository(BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(DataModule.RepositoryProvider.provideMapPositionRepository(boxStore));
  }
}
