/*
 * Creates AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory objects from the application
 * and the NTRIP caster settings repository. get() resolves both providers each time and hands the
 * values to newInstance, which runs the factory constructor. create merely wraps the providers.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.data.boxstore.NtripCasterSettingsBoxRepository;

public final class AddNtripNetworkViewModel_AddNtripNetworkViewModelFactory_Factory implements Factory<AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<NtripCasterSettingsBoxRepository> ntripCasterSettingsBoxRepositoryProvider;

  public AddNtripNetworkViewModel_AddNtripNetworkViewModelFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<NtripCasterSettingsBoxRepository> ntripCasterSettingsBoxRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ntripCasterSettingsBoxRepositoryProvider = ntripCasterSettingsBoxRepositoryProvider;
  }

  @Override
  public AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory get() {
    // The application is fetched first, then the repository. Every get() yields a new factory
    // object, though whether its dependencies are shared depends on how those providers are bound.
    return newInstance(applicationProvider.get(), ntripCasterSettingsBoxRepositoryProvider.get());
  }

  public static AddNtripNetworkViewModel_AddNtripNetworkViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<NtripCasterSettingsBoxRepository> ntripCasterSettingsBoxRepositoryProvider) {
    return new AddNtripNetworkViewModel_AddNtripNetworkViewModelFactory_Factory(applicationProvider, ntripCasterSettingsBoxRepositoryProvider);
  }

  public static AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory newInstance(
      Application application,
      NtripCasterSettingsBoxRepository ntripCasterSettingsBoxRepository) {
    // Argument order must follow the factory constructor's parameters, so a signature change there
    // needs matching edits here and in get().
    return new AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory(application, ntripCasterSettingsBoxRepository);
  }
}
