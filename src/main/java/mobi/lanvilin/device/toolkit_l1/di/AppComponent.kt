/*
 * Root Dagger graph for the app. It joins the Android injection support, app, activity and data
 * modules, and scopes singletons to one graph instance.
 */
package mobi.lanvilin.device.toolkit_l1.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.di.modules.ActivityBindingModule
import javax.inject.Singleton

@Component(
        modules = [
            AndroidSupportInjectionModule::class,
            AppModule::class,
            ActivityBindingModule::class,
            DataModule::class])
@Singleton
interface AppComponent {

    fun inject(fieldBeeApp: App)

    @Component.Builder
    interface Builder {
        // Binding the App here lets modules such as AppModule take it as a parameter.
        @BindsInstance fun application(application: App): Builder

        fun build(): AppComponent
    }
}
