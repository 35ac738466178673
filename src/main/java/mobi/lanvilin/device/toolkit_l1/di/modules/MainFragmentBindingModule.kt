/*
 * Registers one dagger.android injector for each fragment or dialog of MainDeviceSettingsActivity,
 * and builds each one as a fragment-scoped subcomponent with its own module. This module is
 * included by MainDeviceSettingsActivityModule, so every fragment subcomponent is a child of the
 * activity graph. Each fragment can therefore inject activity-scoped objects such as
 * DeviceMonitor, StoredDevice or the FieldBEE observable, alongside bindings from its own module.
 * A fragment class with no entry here has no injector factory, so injecting it fails at runtime.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionFragment
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionModule
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionDialog
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionModule
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionFragment
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionModule
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationModule
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateFragment
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateModule
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsFragment
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsModule
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectModule
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkFragment
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkModule
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WifiConnectModule

@Module
interface MainFragmentBindingModule {

    /**
     * Scoped bindings in MainDeviceSettingsModule get one instance per injected fragment, separate
     * from other fragments and from the activity scope.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MainDeviceSettingsModule::class])
    fun contributeMainDeviceSettingsFragment(): MainDeviceSettingsFragment

    /**
     * Dagger keys the injector on the return type, so this method's name has no effect on which
     * fragment it serves.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BaseStationModule::class])
    fun contributeBeeStationConnectFragment(): BaseStationConnectFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [WifiConnectModule::class])
    fun contributeWifiConnectFragment(): WiFiConnectFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NtripConnectModule::class])
    fun contributeNtripConnectFragment(): NtripConnectFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [AddNtripNetworkModule::class])
    fun contributeAddNtripNetworkFragment(): AddNtripNetworkFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [BasePositionModule::class])
    fun contributeBasePositionFragment(): BasePositionFragment

    /**
     * The dialog is registered the same way as the screens, so it shares the activity bindings
     * too.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CreateStaticPositionModule::class])
    fun contributeCreateStaticPositionDialog(): CreateStaticPositionDialog

    @FragmentScope
    @ContributesAndroidInjector(modules = [DefinePositionModule::class])
    fun contributeDefinePositionFragment(): DefinePositionFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [FirmwareUpdateModule::class])
    fun contributeFirmwareUpdateFragment(): FirmwareUpdateFragment
}
