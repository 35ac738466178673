/*
 * Hosts device control for one device read from the launching intent, and serves both as the
 * device provider and as the place where operation fragments are shown. The two type-filtered
 * observables both come from one private getDevice chain. That chain asks DeviceManager for the
 * device, ties the request to the activity lifecycle and logs errors. Operation screens are
 * swapped within one container through the platform FragmentManager.
 */
package mobi.lanvilin.device.toolkit_l1;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.client.RemoteDevice;
import mobi.lanvilin.device.logger.ConsoleLogger;
import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;
import mobi.lanvilin.device.toolkit_l1.activities.BaseActivity;
import mobi.lanvilin.device.toolkit_l1.fragments.DeviceControlConnectionFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.DeviceOperationFragment;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.model.OperationDisplayCallback;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

/**
 * Device control screen for the device given by the extras "device description" and "device
 * interface": the connection fragment on top, the device operations (starting at the root, id 0)
 * below. Chosen operations replace the shown one and go on the back stack.
 */
public class DeviceControlActivity extends BaseActivity implements ActivityDeviceProvider, OperationDisplayCallback {
    /**
     * Intent extra keys; the values read under them in onCreate are the Parcelable
     * DeviceDescription and DeviceInterface.
     */
    public static final String EXTRA_DEVICE_DESCRIPTION = "device description";
    public static final String EXTRA_DEVICE_INTERFACE = "device interface";
    private static final int ROOT_OPERATION_ID = 0;

    private DeviceDescription mDeviceDescription;
    private DeviceInterface mDeviceInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_control);

        // If the intent lacks an extra, the value is null and is passed on unchanged to the
        // fragments and to getDevice.
        mDeviceDescription = getIntent().getParcelableExtra(EXTRA_DEVICE_DESCRIPTION);
        mDeviceInterface = getIntent().getParcelableExtra(EXTRA_DEVICE_INTERFACE);

        // Platform fragments: the legacy device-control fragments are android.app.Fragment.
        if (savedInstanceState == null) {
            // Runs only on first creation, because on recreation the FragmentManager restores the
            // fragments it already holds; adding them again would stack duplicates.
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.device_control_connection, DeviceControlConnectionFragment.newInstance(mDeviceDescription, mDeviceInterface))
                    .add(R.id.device_control_operation, DeviceOperationFragment.newInstance(mDeviceDescription, ROOT_OPERATION_ID))
                    .commit();
        }
    }

    @Override
    public void displayOperation(Fragment fragment) {
        // Replacing rather than adding keeps one operation visible, and the back stack entry lets
        // Back restore the previous operation fragment.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.device_control_operation, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public RxAppCompatActivity getActivity() {
        return this;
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

    /**
     * No stored device here: the device comes from the extras only.
     */
    @Override
    public StoredDevice getStoredDevice() {
        return null;
    }

    /**
     * Does nothing, as there is no stored device to update.
     */
    @Override
    public void updateStoredDevice() {

    }

    /**
     * Builds a fresh chain on each call. doOnError only logs, so the error still reaches the
     * subscriber.
     */
    private Observable<RemoteDevice> getDevice() {
        return DeviceManager
                .getInstance(this)
                .bindToLifecycle(this)
                .getDevice(mDeviceDescription, mDeviceInterface, new ConsoleLogger())
                .toObservable()
                .doOnError(throwable -> Log.e(getClass().getSimpleName(), "Error:", throwable));
    }
}
