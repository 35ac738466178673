/*
 * Dagger members injector that sets the viewModel field of a CreateStaticPositionDialog from its
 * provider, fetching a new value on each injectMembers call.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStaticPositionDialog_MembersInjector implements MembersInjector<CreateStaticPositionDialog> {
  private final Provider<CreateStaticPositionViewModel> viewModelProvider;

  public CreateStaticPositionDialog_MembersInjector(
      Provider<CreateStaticPositionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateStaticPositionDialog> create(
      Provider<CreateStaticPositionViewModel> viewModelProvider) {
    return new CreateStaticPositionDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreateStaticPositionDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CreateStaticPositionDialog instance,
      CreateStaticPositionViewModel viewModel) {
    // This is a direct field write, so the dialog's viewModel field must be visible from this
    // package; any earlier value is overwritten.
    instance.viewModel = viewModel;
  }
}
