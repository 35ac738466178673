/*
 * Base for setup steps that run one command on a stored device and expose its progress to data
 * binding. Both constructors open the device through DeviceManager, tied to the given lifecycle,
 * so it connects on resume and disconnects on stop. performAction waits for the device to reach
 * CONNECTED, takes it as a FieldBEE, and gives that Single to the subclass's subscribeAction. The
 * subclass must finish by calling handleSuccess or handleError, since only those clear running and
 * allow the next performAction.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.client.RemoteDevice;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.logger.ConsoleLogger;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.analytics.AnalyticEvents;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.DeviceUtils;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.utils.RxDevice;

public abstract class SetupDeviceAction implements Action {
    /**
     * Limit for retryRequest: a request is retried while the attempt count is below 5.
     */
    protected final int ATTEMPTS = 5;
    protected final DeviceManager deviceManager;
    /**
     * Single that yields the remote device; subscribing does not wait for a connection, so
     * performAction adds that wait itself.
     */
    protected final Single<RemoteDevice> device;
    /**
     * Evaluated on the concrete subclass, so analytics events carry names such as SetupEditNTRIP
     * rather than this base name.
     */
    protected final String action = getClass().getSimpleName();

    /**
     * Starts with the waiting-for-device message; subclasses update it as the action moves along.
     */
    public final ObservableField<String> status =
            new ObservableField<>(App.getContext().getString(R.string.fb_status_waiting_device));
    /**
     * True from performAction until handleSuccess or handleError; while it is true, further
     * performAction calls are ignored.
     */
    public final ObservableBoolean running = new ObservableBoolean(false);
    public final ObservableBoolean error = new ObservableBoolean(false);
    private StoredDevice storedDevice;
    /**
     * Subscription of the last run, kept so a new run can dispose of it before starting.
     */
    private Disposable actionDisposable;

    /**
     * Uses the application context for DeviceManager and binds disconnect-on-stop to the same
     * lifecycle as auto-connect.
     */
    SetupDeviceAction(LifecycleProvider<?> lifecycle, StoredDevice storedDevice) {
        this.storedDevice = storedDevice;
        this.deviceManager = DeviceManager.getInstance(App.getContext()).bindToLifecycle(lifecycle);
        this.device = deviceManager.getDevice(storedDevice.getDeviceDescription(),
                storedDevice.getDeviceInterface(), new ConsoleLogger());
        DeviceUtils.autoConnectOnResume(lifecycle, this.device);
        DeviceUtils.disconnectOnStop(lifecycle, device);
    }

    /**
     * Same as the other constructor, except that DeviceManager is built from the activity and
     * disconnect-on-stop follows the activity rather than lifecycle.
     */
    SetupDeviceAction(RxAppCompatActivity activity, LifecycleProvider<?> lifecycle, StoredDevice storedDevice) {
        this.storedDevice = storedDevice;
        this.deviceManager = DeviceManager.getInstance(activity).bindToLifecycle(lifecycle);
        this.device = deviceManager.getDevice(storedDevice.getDeviceDescription(),
                storedDevice.getDeviceInterface(), new ConsoleLogger());
        DeviceUtils.autoConnectOnResume(lifecycle, this.device);
        DeviceUtils.disconnectOnStop(activity, device);
    }

    @Override
    public void performAction() {
        // Guards against double taps: a second call while running is a no-op, and error is reset
        // only when a new run actually starts.
        if (!running.get()) {
            running.set(true);
            error.set(false);
            // Drops a finished or abandoned earlier subscription, so two runs never feed the same
            // flags at once.
            if (actionDisposable != null) {
                actionDisposable.dispose();
            }
            // Only FieldBEE devices pass; the first CONNECTED one is taken, and if the stream
            // completes without one, singleOrError gives the subclass a failing Single.
            actionDisposable = subscribeAction(RxDevice.whenState(this.device, ConnectionState.State.CONNECTED)
                    .ofType(FieldBEE.class)
                    .take(1)
                    .singleOrError());
        }
    }

    /**
     * Predicate in the shape RxJava retry takes, fed the attempt count and the error; the error
     * type is not looked at, so every failure is retried up to the limit.
     */
    protected BiPredicate<? super Integer, ? super Throwable> retryRequest() {
        return (attempts, throwable) -> {
            // With ATTEMPTS at 5, counts 1 to 4 retry and count 5 gives up. running is set back to
            // true on each retry so the UI keeps showing progress.
            if (attempts < ATTEMPTS) {
                running.set(true);
                return true;
            }
            return false;
        };
    }

    /**
     * Logs the error, reports the subclass name with the exception's class and message to
     * analytics, then ends the run with error set.
     */
    protected void handleError(Throwable throwable) {
        Log.e(this.getClass().getSimpleName(), App.getContext().getString(R.string.error), throwable);
        AnalyticEvents.getInstance().sendSetupDeviceError(storedDevice.getName(), action,
                throwable.getClass().getSimpleName() + ": "
                        + throwable.getMessage()
        );
        // Clearing running here is what lets performAction start again after a failure.
        running.set(false);
        error.set(true);
    }

    /**
     * Reports the success for this device and action, then ends the run with no error so
     * performAction can be called again.
     */
    protected void handleSuccess() {
        AnalyticEvents.getInstance().sendSetupDeviceSuccess(storedDevice.getName(), action);
        running.set(false);
        error.set(false);
    }

    /**
     * Subclasses build the device command chain on fieldBee, subscribe to it, and return the
     * Disposable; their handlers should end in handleSuccess or handleError.
     */
    abstract protected Disposable subscribeAction(Single<FieldBEE> fieldBee);
}
