/*
 * Dagger members injector that fills the viewModel and rxPermissions fields of a
 * BasePositionFragment. It takes a fresh value from each provider on every injectMembers call, and
 * the static inject methods make the same assignments without an injector instance.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePositionFragment_MembersInjector implements MembersInjector<BasePositionFragment> {
  private final Provider<BasePositionViewModel> viewModelProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public BasePositionFragment_MembersInjector(Provider<BasePositionViewModel> viewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<BasePositionFragment> create(
      Provider<BasePositionViewModel> viewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new BasePositionFragment_MembersInjector(viewModelProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(BasePositionFragment instance) {
    // The view model is set before the permissions. Both fields are written directly, so neither
    // may be private in the fragment.
    injectViewModel(instance, viewModelProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectViewModel(BasePositionFragment instance,
      BasePositionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRxPermissions(BasePositionFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
