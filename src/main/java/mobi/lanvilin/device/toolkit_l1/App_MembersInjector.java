/*
 * Sets App's dispatching injector. injectMembers pulls one value from the provider and hands it to
 * the static injectDispatchingInjector, which writes the field directly; create is a factory for
 * the same object.
 */
package mobi.lanvilin.device.toolkit_l1;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the Dagger-injected field of App. The field is assigned directly, so it must stay
 * reachable from this package.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider) {
    return new App_MembersInjector(dispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The provider is asked on each injection, so the field gets whatever instance the provider
    // returns at that moment.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
  }

  public static void injectDispatchingInjector(App instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.dispatchingInjector = dispatchingInjector;
  }
}
