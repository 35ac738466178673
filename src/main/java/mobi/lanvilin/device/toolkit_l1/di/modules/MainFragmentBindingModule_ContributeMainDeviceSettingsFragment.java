/*
 * Supplies member injection for MainDeviceSettingsFragment. The factory of a subcomponent that
 * uses MainDeviceSettingsModule is bound into the injector map keyed by the fragment class, and
 * the subcomponent is attached as a child of the installing component.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope;
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsModule;

@Module(subcomponents = MainFragmentBindingModule_ContributeMainDeviceSettingsFragment.MainDeviceSettingsFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeMainDeviceSettingsFragment {
    private MainFragmentBindingModule_ContributeMainDeviceSettingsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MainDeviceSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainDeviceSettingsFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {MainDeviceSettingsModule.class})
    public interface MainDeviceSettingsFragmentSubcomponent extends AndroidInjector<MainDeviceSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainDeviceSettingsFragment> {}
    }
}
