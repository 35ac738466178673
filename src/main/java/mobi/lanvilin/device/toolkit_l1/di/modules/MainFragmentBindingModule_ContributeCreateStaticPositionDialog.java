/*
 * Lets CreateStaticPositionDialog receive injection through dagger.android. Its subcomponent,
 * configured with CreateStaticPositionModule and FragmentScope, is a child of the installing
 * component, and its factory is bound into the map keyed by CreateStaticPositionDialog.class.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionDialog;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionModule;

@Module(subcomponents = MainFragmentBindingModule_ContributeCreateStaticPositionDialog.CreateStaticPositionDialogSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeCreateStaticPositionDialog {
    private MainFragmentBindingModule_ContributeCreateStaticPositionDialog() {}

    @Binds
    @IntoMap
    @ClassKey(CreateStaticPositionDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateStaticPositionDialogSubcomponent.Factory factory);

    /**
     * Scoped bindings are shared only within one dialog instance's subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = {CreateStaticPositionModule.class})
    public interface CreateStaticPositionDialogSubcomponent extends AndroidInjector<CreateStaticPositionDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateStaticPositionDialog> {}
    }
}
