/*
 * Pairs one given Bluetooth device and reports the outcome through callbacks. One shared stream of
 * bond-state broadcasts drives two pipelines: one calls the success callback once the device is
 * bonded, including when it is already bonded at the start, and the other retries dropped attempts
 * before calling the failure callback. Separately, each time btEnabled turns true while the device
 * is unbonded, bonding starts. bondBtDevice cancels discovery and then either calls createBond or,
 * before KitKat or when already bonded, opens and closes an RFCOMM socket on an IO thread.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

import com.cantrowitz.rxbroadcast.RxBroadcast;
import com.manaschaudhari.android_mvvm.FieldUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public class BondBluetoothDevice extends BtAdapter {
    private final RxAppCompatActivity activity;
    /**
     * Holds the retry pipeline so openBluetoothSettings can stop it. After the fifth drop it
     * completes on its own.
     */
    private Disposable bondRetryDisposable;

    public BondBluetoothDevice(RxAppCompatActivity activity, LifecycleProvider<?> lifecycleProvider,
                               final BluetoothDevice device, SimpleConsumer<BluetoothDevice> successBluetoothSocket,
                               Runnable failedBluetoothSocket) {
        super(activity);
        this.activity = activity;
        if (btAdapter != null) {
            // share makes both pipelines use one receiver registration, and bindToLifecycle ends
            // it with the given lifecycle.
            Observable<Intent> observable = RxBroadcast
                    .fromBroadcast(activity, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
                    .compose(lifecycleProvider.bindToLifecycle())
                    .share();
            // startWith checks the device's state at construction, so an already bonded device
            // succeeds immediately. take(1) means the success callback runs at most once.
            observable.
                    map((Intent intent) -> (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE))
                    .filter(device2 -> device2.equals(device))
                    .startWith(device)
                    .filter(device1 -> device1.getBondState() == BluetoothDevice.BOND_BONDED)
                    .take(1)
                    .subscribe(successBluetoothSocket::accept, crashlytics::recordException);
            // Retries bonding each time an attempt drops from BONDING back to NONE. The fifth drop
            // starts a last retry and then runs failedBluetoothSocket.
            bondRetryDisposable = observable
                    .filter(intent -> intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,
                            BluetoothDevice.ERROR) == BluetoothDevice.BOND_NONE)
                    .filter(intent -> intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                            BluetoothDevice.ERROR) == BluetoothDevice.BOND_BONDING)
                    .filter(intent -> device.equals(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)))
                    .take(5)
                    .doOnNext(intent -> bondBtDevice(device))
                    .skip(4)
                    .subscribe(intent -> failedBluetoothSocket.run(), crashlytics::recordException);
        }
        // The first value only prompts to enable Bluetooth. Every true value then starts bonding
        // if the device is unbonded, so turning Bluetooth off and on again starts a new attempt.
        Observable<Boolean> observable2 = FieldUtils.toObservable(btEnabled);
        observable2.take(1).subscribe(enabled -> {
            if (!enabled) {
                enableBt();
            }
        }, crashlytics::recordException);
        observable2.subscribe(enabled -> {
            if (enabled) {
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    bondBtDevice(device);
                }
            }
        }, crashlytics::recordException);
    }

    private void bondBtDevice(BluetoothDevice device) {
        btAdapter.cancelDiscovery();
        // Cancelling discovery comes first. The socket path is used below KitKat or when the
        // device is already bonded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ||
                device.getBondState() == BluetoothDevice.BOND_BONDED) {
            Completable.fromAction(() -> {
                BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));
                try {
                    socket.connect();
                } finally {
                    // finally closes the socket whether connect succeeds or throws. A thrown error
                    // then goes to recordException.
                    socket.close();
                }
            }).subscribeOn(Schedulers.io()).subscribe(() -> {
            }, crashlytics::recordException);
        } else {
            // Pairing runs asynchronously, and its result arrives as the bond-state broadcasts
            // handled in the constructor.
            device.createBond();
        }
    }

    /**
     * Only retries stop here. The success pipeline stays subscribed, so pairing completed in
     * system settings is still reported while the lifecycle is bound.
     */
    public void openBluetoothSettings() {
        if (bondRetryDisposable != null) {
            bondRetryDisposable.dispose();
            bondRetryDisposable = null;
        }
        activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }
}
