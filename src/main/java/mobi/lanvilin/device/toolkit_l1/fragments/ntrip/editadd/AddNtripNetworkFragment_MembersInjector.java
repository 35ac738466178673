/*
 * Assigns an AddNtripNetworkViewModel to an AddNtripNetworkFragment. injectMembers takes one value
 * from the provider and passes it to the static setter, which other injection code can call on its
 * own.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNtripNetworkFragment_MembersInjector implements MembersInjector<AddNtripNetworkFragment> {
  private final Provider<AddNtripNetworkViewModel> viewModelProvider;

  public AddNtripNetworkFragment_MembersInjector(
      Provider<AddNtripNetworkViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddNtripNetworkFragment> create(
      Provider<AddNtripNetworkViewModel> viewModelProvider) {
    return new AddNtripNetworkFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddNtripNetworkFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddNtripNetworkFragment instance,
      AddNtripNetworkViewModel viewModel) {
    // This direct field assignment overwrites any prior value and needs the field to be visible
    // within this package.
    instance.viewModel = viewModel;
  }
}
