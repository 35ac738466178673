/*
 * Supplies app-wide platform objects to the Dagger graph. These are the Application, Wi-Fi
 * manager, object database store and Firestore client, each scoped as a singleton.
 */
package mobi.lanvilin.device.toolkit_l1.di

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.objectbox.BoxStore
import javax.inject.Singleton
import mobi.lanvilin.device.toolkit_l1.App

@Module(includes = [AppModule.AppStaticModule::class])
abstract class AppModule {

    /**
     * Any request for Application gets the same App instance that was passed to the component
     * builder.
     */
    @Binds
    @Singleton
    abstract fun provideApplication(fieldBeeApp: App): Application

    @Module
    object AppStaticModule {

        @Provides
        @Singleton
        @JvmStatic
        fun provideWifiManager(fieldBeeApp: App) =
                fieldBeeApp.getSystemService(Context.WIFI_SERVICE) as WifiManager

        /**
         * The store comes from App itself, so every box repository built in DataModule shares the
         * application's single BoxStore.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideBoxStore(fieldBeeApp: App): BoxStore = fieldBeeApp.boxStore

        @Provides
        @Singleton
        @JvmStatic
        fun provideFirebaseFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()
    }
}
