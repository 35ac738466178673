/*
 * Dagger factory that builds a CreateStaticPositionViewModelFactory from the Application alone. It
 * takes the Application from its provider on each get call and constructs a new factory every
 * time.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStaticPositionViewModel_CreateStaticPositionViewModelFactory_Factory implements Factory<CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory> {
  private final Provider<Application> applicationProvider;

  public CreateStaticPositionViewModel_CreateStaticPositionViewModelFactory_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory get() {
    return newInstance(applicationProvider.get());
  }

  public static CreateStaticPositionViewModel_CreateStaticPositionViewModelFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new CreateStaticPositionViewModel_CreateStaticPositionViewModelFactory_Factory(applicationProvider);
  }

  public static CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory newInstance(
      Application application) {
    // Same construction as get, for callers that already hold the Application.
    return new CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory(application);
  }
}
