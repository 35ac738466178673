/*
 * Supplies the activity-scoped graph for MainDeviceSettingsActivity, and every binding takes the
 * injected activity as its only input. The two @Binds methods expose the activity itself as
 * ActivityDeviceProvider and LifecycleProvider<ActivityEvent>, so the activity must implement
 * both. DeviceMonitor, StoredDevice and the FieldBEE stream are read from activity properties,
 * while WifiApManager, BtAdapter and RxPermissions are built around the activity. The scope keeps
 * one of each per activity injection. Including MainFragmentBindingModule makes the fragment
 * injectors children of this graph, so fragments can receive all of these.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules

import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import kotlin.jvm.JvmStatic
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity
import mobi.lanvilin.device.toolkit_l1.di.scopes.ActivityScope
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.utils.WifiApManager
import mobi.lanvilin.device.toolkit_l1.viewmodel.BtAdapter
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor

@Module(includes = [MainFragmentBindingModule::class])
abstract class MainDeviceSettingsActivityModule {

    @Binds
    @ActivityScope
    abstract fun provideActivityDeviceProvider(mainDeviceSettingsActivity: MainDeviceSettingsActivity): ActivityDeviceProvider

    @Binds
    @ActivityScope
    abstract fun provideLifecycleProvider(mainDeviceSettingsActivity: MainDeviceSettingsActivity): LifecycleProvider<ActivityEvent>

    @Module
    companion object {
        @Provides
        @JvmStatic
        @ActivityScope
        fun provideDeviceMonitor(mainDeviceSettingsActivity: MainDeviceSettingsActivity): DeviceMonitor {
            // Read on first request and then cached by the scope, so the activity must have set
            // deviceMonitor by then and later reassignments are not seen.
            return mainDeviceSettingsActivity.deviceMonitor
        }

        @Provides
        @JvmStatic
        @ActivityScope
        fun provideStoredDevice(mainDeviceSettingsActivity: MainDeviceSettingsActivity): StoredDevice {
            return mainDeviceSettingsActivity.storedDevice
        }

        @Provides
        @JvmStatic
        @ActivityScope
        fun provideWifiApManager(mainDeviceSettingsActivity: MainDeviceSettingsActivity): WifiApManager {
            return WifiApManager(mainDeviceSettingsActivity)
        }

        @Provides
        @JvmStatic
        @ActivityScope
        fun provideBtAdapter(mainDeviceSettingsActivity: MainDeviceSettingsActivity): BtAdapter {
            return BtAdapter(mainDeviceSettingsActivity)
        }

        @Provides
        @JvmStatic
        @ActivityScope
        fun provideRxPermissions(mainDeviceSettingsActivity: MainDeviceSettingsActivity): RxPermissions {
            return RxPermissions(mainDeviceSettingsActivity)
        }

        @Provides
        @JvmStatic
        @ActivityScope
        fun provideFieldBeeObservable(mainDeviceSettingsActivity: MainDeviceSettingsActivity): Observable<FieldBEE> {
            return mainDeviceSettingsActivity.fieldBEE
        }
    }
}
