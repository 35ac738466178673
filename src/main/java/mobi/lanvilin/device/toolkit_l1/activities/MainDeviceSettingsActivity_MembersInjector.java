/*
 * Dagger members injector for MainDeviceSettingsActivity. injectMembers pulls one value from each
 * provider and writes it straight into the activity's fragmentInjector and btAdapter fields. The
 * static inject methods do the single assignments, so both fields must be reachable from this
 * package.
 */
package mobi.lanvilin.device.toolkit_l1.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import mobi.lanvilin.device.toolkit_l1.viewmodel.BtAdapter;

public final class MainDeviceSettingsActivity_MembersInjector implements MembersInjector<MainDeviceSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<BtAdapter> btAdapterProvider;

  public MainDeviceSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<BtAdapter> btAdapterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.btAdapterProvider = btAdapterProvider;
  }

  public static MembersInjector<MainDeviceSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<BtAdapter> btAdapterProvider) {
    return new MainDeviceSettingsActivity_MembersInjector(fragmentInjectorProvider, btAdapterProvider);
  }

  @Override
  public void injectMembers(MainDeviceSettingsActivity instance) {
    // get is called on each injection, so whether activities share a BtAdapter depends on the
    // provider's scope.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectBtAdapter(instance, btAdapterProvider.get());
  }

  public static void injectFragmentInjector(MainDeviceSettingsActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectBtAdapter(MainDeviceSettingsActivity instance, BtAdapter btAdapter) {
    instance.btAdapter = btAdapter;
  }
}
