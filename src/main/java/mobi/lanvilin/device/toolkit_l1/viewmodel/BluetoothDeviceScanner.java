/*
 * Discovers nearby Bluetooth devices for data binding. getScanResults creates a fresh
 * PublishSubject, requests fine location permission and starts discovery. A receiver registered
 * while the activity is resumed pushes matching devices into that subject and completes it when
 * discovery finishes. The observable fields report scanning state, whether any device was found
 * and the permission result. On construction, if the first btEnabled value is false, the user is
 * asked to turn Bluetooth on.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.manaschaudhari.android_mvvm.FieldUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

public class BluetoothDeviceScanner extends BtAdapter {
    private final BtDeviceFilter btDeviceFilter;
    public final ObservableField<Boolean> isScanning = new ObservableField<>(false);
    public final ObservableField<Boolean> firstItemFinded = new ObservableField<>(false);
    public final ObservableBoolean hasPermission = new ObservableBoolean();
    /**
     * Broadcasts are ignored until getScanResults has created a subject.
     */
    private final BroadcastReceiver btReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (scanResults == null) {
                return;
            }

            switch (intent.getAction()) {
                case BluetoothDevice.ACTION_FOUND:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Devices without a name or address are dropped, and a null filter accepts all
                    // the rest. A device reported twice is emitted twice.
                    if (device.getName() != null && device.getAddress() != null &&
                            (btDeviceFilter == null || btDeviceFilter.test(device))) {
                        scanResults.onNext(device);
                        // This class never sets the flag back to false.
                        firstItemFinded.set(true);
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    isScanning.set(false);
                    // Completing the subject ends the current scan's stream, and later onNext
                    // calls on it have no effect.
                    scanResults.onComplete();
                    break;
            }
        }
    };
    private PublishSubject<BluetoothDevice> scanResults;

    public BluetoothDeviceScanner(RxAppCompatActivity activity, BtDeviceFilter btDeviceFilter) {
        super(activity);

        this.btDeviceFilter = btDeviceFilter;
        // The receiver is registered on each resume and removed on each pause, so devices found
        // while paused are missed.
        if (btAdapter != null) {
            activity.lifecycle().filter(lifecycleEvent -> lifecycleEvent == ActivityEvent.RESUME)
                    .subscribe(lifecycleEvent -> {
                        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                        filter.addAction(BluetoothDevice.ACTION_FOUND);
                        activity.registerReceiver(btReceiver, filter);
                    });
            activity.lifecycle().filter(lifecycleEvent -> lifecycleEvent == ActivityEvent.PAUSE)
                    .subscribe(lifecycleEvent -> activity.unregisterReceiver(btReceiver));
        }

        FieldUtils.toObservable(btEnabled).take(1).subscribe(enabled -> {
            if (!enabled) {
                enableBt();
            }
        });
    }

    /**
     * Requests needed permissions and starts bluetooth discovery
     */
    public Observable<BluetoothDevice> getScanResults() {
        // Each call replaces the subject the receiver writes to. Being a PublishSubject, it
        // delivers only the events that arrive after the caller subscribes.
        scanResults = PublishSubject.create();
        // defer creates RxPermissions only at subscription, and the request runs on the main
        // thread. hasPermission is updated with each result before discovery is attempted.
        Observable.defer(() -> new RxPermissions(activity).request(Manifest.permission.ACCESS_FINE_LOCATION))
                .subscribeOn(AndroidSchedulers.mainThread()).doOnNext(hasPermission::set)
                .subscribe(hasPermission -> {
                    // A denied permission or a false from startDiscovery completes the subject at
                    // once with no devices. Otherwise isScanning stays true until the finished
                    // broadcast.
                    if (hasPermission && btAdapter.startDiscovery()) {
                        isScanning.set(true);

                    } else {
                        scanResults.onComplete();
                    }
                });
        return scanResults;
    }

    /**
     * Returning false drops the device from the scan results.
     */
    public interface BtDeviceFilter {
        boolean test(BluetoothDevice device);
    }
}
