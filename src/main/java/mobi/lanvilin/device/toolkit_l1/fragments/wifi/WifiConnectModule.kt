/*
 * Supplies WiFiConnectFragment's WifiViewModel to Dagger, built through the injected factory and
 * held at fragment scope.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.wifi

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope

@Module
abstract class WifiConnectModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        @FragmentScope
        fun provideWifiViewModel(wiFiConnectFragment: WiFiConnectFragment, wifiViewModelFactory: WifiViewModel.WifiViewModelFactory): WifiViewModel {
            // The fragment's ViewModelStore caches the model, so the factory only builds it on the
            // first request.
            return ViewModelProviders.of(wiFiConnectFragment, wifiViewModelFactory)[WifiViewModel::class.java]
        }
    }
}
