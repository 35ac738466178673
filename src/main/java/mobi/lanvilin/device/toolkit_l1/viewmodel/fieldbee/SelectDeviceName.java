/*
 * Collects Bluetooth names of one device role for the user to pick, and checks a typed device id.
 * Names of stored devices, most recently used first, sit at the top of devices, and names found by
 * a Bluetooth scan are added after them. Both sources keep only valid names whose role matches. A
 * scan starts each time Bluetooth is reported enabled. confirmInput builds a name from the typed
 * id and the role and hands it to the callback, or sets an error text.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.manaschaudhari.android_mvvm.FieldUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.rx.RxQuery;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice_;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.BluetoothDeviceScanner;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;

public class SelectDeviceName {
    public final ObservableField<String> deviceId = new ObservableField<>("");
    /**
     * Null clears the error; confirmInput sets one of two messages otherwise.
     */
    public final ObservableField<String> deviceIdError = new ObservableField<>();
    private final Context context;

    public final BluetoothDeviceScanner bluetoothDeviceScanner;
    public final ListData<FieldBEE.BluetoothName> devices;
    private final int role;
    private final SimpleConsumer<FieldBEE.BluetoothName> callback;
    /**
     * The names last inserted from the stored-device query. They are kept so the next query result
     * can replace them without touching scanned entries.
     */
    private final List<FieldBEE.BluetoothName> storedNames = new ArrayList<>();

    public SelectDeviceName(RxAppCompatActivity activity, ItemBinding<FieldBEE.BluetoothName> deviceAdapter, int role, SimpleConsumer<FieldBEE.BluetoothName> callback) {
        this.context = activity;
        // The scanner's own filter applies the same validity and role test used below for stored
        // and scanned names.
        this.bluetoothDeviceScanner = new BluetoothDeviceScanner(activity, device -> {
            FieldBEE.BluetoothName deviceName = new FieldBEE.BluetoothName(device.getName());
            return deviceName.isValid() && deviceName.getDeviceRole() == role;
        });
        this.devices = new ListData<>(new ObservableArrayList<>(), deviceAdapter);
        this.role = role;
        this.callback = callback;

        // The ObjectBox query observable emits the whole result again whenever the StoredDevice
        // box changes, so the stored block is rebuilt on each change. Each result is filtered to
        // valid names of this role before replaceStored, and the subscription ends when the
        // activity is destroyed.
        RxQuery.observable(((App) activity.getApplicationContext()).getBoxStore().boxFor(StoredDevice.class).query()
                .orderDesc(StoredDevice_.lastUsedDate)
                .build())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(it -> Observable.fromIterable(it)
                        .map(StoredDevice::getName)
                        .map(FieldBEE.BluetoothName::new)
                        .filter(deviceName -> deviceName.isValid() && deviceName.getDeviceRole() == role)
                        .toList().toObservable())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::replaceStored);

        // Turning Bluetooth on starts a scan; turning it off does nothing here. The subscription
        // ends when the activity is destroyed.
        FieldUtils.toObservable(bluetoothDeviceScanner.btEnabled)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(enabled -> {
                    if (enabled) scan();
                });
    }

    /**
     * Example: with stored [A, B] and scanned [C], a new result [B, D] removes A and B, then
     * inserts B, D at the front, giving [B, D, C]. For each old name, remove drops the first equal
     * entry.
     */
    private void replaceStored(List<FieldBEE.BluetoothName> names) {
        for (FieldBEE.BluetoothName old : storedNames) devices.list.remove(old);
        storedNames.clear();
        storedNames.addAll(names);
        devices.list.addAll(0, names);
    }

    /**
     * Each call subscribes again to the scan results. Names already in the list, stored or
     * scanned, are skipped by the contains check, which relies on BluetoothName equality.
     */
    public void scan() {
        bluetoothDeviceScanner.getScanResults()
                .map(BluetoothDevice::getName)
                .map(FieldBEE.BluetoothName::new)
                .filter(name -> name.isValid() && name.getDeviceRole() == role)
                .filter(name -> !devices.list.contains(name))
                .subscribe(devices.list::add);
    }

    public void confirmInput() {
        // Length is checked before validity. "1234567" gets the length message, while an
        // 8-character id that BluetoothName rejects gets the not-valid message. Only a valid id
        // clears the error and reaches the callback.
        if (deviceId.get().length() == 8) {
            FieldBEE.BluetoothName name = new FieldBEE.BluetoothName();
            name.setDeviceId(deviceId.get());
            name.setDeviceRole(role);
            if (name.isValid()) {
                deviceIdError.set(null);
                callback.accept(name);
            } else
                deviceIdError.set(context.getString(R.string.connect_rover_to_base_station_wifi_error_id_not_valid));
        } else deviceIdError.set(context.getString(R.string.connect_rover_to_base_station_wifi_error_id_sort));
    }
}
