/*
 * Sets the single injected field of a MainDeviceSettingsFragment, its MainDeviceSettingsViewmodel.
 * injectMembers resolves the view model from the stored Provider and passes it to a static setter
 * that assigns the field directly. The field must therefore be non-private and visible from this
 * package.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDeviceSettingsFragment_MembersInjector implements MembersInjector<MainDeviceSettingsFragment> {
  private final Provider<MainDeviceSettingsViewmodel> mainDeviceSettingsViewmodelProvider;

  public MainDeviceSettingsFragment_MembersInjector(
      Provider<MainDeviceSettingsViewmodel> mainDeviceSettingsViewmodelProvider) {
    this.mainDeviceSettingsViewmodelProvider = mainDeviceSettingsViewmodelProvider;
  }

  public static MembersInjector<MainDeviceSettingsFragment> create(
      Provider<MainDeviceSettingsViewmodel> mainDeviceSettingsViewmodelProvider) {
    return new MainDeviceSettingsFragment_MembersInjector(mainDeviceSettingsViewmodelProvider);
  }

  @Override
  public void injectMembers(MainDeviceSettingsFragment instance) {
    // The view model is resolved at injection time, not when the injector is created.
    injectMainDeviceSettingsViewmodel(instance, mainDeviceSettingsViewmodelProvider.get());
  }

  public static void injectMainDeviceSettingsViewmodel(MainDeviceSettingsFragment instance,
      MainDeviceSettingsViewmodel mainDeviceSettingsViewmodel) {
    // The value is stored without a null check.
    instance.mainDeviceSettingsViewmodel = mainDeviceSettingsViewmodel;
  }
}
