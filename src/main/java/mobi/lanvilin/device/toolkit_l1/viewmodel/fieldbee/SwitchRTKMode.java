/*
 * Writes a rover operating function to a FieldBEE receiver, saved with the ALL save flag.
 * SetupDeviceAction supplies the device as a Single to subscribeAction. This class sets the status
 * text, sends the command, and then on the main thread runs handleSuccess followed by the
 * callback. On error it runs handleError, then the optional error listener, then sets a
 * tap-to-retry status. The constructor starts the action immediately.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

import net.sf.marineapi.nmea.util.efr.RoverOpFunction;

public class SwitchRTKMode extends SetupDeviceAction {

    private final Runnable callback;
    private RoverOpFunction roverOpFunction;
    private final SimpleConsumer<String> errorListener;

    public SwitchRTKMode(RxAppCompatActivity activity, LifecycleProvider<?> lifecycleProvider,
                         @NonNull StoredDevice storedDevice, @NonNull Runnable callback,
                         RoverOpFunction roverOpFunction,
                         SimpleConsumer<String> errorListener) {
        super(activity, lifecycleProvider, storedDevice);
        this.callback = callback;
        this.roverOpFunction = roverOpFunction;
        this.errorListener = errorListener;
        performAction();
    }

    @Override
    @NonNull
    protected Disposable subscribeAction(Single<FieldBEE> deviceSource) {
        // The status switches to the updating-configuration text as soon as the device resolves,
        // before the command is sent. observeOn moves the success and error handlers and the
        // callback onto the main thread.
        return deviceSource
                .doOnSuccess(deviceWiFi ->
                        status.set(App.getContext().getString(R.string.fb_status_update_conf)))
                .flatMapCompletable(lbWFinding ->
                        lbWFinding.setRoverOpFunc(FieldBEE.GnssSaveFlag.ALL, roverOpFunction))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::handleError)
                .doOnComplete(this::handleSuccess)
                .subscribe(callback::run, throwable -> {
                    // The error listener may be null (SetupStepSwitchRTKModeBase passes null); in
                    // that case only the retry status reports the failure.
                    if (errorListener != null) {
                        errorListener.accept(throwable.getMessage());
                    }
                    status.set(App.getContext().getString(R.string.fb_status_tap_retry));
                });
    }
}
