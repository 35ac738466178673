/*
 * Dagger Factory that builds WifiConfigLogRepositoryImpl from a FirebaseFirestore obtained through
 * an injected Provider.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiConfigLogRepositoryImpl_Factory implements Factory<WifiConfigLogRepositoryImpl> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public WifiConfigLogRepositoryImpl_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  /**
   * Each call gets a Firestore from the provider and wraps it in a new repository, so sharing
   * depends on how the provider is scoped.
   */
  @Override
  public WifiConfigLogRepositoryImpl get() {
    return newInstance(firestoreProvider.get());
  }

  public static WifiConfigLogRepositoryImpl_Factory create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new WifiConfigLogRepositoryImpl_Factory(firestoreProvider);
  }

  /**
   * Builds the repository directly from a given Firestore, bypassing the provider.
   */
  public static WifiConfigLogRepositoryImpl newInstance(FirebaseFirestore firestore) {
    return new WifiConfigLogRepositoryImpl(firestore);
  }
}
