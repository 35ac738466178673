/*
 * Supplies a MainDeviceSettingsViewmodel by passing a MainDeviceSettingsFragment and a
 * MainDeviceSettingsViewModelFactory to
 * MainDeviceSettingsModule.ViewModelModule.provideMainDeviceSettingsViewModel. Both inputs are
 * held as Providers until get() runs. The view model thus needs the fragment to be resolvable at
 * that moment. The static method lets callers with both objects call the module path without
 * Providers.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDeviceSettingsModule_ViewModelModule_ProvideMainDeviceSettingsViewModelFactory implements Factory<MainDeviceSettingsViewmodel> {
  private final Provider<MainDeviceSettingsFragment> mainDeviceSettingsFragmentProvider;

  /**
   * The factory type is nested inside MainDeviceSettingsViewmodel and is built by the companion
   * factory class in this package.
   */
  private final Provider<MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory> mainDeviceSettingsViewModelFactoryProvider;

  public MainDeviceSettingsModule_ViewModelModule_ProvideMainDeviceSettingsViewModelFactory(
      Provider<MainDeviceSettingsFragment> mainDeviceSettingsFragmentProvider,
      Provider<MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory> mainDeviceSettingsViewModelFactoryProvider) {
    this.mainDeviceSettingsFragmentProvider = mainDeviceSettingsFragmentProvider;
    this.mainDeviceSettingsViewModelFactoryProvider = mainDeviceSettingsViewModelFactoryProvider;
  }

  @Override
  public MainDeviceSettingsViewmodel get() {
    // The fragment is resolved first, then the nested factory, following Java's left-to-right
    // argument evaluation.
    return provideMainDeviceSettingsViewModel(mainDeviceSettingsFragmentProvider.get(), mainDeviceSettingsViewModelFactoryProvider.get());
  }

  public static MainDeviceSettingsModule_ViewModelModule_ProvideMainDeviceSettingsViewModelFactory create(
      Provider<MainDeviceSettingsFragment> mainDeviceSettingsFragmentProvider,
      Provider<MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory> mainDeviceSettingsViewModelFactoryProvider) {
    return new MainDeviceSettingsModule_ViewModelModule_ProvideMainDeviceSettingsViewModelFactory(mainDeviceSettingsFragmentProvider, mainDeviceSettingsViewModelFactoryProvider);
  }

  public static MainDeviceSettingsViewmodel provideMainDeviceSettingsViewModel(
      MainDeviceSettingsFragment mainDeviceSettingsFragment,
      MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory mainDeviceSettingsViewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null view model.
    return Preconditions.checkNotNullFromProvides(MainDeviceSettingsModule.ViewModelModule.provideMainDeviceSettingsViewModel(mainDeviceSettingsFragment, mainDeviceSettingsViewModelFactory));
  }
}
