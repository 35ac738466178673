/*
 * Declares injection for WiFiConnectFragment: a FragmentScope subcomponent using
 * WifiConnectModule. Its factory is bound into the injector map under WiFiConnectFragment.class
 * within the component that installs this module.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WifiConnectModule;

@Module(subcomponents = MainFragmentBindingModule_ContributeWifiConnectFragment.WiFiConnectFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeWifiConnectFragment {
    /**
     * Holds declarations only and is never constructed.
     */
    private MainFragmentBindingModule_ContributeWifiConnectFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WiFiConnectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WiFiConnectFragmentSubcomponent.Factory factory);

    /**
     * One subcomponent, and so one set of FragmentScope bindings, exists per injected
     * WiFiConnectFragment.
     */
    @FragmentScope
    @Subcomponent(modules = {WifiConnectModule.class})
    public interface WiFiConnectFragmentSubcomponent extends AndroidInjector<WiFiConnectFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WiFiConnectFragment> {}
    }
}
