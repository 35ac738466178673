/*
 * Collects scanned Bluetooth devices into a bindable list and starts a new scan each time
 * Bluetooth is switched on.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.bluetooth.BluetoothDevice;

import androidx.databinding.ObservableArrayList;

import com.manaschaudhari.android_mvvm.FieldUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectBluetoothDevice extends BluetoothDeviceScanner {

    public final ListData<BluetoothDevice> btDevices;

    public SelectBluetoothDevice(
            RxAppCompatActivity activity,
            ItemBinding<BluetoothDevice> btDeviceItemBinding,
            BtDeviceFilter btDeviceFilter) {
        super(activity, btDeviceFilter);

        // Created as a ListSelect, so a selection index is kept, though the field is typed as
        // ListData.
        btDevices = new ListSelect<>(new ObservableArrayList<>(), btDeviceItemBinding);

        FieldUtils.toObservable(btEnabled)
                .subscribe(isBtEnabled -> {
                    if (isBtEnabled) {
                        // Each time btEnabled becomes true, a new scan rebuilds the list.
                        scan();
                    }
                }, crashlytics::recordException);
    }

    public void scan() {
        // Clearing first makes each scan start from an empty list. The contains check compares
        // with equals, so repeated results for one device add only one row.
        btDevices.list.clear();
        getScanResults()
                .filter(d -> !btDevices.list.contains(d))
                .subscribe(btDevices.list::add, crashlytics::recordException);
    }
}
