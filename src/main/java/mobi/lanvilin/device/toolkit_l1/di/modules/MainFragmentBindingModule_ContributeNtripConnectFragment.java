/*
 * Registers NtripConnectFragment for injection by binding its FragmentScope subcomponent factory,
 * built on NtripConnectModule, into the Class-keyed AndroidInjector factory map of the installing
 * component.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectModule;

@Module(subcomponents = MainFragmentBindingModule_ContributeNtripConnectFragment.NtripConnectFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeNtripConnectFragment {
    private MainFragmentBindingModule_ContributeNtripConnectFragment() {}

    @Binds
    @IntoMap
    @ClassKey(NtripConnectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NtripConnectFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {NtripConnectModule.class})
    public interface NtripConnectFragmentSubcomponent extends AndroidInjector<NtripConnectFragment> {
        // create takes the fragment and binds it inside the subcomponent for NtripConnectModule to
        // use.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NtripConnectFragment> {}
    }
}
