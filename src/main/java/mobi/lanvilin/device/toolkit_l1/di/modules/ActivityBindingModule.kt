/*
 * Has Dagger generate an activity-scoped injector subcomponent for MainDeviceSettingsActivity,
 * built from MainDeviceSettingsActivityModule and, through its includes, the fragment injectors.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity
import mobi.lanvilin.device.toolkit_l1.di.scopes.ActivityScope

@Module
interface ActivityBindingModule {
    @ContributesAndroidInjector(modules = [MainDeviceSettingsActivityModule::class])
    @ActivityScope
    fun contributeMainDeviceSettingsActivity(): MainDeviceSettingsActivity
}
