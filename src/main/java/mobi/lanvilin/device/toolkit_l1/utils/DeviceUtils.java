/*
 * Ties a remote device's connection to the lifecycle events of a LifecycleProvider. On every
 * resume event, from either an activity or a fragment, it subscribes to the device Single and
 * auto-connects the result; on every stop event it disconnects. A CancellationException
 * resubscribes to the lifecycle stream; any other error is recorded to Crashlytics and ends that
 * subscription.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Single;

import java.util.concurrent.CancellationException;

import mobi.lanvilin.device.client.RemoteDevice;

public class DeviceUtils {
    public static void autoConnectOnResume(LifecycleProvider<?> fragment, Single<RemoteDevice> deviceObservable) {
        fragment
                .lifecycle()
                .filter(lifecycleEvent -> ActivityEvent.RESUME.equals(lifecycleEvent) || FragmentEvent.RESUME.equals(lifecycleEvent))
                .flatMapSingle(lifecycleEvent -> deviceObservable.compose(fragment.bindToLifecycle()))
                .retry((integer, throwable) -> throwable instanceof CancellationException)
                .subscribe(RemoteDevice::autoConnect, FirebaseCrashlytics.getInstance()::recordException);
    }

    public static void disconnectOnStop(LifecycleProvider<?> fragment, Single<RemoteDevice> deviceObservable) {
        fragment
                .lifecycle()
                .filter(lifecycleEvent -> ActivityEvent.STOP.equals(lifecycleEvent) || FragmentEvent.STOP.equals(lifecycleEvent))
                .flatMapSingle(lifecycleEvent -> deviceObservable)
                .retry((integer, throwable) -> throwable instanceof CancellationException)
                .subscribe(RemoteDevice::disconnect, FirebaseCrashlytics.getInstance()::recordException);
    }
}
