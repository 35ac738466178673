/*
 * Binds the injector for FirmwareUpdateFragment into the dagger.android factory map. Each
 * injection creates a new FragmentScope subcomponent from FirmwareUpdateModule, a child of the
 * installing component, and injects the fragment's members through it.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobi.lanvilin.device.toolkit_l1.di.scopes.FragmentScope;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateModule;

@Module(subcomponents = MainFragmentBindingModule_ContributeFirmwareUpdateFragment.FirmwareUpdateFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeFirmwareUpdateFragment {
    private MainFragmentBindingModule_ContributeFirmwareUpdateFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FirmwareUpdateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirmwareUpdateFragmentSubcomponent.Factory factory);

    /**
     * FragmentScope objects from FirmwareUpdateModule are not shared between two fragment
     * instances.
     */
    @FragmentScope
    @Subcomponent(modules = {
            FirmwareUpdateModule.class,
    })
    public interface FirmwareUpdateFragmentSubcomponent extends AndroidInjector<FirmwareUpdateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FirmwareUpdateFragment> {}
    }
}
