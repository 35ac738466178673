/*
 * Dagger Factory that builds WifiConfigRepositoryImpl from a FirebaseFirestore supplied by an
 * injected Provider.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiConfigRepositoryImpl_Factory implements Factory<WifiConfigRepositoryImpl> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public WifiConfigRepositoryImpl_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  /**
   * Each call builds a new repository around the Firestore the provider returns, so sharing
   * follows the provider's scope.
   */
  @Override
  public WifiConfigRepositoryImpl get() {
    return newInstance(firestoreProvider.get());
  }

  public static WifiConfigRepositoryImpl_Factory create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new WifiConfigRepositoryImpl_Factory(firestoreProvider);
  }

  /**
   * Builds the repository directly from a given Firestore, with no provider.
   */
  public static WifiConfigRepositoryImpl newInstance(FirebaseFirestore firestore) {
    return new WifiConfigRepositoryImpl(firestore);
  }
}
