/*
 * Drives bonding with one Bluetooth device and reports when it is bonded. On construction it asks
 * to turn Bluetooth on if it is off, and it starts bonding whenever Bluetooth is on and the device
 * has no bond. It also listens to bond-state broadcasts. A transition out of BONDING that leaves
 * the device BONDED fires the bonded callback. A fall from BONDING to NONE starts another attempt.
 * The broadcast listeners are cleared when the owning fragment's view is destroyed.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.cantrowitz.rxbroadcast.RxBroadcast;
import com.manaschaudhari.android_mvvm.FieldUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public class SelectBluetoothBond extends BtAdapter {

    /**
     * Holds only the two broadcast subscriptions; the Bluetooth-enabled subscriptions below are
     * not added here.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private final RxAppCompatActivity activity;


    public SelectBluetoothBond(
            RxAppCompatActivity activity,
            LifecycleProvider<?> lifecycleProvider,
            BluetoothDevice btDevice,
            SimpleConsumer<BluetoothDevice> bluetoothBondedCallback,
            Runnable bluetoothBondFailCallback) {
        super(activity);

        this.activity = activity;

        // btAdapter comes from the superclass; without it no broadcast listener is registered, but
        // the enable checks below still run. In the retry chain, take(5) lets the fifth
        // BONDING-to-NONE broadcast still call bondBtDevice, and then the chain completes, so the
        // fail callback runs right after that fifth attempt starts.
        if (btAdapter != null) {

            // share lets both chains below use one broadcast registration while either is
            // subscribed.
            Observable<Intent> bondStatusObservable = RxBroadcast
                    .fromBroadcast(activity, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
                    .map(i -> {
                        // Logs the new bond state, or ERROR if it is absent, and passes the intent
                        // on unchanged.
                        Log.d("TAG", String.valueOf(i.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)));
                        return i;
                    })
                    .share();

            // Only transitions out of BONDING for this device pass. startWith puts the device
            // itself first, so an already bonded device fires the callback at once. The final
            // check reads the device's current state, so a BONDING-to-BONDED broadcast passes and
            // BONDING-to-NONE is dropped.
            disposable.add(bondStatusObservable
                    .filter(i -> i.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR) == BluetoothDevice.BOND_BONDING)
                    .map(i -> (BluetoothDevice) i.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE))
                    .filter(d -> d.equals(btDevice))
                    .startWith(btDevice)
                    .map(s -> {
                        Log.d("TAG", "BondBluetoothDevice: " + s.getBondState());
                        return s;
                    })
                    .filter(s -> s.getBondState() == BluetoothDevice.BOND_BONDED)
                    .subscribe(
                            bluetoothBondedCallback::accept,
                            crashlytics::recordException
                    ));

            // Bonding that falls back from BONDING to NONE is retried; the fail callback runs once retries are exhausted
            disposable.add(bondStatusObservable
                    .filter(i -> i.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR) == BluetoothDevice.BOND_NONE)
                    .filter(i -> i.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR) == BluetoothDevice.BOND_BONDING)
                    .filter(i -> btDevice.equals(i.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)))
                    .take(5)
                    .subscribe(
                            i -> bondBtDevice(btDevice),
                            crashlytics::recordException,
                            bluetoothBondFailCallback::run
                    ));
        }


        // Clearing on DESTROY_VIEW ends both broadcast chains; disposal is not completion, so the
        // fail callback does not run then.
        lifecycleProvider.lifecycle()
                .filter(o -> o == FragmentEvent.DESTROY_VIEW)
                .subscribe(o -> disposable.clear(), crashlytics::recordException);

        Observable<Boolean> btObservable = FieldUtils.toObservable(btEnabled);
        // Only the first value is used: if Bluetooth is off at construction, enabling it is
        // requested once.
        btObservable
                .take(1)
                .subscribe(isBtEnabled -> {
                    if (!isBtEnabled) {
                        enableBt();
                    }
                }, crashlytics::recordException);

        // Reacts to each value of btEnabled, so turning Bluetooth on later also starts bonding
        // when the device has no bond.
        btObservable.subscribe(isBtEnabled -> {
            if (isBtEnabled && btDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                bondBtDevice(btDevice);
            }
        }, crashlytics::recordException);
    }

    private void bondBtDevice(BluetoothDevice btDevice) {
        // Discovery is cancelled on both branches, before any bond or socket attempt.
        btAdapter.cancelDiscovery();
        // createBond is public only from KitKat on. On older versions, or when the device is
        // already bonded, this branch instead opens an RFCOMM socket to a fixed service UUID and
        // closes it, once, on an io thread, and any failure goes to Crashlytics.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || btDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            Completable
                    .fromAction(() -> {
                        BluetoothSocket socket = btDevice
                                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));
                        try {
                            // close in finally releases the socket whether connect succeeds or
                            // throws, and a connect failure still surfaces as the Completable's
                            // error.
                            socket.connect();
                        } finally {
                            socket.close();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> {
                                //socket is success creating and suppose that device is bound
                            },
                            crashlytics::recordException
                    );
        } else {
            // createBond starts bonding asynchronously; the outcome arrives later as the
            // ACTION_BOND_STATE_CHANGED broadcasts handled above.
            btDevice.createBond();
        }
    }

    public void openBluetoothSettings() {
        // Opens the system Bluetooth settings screen, where the user can pair or manage devices by
        // hand.
        activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }
}
