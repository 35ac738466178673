/*
 * Produces an AddNtripNetworkViewModel by combining the fragment with an
 * AddNtripNetworkViewModelFactory and delegating construction to
 * AddNtripNetworkModule.ViewModelModule.provideAddNtripNetworkViewModel. get() resolves both
 * providers on each call, and the static method ensures a null from the module is never returned.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNtripNetworkModule_ViewModelModule_ProvideAddNtripNetworkViewModelFactory implements Factory<AddNtripNetworkViewModel> {
  private final Provider<AddNtripNetworkFragment> addNtripNetworkFragmentProvider;

  /**
   * This provider yields the AddNtripNetworkViewModelFactory that becomes the second argument of
   * the module method.
   */
  private final Provider<AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory> addNtripNetworkFragmentFactoryProvider;

  public AddNtripNetworkModule_ViewModelModule_ProvideAddNtripNetworkViewModelFactory(
      Provider<AddNtripNetworkFragment> addNtripNetworkFragmentProvider,
      Provider<AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory> addNtripNetworkFragmentFactoryProvider) {
    this.addNtripNetworkFragmentProvider = addNtripNetworkFragmentProvider;
    this.addNtripNetworkFragmentFactoryProvider = addNtripNetworkFragmentFactoryProvider;
  }

  @Override
  public AddNtripNetworkViewModel get() {
    // The fragment is resolved before the factory. Neither value is cached, so repeated get()
    // calls query both providers again.
    return provideAddNtripNetworkViewModel(addNtripNetworkFragmentProvider.get(), addNtripNetworkFragmentFactoryProvider.get());
  }

  public static AddNtripNetworkModule_ViewModelModule_ProvideAddNtripNetworkViewModelFactory create(
      Provider<AddNtripNetworkFragment> addNtripNetworkFragmentProvider,
      Provider<AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory> addNtripNetworkFragmentFactoryProvider) {
    return new AddNtripNetworkModule_ViewModelModule_ProvideAddNtripNetworkViewModelFactory(addNtripNetworkFragmentProvider, addNtripNetworkFragmentFactoryProvider);
  }

  public static AddNtripNetworkViewModel provideAddNtripNetworkViewModel(
      AddNtripNetworkFragment addNtripNetworkFragment,
      AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory addNtripNetworkViewModelFactory) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // here, instead of letting a null view model be injected later.
    return Preconditions.checkNotNullFromProvides(AddNtripNetworkModule.ViewModelModule.provideAddNtripNetworkViewModel(addNtripNetworkFragment, addNtripNetworkViewModelFactory));
  }
}
