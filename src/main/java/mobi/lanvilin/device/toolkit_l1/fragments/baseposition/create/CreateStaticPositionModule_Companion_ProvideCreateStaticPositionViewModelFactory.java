/*
 * Dagger factory that produces a CreateStaticPositionViewModel by passing the dialog and a
 * CreateStaticPositionViewModelFactory to provideCreateStaticPositionViewModel on
 * CreateStaticPositionModule's Companion object. Each get call draws both inputs from their
 * providers and runs the module method again, so any reuse of the result has to come from how this
 * factory is scoped.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateStaticPositionModule_Companion_ProvideCreateStaticPositionViewModelFactory implements Factory<CreateStaticPositionViewModel> {
  /**
   * Provider of the dialog that the view model is created for.
   */
  private final Provider<CreateStaticPositionDialog> createStaticPositionDialogProvider;

  private final Provider<CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory> createStaticPositionViewModelFactoryProvider;

  public CreateStaticPositionModule_Companion_ProvideCreateStaticPositionViewModelFactory(
      Provider<CreateStaticPositionDialog> createStaticPositionDialogProvider,
      Provider<CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory> createStaticPositionViewModelFactoryProvider) {
    this.createStaticPositionDialogProvider = createStaticPositionDialogProvider;
    this.createStaticPositionViewModelFactoryProvider = createStaticPositionViewModelFactoryProvider;
  }

  @Override
  public CreateStaticPositionViewModel get() {
    return provideCreateStaticPositionViewModel(createStaticPositionDialogProvider.get(), createStaticPositionViewModelFactoryProvider.get());
  }

  /**
   * Stores the providers only; the dialog and the view model factory are not requested until get.
   */
  public static CreateStaticPositionModule_Companion_ProvideCreateStaticPositionViewModelFactory create(
      Provider<CreateStaticPositionDialog> createStaticPositionDialogProvider,
      Provider<CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory> createStaticPositionViewModelFactoryProvider) {
    return new CreateStaticPositionModule_Companion_ProvideCreateStaticPositionViewModelFactory(createStaticPositionDialogProvider, createStaticPositionViewModelFactoryProvider);
  }

  public static CreateStaticPositionViewModel provideCreateStaticPositionViewModel(
      CreateStaticPositionDialog createStaticPositionDialog,
      CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory createStaticPositionViewModelFactory) {
    // A null from the module method throws NullPointerException here, so callers never receive a
    // null view model.
    return Preconditions.checkNotNullFromProvides(CreateStaticPositionModule.Companion.provideCreateStaticPositionViewModel(createStaticPositionDialog, createStaticPositionViewModelFactory));
  }
}
