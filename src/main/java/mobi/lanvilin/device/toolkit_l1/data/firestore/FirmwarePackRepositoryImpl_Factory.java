/*
 * Dagger Factory that builds FirmwarePackRepositoryImpl from a FirebaseFirestore supplied by an
 * injected Provider.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwarePackRepositoryImpl_Factory implements Factory<FirmwarePackRepositoryImpl> {
  private final Provider<FirebaseFirestore> fireStoreProvider;

  public FirmwarePackRepositoryImpl_Factory(Provider<FirebaseFirestore> fireStoreProvider) {
    this.fireStoreProvider = fireStoreProvider;
  }

  /**
   * Each call builds a new repository around whatever Firestore the provider returns at that
   * moment.
   */
  @Override
  public FirmwarePackRepositoryImpl get() {
    return newInstance(fireStoreProvider.get());
  }

  public static FirmwarePackRepositoryImpl_Factory create(
      Provider<FirebaseFirestore> fireStoreProvider) {
    return new FirmwarePackRepositoryImpl_Factory(fireStoreProvider);
  }

  /**
   * Builds the repository directly from a given Firestore, with no provider involved.
   */
  public static FirmwarePackRepositoryImpl newInstance(FirebaseFirestore fireStore) {
    return new FirmwarePackRepositoryImpl(fireStore);
  }
}
