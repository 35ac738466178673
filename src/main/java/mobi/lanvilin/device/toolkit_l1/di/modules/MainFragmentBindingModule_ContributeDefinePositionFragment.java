/*
 * Declares how DefinePositionFragment is injected: a FragmentScope subcomponent using
 * DefinePositionModule. Its factory is added to the injector-factory map under
 * DefinePositionFragment.class so dagger.android can find it by the fragment's class.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionModule;

@Module(subcomponents = MainFragmentBindingModule_ContributeDefinePositionFragment.DefinePositionFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeDefinePositionFragment {
    /**
     * Private so the declaration holder cannot be instantiated.
     */
    private MainFragmentBindingModule_ContributeDefinePositionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DefinePositionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DefinePositionFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {DefinePositionModule.class})
    public interface DefinePositionFragmentSubcomponent extends AndroidInjector<DefinePositionFragment> {
        // Dagger implements this factory, and its create call receives the fragment and returns
        // the subcomponent that injects it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DefinePositionFragment> {}
    }
}
