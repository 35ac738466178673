/*
 * Dagger factory for CreateStaticPositionViewModel that calls provideCreateStaticPositionViewModel
 * directly on CreateStaticPositionModule, not through its Companion object, passing the dialog and
 * a CreateStaticPositionViewModelFactory. Both come from providers on every get call, and the
 * module method runs each time.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateStaticPositionModule_ProvideCreateStaticPositionViewModelFactory implements Factory<CreateStaticPositionViewModel> {
  private final Provider<CreateStaticPositionDialog> createStaticPositionDialogProvider;

  private final Provider<CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory> createStaticPositionViewModelFactoryProvider;

  public CreateStaticPositionModule_ProvideCreateStaticPositionViewModelFactory(
      Provider<CreateStaticPositionDialog> createStaticPositionDialogProvider,
      Provider<CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory> createStaticPositionViewModelFactoryProvider) {
    this.createStaticPositionDialogProvider = createStaticPositionDialogProvider;
    this.createStaticPositionViewModelFactoryProvider = createStaticPositionViewModelFactoryProvider;
  }

  @Override
  public CreateStaticPositionViewModel get() {
    // The dialog is obtained before the view model factory, matching the module method's parameter
    // order.
    return provideCreateStaticPositionViewModel(createStaticPositionDialogProvider.get(), createStaticPositionViewModelFactoryProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static CreateStaticPositionModule_ProvideCreateStaticPositionViewModelFactory create(
      Provider<CreateStaticPositionDialog> createStaticPositionDialogProvider,
      Provider<CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory> createStaticPositionViewModelFactoryProvider) {
    return new CreateStaticPositionModule_ProvideCreateStaticPositionViewModelFactory(createStaticPositionDialogProvider, createStaticPositionViewModelFactoryProvider);
  }

  public static CreateStaticPositionViewModel provideCreateStaticPositionViewModel(
      CreateStaticPositionDialog createStaticPositionDialog,
      CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory createStaticPositionViewModelFactory) {
    // checkNotNullFromProvides turns a null result into a NullPointerException at this point
    // rather than later in the dialog.
    return Preconditions.checkNotNullFromProvides(CreateStaticPositionModule.provideCreateStaticPositionViewModel(createStaticPositionDialog, createStaticPositionViewModelFactory));
  }
}
