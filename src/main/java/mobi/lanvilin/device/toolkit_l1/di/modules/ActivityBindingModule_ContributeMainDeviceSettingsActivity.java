/*
 * Registers an activity-scoped Dagger subcomponent for MainDeviceSettingsActivity, whose bindings
 * come from MainDeviceSettingsActivityModule. It also puts the subcomponent's injector factory
 * into the map of AndroidInjector factories keyed by activity class, so dagger.android can find
 * the injector when that activity is injected.
 */
package mobi.lanvilin.device.toolkit_l1.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.di.scopes.ActivityScope;

@dagger.Module(
  subcomponents = ActivityBindingModule_ContributeMainDeviceSettingsActivity.MainDeviceSettingsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContributeMainDeviceSettingsActivity {
  /**
   * The private constructor blocks subclassing; Dagger only reads the abstract binding below.
   */
  private ActivityBindingModule_ContributeMainDeviceSettingsActivity() {}

  /**
   * Puts the subcomponent Factory into the map under the MainDeviceSettingsActivity key. A second
   * binding with the same class key in the graph would make Dagger reject it.
   */
  @Binds
  @IntoMap
  @ClassKey(MainDeviceSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainDeviceSettingsActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = MainDeviceSettingsActivityModule.class
  )
  @ActivityScope
  public interface MainDeviceSettingsActivitySubcomponent extends AndroidInjector<MainDeviceSettingsActivity> {
    /**
     * create receives the activity instance and builds the subcomponent with that instance bound,
     * so bindings inside it can depend on the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainDeviceSettingsActivity> {}
  }
}
