/*
 * Registers injection for BaseStationConnectFragment: the map entry keyed by that class points at
 * the factory of a FragmentScope subcomponent whose only module is BaseStationModule. Because the
 * subcomponent is a child of whichever component installs this module, BaseStationModule may use
 * the parent's bindings.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationModule;

@Module(subcomponents = MainFragmentBindingModule_ContributeBeeStationConnectFragment.BaseStationConnectFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeBeeStationConnectFragment {
    private MainFragmentBindingModule_ContributeBeeStationConnectFragment() {}

    @Binds
    @IntoMap
    @ClassKey(BaseStationConnectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseStationConnectFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {
            BaseStationModule.class,
    })
    public interface BaseStationConnectFragmentSubcomponent extends AndroidInjector<BaseStationConnectFragment> {
        // create(instance) binds the fragment itself into the subcomponent, so BaseStationModule
        // can request it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseStationConnectFragment> {}
    }
}
