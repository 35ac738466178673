/*
 * Supplies FirebaseFirestore to Dagger by calling
 * AppModule.AppStaticModule.provideFirebaseFirestore, which takes no arguments, and fails with
 * NullPointerException if that call returns null.
 */
package mobi.lanvilin.device.toolkit_l1.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_AppStaticModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore();
  }

  // Returns one shared factory held in InstanceHolder, which the JVM initialises lazily on first
  // use. Sharing it is harmless because the factory has no fields.
  public static AppModule_AppStaticModule_ProvideFirebaseFirestoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore provideFirebaseFirestore() {
    return Preconditions.checkNotNullFromProvides(AppModule.AppStaticModule.provideFirebaseFirestore());
  }

  private static final class InstanceHolder {
    private static final AppModule_AppStaticModule_ProvideFirebaseFirestoreFactory INSTANCE = new AppModule_AppStaticModule_ProvideFirebaseFirestoreFactory();
  }
}
