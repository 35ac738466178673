/*
 * Declares a FragmentScope subcomponent that injects AddNtripNetworkFragment using
 * AddNtripNetworkModule, and binds its factory into the Class-keyed map of AndroidInjector
 * factories. At injection time dagger.android looks up the entry for AddNtripNetworkFragment,
 * creates a subcomponent for that instance and fills its fields.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkModule;

@Module(subcomponents = MainFragmentBindingModule_ContributeAddNtripNetworkFragment.AddNtripNetworkFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeAddNtripNetworkFragment {
    private MainFragmentBindingModule_ContributeAddNtripNetworkFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AddNtripNetworkFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddNtripNetworkFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {AddNtripNetworkModule.class})
    public interface AddNtripNetworkFragmentSubcomponent extends AndroidInjector<AddNtripNetworkFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddNtripNetworkFragment> {}
    }
}
