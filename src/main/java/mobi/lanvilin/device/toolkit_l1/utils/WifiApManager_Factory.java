/*
 * Dagger factory for WifiApManager. get reads a Context from the provider on every call and builds
 * a new manager through newInstance, so no instance is cached here.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiApManager_Factory implements Factory<WifiApManager> {
    private final Provider<Context> contextProvider;

    public WifiApManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WifiApManager get() {
        return newInstance(contextProvider.get());
    }

    public static WifiApManager_Factory create(Provider<Context> contextProvider) {
        return new WifiApManager_Factory(contextProvider);
    }

    public static WifiApManager newInstance(Context context) {
        return new WifiApManager(context);
    }
}
