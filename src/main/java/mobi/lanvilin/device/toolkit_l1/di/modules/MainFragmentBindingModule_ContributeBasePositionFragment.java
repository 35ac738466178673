/*
 * Wires member injection for BasePositionFragment. A subcomponent built on BasePositionModule is
 * declared as a child of the installing component, and its factory is entered into the
 * injector-factory map under BasePositionFragment.class.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionModule;

@Module(subcomponents = MainFragmentBindingModule_ContributeBasePositionFragment.BasePositionFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeBasePositionFragment {
    /**
     * Never instantiated, because the class only carries binding declarations.
     */
    private MainFragmentBindingModule_ContributeBasePositionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(BasePositionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BasePositionFragmentSubcomponent.Factory factory);

    /**
     * FragmentScope bindings live once per subcomponent, and one subcomponent is created per
     * injected BasePositionFragment.
     */
    @FragmentScope
    @Subcomponent(modules = {BasePositionModule.class})
    public interface BasePositionFragmentSubcomponent extends AndroidInjector<BasePositionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BasePositionFragment> {}
    }
}
