/*
 * Dagger Factory that builds FirmwareLogsRepositoryImpl from a FirebaseFirestore taken from an
 * injected Provider.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareLogsRepositoryImpl_Factory implements Factory<FirmwareLogsRepositoryImpl> {
  private final Provider<FirebaseFirestore> fireStoreProvider;

  public FirmwareLogsRepositoryImpl_Factory(Provider<FirebaseFirestore> fireStoreProvider) {
    this.fireStoreProvider = fireStoreProvider;
  }

  /**
   * Each call asks the provider for a Firestore and builds a new repository, so whether instances
   * are shared depends on the provider's scope.
   */
  @Override
  public FirmwareLogsRepositoryImpl get() {
    return newInstance(fireStoreProvider.get());
  }

  public static FirmwareLogsRepositoryImpl_Factory create(
      Provider<FirebaseFirestore> fireStoreProvider) {
    return new FirmwareLogsRepositoryImpl_Factory(fireStoreProvider);
  }

  /**
   * Builds the repository directly from a given Firestore, without going through a provider.
   */
  public static FirmwareLogsRepositoryImpl newInstance(FirebaseFirestore fireStore) {
    return new FirmwareLogsRepositoryImpl(fireStore);
  }
}
