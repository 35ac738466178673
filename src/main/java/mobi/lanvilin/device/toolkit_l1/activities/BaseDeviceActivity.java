/*
 * Device screen base that reads a StoredDevice from the launching intent and keeps a connection to
 * the matching remote device for the activity's lifetime. It asks DeviceManager for a
 * lifecycle-bound Single of the device and starts file logging on an IO thread once the device
 * reports CONNECTED. It auto-connects in onStart and disconnects in onStop and onDestroy. The same
 * device is offered to fragments as typed observables through ActivityDeviceProvider. logToFile is
 * touched both from the IO callback and from main-thread lifecycle methods, so every access goes
 * through logToFileLock.
 */
package mobi.lanvilin.device.toolkit_l1.activities;

import android.os.Bundle;
import android.util.Log;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.client.RemoteDevice;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.logger.ConsoleLogger;
import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.model.LogToFile;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.services.FirmwareUpdateService;
import mobi.lanvilin.device.toolkit_l1.utils.DeviceNmeaObservable;
import mobi.lanvilin.device.utils.RxDevice;

public class BaseDeviceActivity extends BaseActivity implements ActivityDeviceProvider {
    /**
     * Intent key under which callers put the parcelable StoredDevice.
     */
    public static final String EXTRA_STORED_DEVICE = "stored device";

    protected StoredDevice mStoredDevice;
    protected DeviceDescription mDeviceDescription;
    protected DeviceInterface mDeviceInterface;
    /**
     * Stays null when the activity starts without extras; onStart, onStop and onDestroy check it
     * before subscribing.
     */
    private Single<RemoteDevice> device;
    private LogToFile logToFile;
    private final Object logToFileLock = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Assumes that when extras exist they hold a StoredDevice under this key; the
            // description and interface are then read from it.
            mStoredDevice = extras.getParcelable(EXTRA_STORED_DEVICE);
            mDeviceDescription = mStoredDevice.getDeviceDescription();
            mDeviceInterface = mStoredDevice.getDeviceInterface();

            device = DeviceManager
                    .getInstance(getActivity())
                    .bindToLifecycle(this)
                    .getDevice(mDeviceDescription, mDeviceInterface, new ConsoleLogger());

            // Waits for the CONNECTED state, then on the IO scheduler creates the logger once and
            // enables it if it is off.
            RxDevice
                    .whenState(device, ConnectionState.State.CONNECTED)
                    .observeOn(Schedulers.io())
                    .subscribe(remoteDevice -> {
                        synchronized (logToFileLock) {
                            if (logToFile == null) {
                                logToFile = new LogToFile(this);
                            }
                            if (!logToFile.isEnable()) {
                                logToFile.enable(this);
                            }
                        }
                    }, crashlytics::recordException);
        }
        // Turns the NMEA device into a sentence stream bound to the lifecycle, drops each sentence
        // whose text contains "PEFR0000" and writes the rest to the error log.
        getNmeaGpsDevice()
                .flatMap(DeviceNmeaObservable::create)
                .compose(bindToLifecycle())
                .filter(sentence -> !sentence.toSentence().contains("PEFR0000"))
                .share()
                .subscribe(sentence -> Log.e("Sentence", sentence.toSentence()));
    }

    @Override
    protected void onStart() {
        // Logging is re-enabled here only if a logger already exists, which means an earlier
        // connection created it.
        synchronized (logToFileLock) {
            if (logToFile != null) {
                if (!logToFile.isEnable()) {
                    logToFile.enable(this);
                }
            }
        }
        if (device != null) {
            // Each subscription to the Single calls autoConnect on the device it emits.
            device.subscribe(RemoteDevice::autoConnect,crashlytics::recordException);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        synchronized (logToFileLock) {
            if (logToFile != null) {
                if (logToFile.isEnable()) {
                    logToFile.disable();
                    Log.d(getClass().getSimpleName(), "logToFile = disable");
                }
            }
        }
        // The link is kept open while FirmwareUpdateService reports that it is running, so leaving
        // the screen does not cut an update short.
        if (device != null && !FirmwareUpdateService.Companion.isRunning()) {
            device.subscribe(RemoteDevice::disconnect,crashlytics::recordException);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (device != null) {
            // Unlike onStop, this disconnects even while a firmware update is running.
            device.subscribe(RemoteDevice::disconnect, crashlytics::recordException);
        }
        synchronized (logToFileLock) {
            if (logToFile != null) {
                if (logToFile.isEnable()) {
                    logToFile.disable();
                    Log.d(getClass().getSimpleName(), "logToFile = disable");
                }
            }
        }
        Log.d(getClass().getSimpleName(), "device = disconnect");
        super.onDestroy();
    }

    @Override
    public StoredDevice getStoredDevice() {
        return mStoredDevice;
    }

    @Override
    public void updateStoredDevice() {

    }

    @Override
    public Observable<NmeaGpsDevice> getNmeaGpsDevice() {
        // ofType passes the device on only if it is an NmeaGpsDevice; otherwise the observable
        // completes without emitting.
        return getDevice().ofType(NmeaGpsDevice.class);
    }

    @Override
    public Observable<FieldBEE> getFieldBEE() {
        return getDevice().ofType(FieldBEE.class);
    }

    protected Observable<RemoteDevice> getDevice() {
        // Each call asks DeviceManager again, with a new ConsoleLogger and the description and
        // interface taken in onCreate. Errors are logged and still passed downstream.
        return DeviceManager
                .getInstance(getActivity())
                .bindToLifecycle(this)
                .getDevice(mDeviceDescription, mDeviceInterface, new ConsoleLogger())
                .toObservable()
                .doOnError(throwable -> {
                    Log.e(getClass().getSimpleName(), "Error:", throwable);
                });
    }

    @Override
    public RxAppCompatActivity getActivity() {
        return this;
    }
}
