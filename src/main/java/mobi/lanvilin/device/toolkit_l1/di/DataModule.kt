/*
 * Wires the data layer into Dagger. Firestore repositories are bound from interfaces to their
 * injectable implementations. The local box repositories are built directly from the shared
 * BoxStore. Every binding is singleton-scoped, so each consumer in one component receives the same
 * repository instance. Callers depend on the interfaces or box classes and never construct them.
 */
package mobi.lanvilin.device.toolkit_l1.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import io.objectbox.BoxStore
import javax.inject.Singleton
import mobi.lanvilin.device.toolkit_l1.data.boxstore.MapPositionBoxRepository
import mobi.lanvilin.device.toolkit_l1.data.boxstore.NtripCasterSettingsBoxRepository
import mobi.lanvilin.device.toolkit_l1.data.boxstore.StoredDeviceBoxRepository
import mobi.lanvilin.device.toolkit_l1.data.boxstore.WifiSettingsBoxRepository
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwareLogsRepository
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwareLogsRepositoryImpl
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwarePackRepository
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwarePackRepositoryImpl
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepository
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepositoryImpl
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigRepository
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigRepositoryImpl

/** Module for data layer. Contains all dependencies for data sources and repositories. */
@Module(includes = [DataModule.RepositoryProvider::class])
abstract class DataModule {

    @Binds
    @Singleton
    abstract fun bindFirmwareLogsRepository(firmwareRep: FirmwareLogsRepositoryImpl): FirmwareLogsRepository

    @Binds
    @Singleton
    abstract fun bindFirmwarePackRepository(firmwareRep: FirmwarePackRepositoryImpl): FirmwarePackRepository

    @Binds
    @Singleton
    abstract fun bindWifiConfigLogRepository(wifiConfigRep: WifiConfigLogRepositoryImpl): WifiConfigLogRepository

    @Binds
    @Singleton
    abstract fun bindWifiConfigRepository(wifiConfigRep: WifiConfigRepositoryImpl): WifiConfigRepository

    @Module
    object RepositoryProvider {

        @Provides
        @Singleton
        @JvmStatic
        fun provideMapPositionRepository(boxStore: BoxStore) = MapPositionBoxRepository(boxStore)

        @Provides
        @Singleton
        @JvmStatic
        fun provideWifiSettingsRepository(boxStore: BoxStore) = WifiSettingsBoxRepository(boxStore)

        @Provides
        @Singleton
        @JvmStatic
        fun provideStoredDeviceRepository(boxStore: BoxStore) = StoredDeviceBoxRepository(boxStore)

        @Provides
        @Singleton
        @JvmStatic
        fun provideNtripCasterSettingsRepository(boxStore: BoxStore) = NtripCasterSettingsBoxRepository(boxStore)
    }

}
