/*
 * Application entry point. onCreate runs the base setup, publishes itself as the static instance,
 * and starts Firebase and activity-result handling. It then builds the Dagger component and
 * injects itself, so androidInjector can hand out the dispatching injector.
 */
package mobi.lanvilin.device.toolkit_l1;

import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import rx_activity_result2.RxActivityResult;

import mobi.lanvilin.device.toolkit_l1.di.DaggerAppComponent;

/**
 * The application: starts Firebase, registers activity-result handling and builds the Dagger
 * graph, whose injector serves the activities and fragments.
 */
public class App extends AppBase implements HasAndroidInjector {
    private static App instance;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingInjector;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        RxActivityResult.register(this);
        // Until this line runs, dispatchingInjector is still null, so androidInjector would return
        // null.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingInjector;
    }
}
