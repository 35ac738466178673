/*
 * Connects to one remote device named by its arguments and shows its connection state, protocol
 * version and critical errors. onCreate gets a cached Single of the device from DeviceManager,
 * bound to this fragment's lifecycle, and subscribes to the DISCONNECTED, CONNECTING and CONNECTED
 * states to set the status text, the progress/button switcher and what the button does.
 * Auto-connect is a separate subscription that calls connect on DISCONNECTED. onResume and the
 * Reconnect button start it; onPause, the Disconnect button and the DISCONNECTED handler stop it.
 * File logging is turned on when the device connects or the fragment resumes, and off on
 * disconnect, pause and destroy.
 */
package mobi.lanvilin.device.toolkit_l1.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.trello.rxlifecycle3.components.RxFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.client.RemoteDevice;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.logger.ConsoleLogger;
import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.DeviceControlActivity;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.LogToFile;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFRFC05SentenceAdapter;
import mobi.lanvilin.device.utils.RxDevice;

public class DeviceControlConnectionFragment extends RxFragment {

	public static final String ARG_DEVICE_DESCRIPTION = "device description";
    public static final String ARG_DEVICE_INTERFACE = "device interface";

    /**
     * Child indices of the ViewSwitcher: 0 shows progress and 1 shows the action button, so they
     * must match the child order in the layout.
     */
    private static final int STATUS_ACTION_PROGRESS = 0;
    private static final int STATUS_ACTION_BUTTON = 1;
    private TextView tvStatus;
    private TextView tvProtocolVersion;
    private TextView tvCriticalErrors;
    private ViewSwitcher vsStatusAction;
    private Button btnDeviceAction;
    /**
     * Cached Single, so every subscription below shares one device lookup instead of starting its
     * own.
     */
    private Single<RemoteDevice> device;
    /**
     * Null until enableAutoConnect first runs; it counts as restartable once it has been disposed.
     */
    private Disposable autoConnectDisposable;
    private LogToFile logToFile;

    protected FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    public static DeviceControlConnectionFragment newInstance(DeviceDescription deviceDescription, DeviceInterface deviceInterface) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE_DESCRIPTION, deviceDescription);
        args.putParcelable(ARG_DEVICE_INTERFACE, deviceInterface);
        DeviceControlConnectionFragment fragment = new DeviceControlConnectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_control_connection,
                container, false);
        return view;
    }
    
    @Override
    public void onViewCreated(@NonNull  View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // The state handlers subscribed in onCreate write to these view fields.
        tvStatus = view.findViewById(R.id.tv_status);
        vsStatusAction = view.findViewById(R.id.vs_status_action);
        btnDeviceAction = view.findViewById(R.id.btn_device_action);
        tvProtocolVersion = view.findViewById(R.id.tv_protocol_version);
        tvCriticalErrors = view.findViewById(R.id.tv_critical_error);

        // Placeholder text stays until the CONNECTED streams supply real values.
        tvProtocolVersion.setText(getString(R.string.frg_device_control_connection_protocol_version, getString(R.string.placeholder_not_available)));
        tvCriticalErrors.setText(getString(R.string.frg_device_control_connection_critical_errors, getString(R.string.placeholder_not_available)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Bundle arguments = getArguments();
        // cache() runs the lookup once and replays the device, or its error, to every subscriber,
        // so the error toast from doOnError appears once, showing only the exception's class name.
        device = DeviceManager.getInstance(getActivity())
                .bindToLifecycle(this)
                .getDevice(
                        arguments.getParcelable(ARG_DEVICE_DESCRIPTION),
                        arguments.getParcelable(ARG_DEVICE_INTERFACE),
                        new ConsoleLogger()
                )
                .doOnError(e -> Toast.makeText(getActivity(), e.getClass().getSimpleName(), Toast.LENGTH_LONG).show())
                .cache();

        // The host must be a DeviceControlActivity, here and again when logging is enabled.
        logToFile = new LogToFile((DeviceControlActivity) getActivity());

        // observeOn moves the handlers to the main thread because they touch views.
        RxDevice.whenState(device, ConnectionState.State.DISCONNECTED)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(device -> {
                    logToFile.disable();
                    tvStatus.setText(R.string.frg_device_control_main_status_disconnected);
                    vsStatusAction.setDisplayedChild(STATUS_ACTION_BUTTON);
                    btnDeviceAction.setText(R.string.frg_device_main_action_reconnect);
                    // Reconnect shows progress and restarts auto-connect, which then calls connect
                    // on the next DISCONNECTED state.
                    btnDeviceAction.setOnClickListener(v -> {
                        vsStatusAction.setDisplayedChild(STATUS_ACTION_PROGRESS);
                        enableAutoConnect();
                    });
                    // Stops auto-connect, so the device stays disconnected until Reconnect is
                    // tapped or the fragment resumes.
                    disableAutoConnect();
                }, crashlytics::recordException);

        RxDevice.whenState(device, ConnectionState.State.CONNECTING)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(device -> {
                    tvStatus.setText(R.string.frg_device_control_main_status_connecting);
                    vsStatusAction.setDisplayedChild(STATUS_ACTION_PROGRESS);
                }, crashlytics::recordException);

        RxDevice.whenState(device, ConnectionState.State.CONNECTED)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(device -> {
                    // The guard avoids enabling logging a second time when onResume has already
                    // turned it on.
                    if (!logToFile.isEnable()){
                        logToFile.enable((DeviceControlActivity) getActivity());
                    }
                    tvStatus.setText(R.string.frg_device_control_main_status_connected);
                    vsStatusAction.setDisplayedChild(STATUS_ACTION_BUTTON);
                    btnDeviceAction.setText(R.string.frg_device_main_action_disconnect);
                    // Auto-connect is stopped before disconnect; otherwise the DISCONNECTED state
                    // that follows would be answered with a new connect.
                    btnDeviceAction.setOnClickListener(v -> {
                        vsStatusAction.setDisplayedChild(STATUS_ACTION_PROGRESS);
                        disableAutoConnect();
                        device.disconnect();
                    });
                }, crashlytics::recordException);

        // ofType keeps only FieldBEE devices, so other device types keep the placeholder; the
        // inner retry repeats getProtocolVersion until it succeeds.
        RxDevice.whenState(device, ConnectionState.State.CONNECTED)
                .ofType(FieldBEE.class)
                .flatMap(fbee -> fbee.getProtocolVersion().retry())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(version -> tvProtocolVersion.setText(getString(R.string.frg_device_control_connection_protocol_version, String.valueOf(version))), crashlytics::recordException);

        // The retry after flatMap resubscribes the whole chain on error. scan keeps one
        // StringBuilder across all emissions and first emits the empty seed, so errors A then B
        // show as "", "A", then "A, B".
        RxDevice.whenState(device, ConnectionState.State.CONNECTED)
                .ofType(FieldBEE.class)
                .flatMap(FieldBEE::getCriticalErrorStatus)
                .retry()
                .compose(new EFRFC05SentenceAdapter())
                .scan(
                        new StringBuilder(),
                        (stringBuilder, errorDescription) -> {
                            if (stringBuilder.length() != 0) {
                                stringBuilder.append(", ");
                            }
                            stringBuilder.append(errorDescription);
                            return stringBuilder;
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(criticalErrors -> tvCriticalErrors.setText(getString(R.string.frg_device_control_connection_critical_errors, criticalErrors.toString())), crashlytics::recordException);
    }

    @Override
    public void onDestroy() {
        // Subscribing to the cached Single reuses the already-resolved device to disconnect it.
        device.subscribe(RemoteDevice::disconnect, crashlytics::recordException);
        if (logToFile != null && logToFile.isEnable()) {
            logToFile.disable();
            Log.d(getClass().getSimpleName(), "logToFile = disable");
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers resumes that happen before onCreate has created the logger.
        if(logToFile != null && !logToFile.isEnable()) {
            logToFile.enable((DeviceControlActivity) getActivity());
        }
        enableAutoConnect();
    }

    @Override
    public void onPause() {
        super.onPause();
        logToFile.disable();
        disableAutoConnect();
    }

    private void enableAutoConnect() {
        // Subscribes again only when there is no live subscription, so repeated resumes or taps
        // never stack several connect handlers.
        if (autoConnectDisposable == null || autoConnectDisposable.isDisposed()) {
            autoConnectDisposable =
                    RxDevice.whenState(device, ConnectionState.State.DISCONNECTED)
                            .subscribe(RemoteDevice::connect, crashlytics::recordException);
        }
    }

    private void disableAutoConnect() {
        // Disposing leaves the field non-null but disposed, which enableAutoConnect treats as
        // ready to restart.
        if (autoConnectDisposable != null) {
            autoConnectDisposable.dispose();
        }
    }
}
