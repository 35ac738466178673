/*
 * Builds a bindable list of StoredDevice entries from Bluetooth scan results. A scan starts each
 * time btEnabled reports true. Each newly seen BluetoothDevice is mapped to a StoredDevice: the
 * ObjectBox record matching this description code and Bluetooth address if one exists, otherwise a
 * fresh unsaved one. The entry is appended only if the list does not already hold an equal one.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel

import android.bluetooth.BluetoothDevice
import android.text.TextUtils

import androidx.databinding.ObservableArrayList

import com.manaschaudhari.android_mvvm.FieldUtils
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import java.util.Date

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.client.DeviceManager
import mobi.lanvilin.device.model.BtDeviceInterface
import mobi.lanvilin.device.model.DeviceDescription
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice_

class FieldBeeDeviceScanner(
        activity: RxAppCompatActivity,
        itemBinding: ItemBinding<StoredDevice>,
        btDeviceFilter: BluetoothDeviceScanner.BtDeviceFilter
) : BluetoothDeviceScanner(activity, btDeviceFilter) {

    val btFieldBeeDevices: ListData<StoredDevice> = ListSelect(ObservableArrayList(), itemBinding)
    /**
     * Raw devices already seen since the last scan() call, used to drop repeated scan results.
     */
    val btDevices = mutableListOf<BluetoothDevice>()
    private val deviceDescription: DeviceDescription

    init {
        // Every entry produced here uses the first supported device description, both for the
        // lookup and for new records.
        deviceDescription = DeviceManager.getSupportedDevices()[0]
        // Errors from the btEnabled stream are recorded to crashlytics instead of being rethrown.
        FieldUtils.toObservable(btEnabled)
                .subscribe({ enabled ->
                    if (enabled) {
                        scan()
                    }
                }) { e -> crashlytics.recordException(e) }
    }

    /**
     * Both lists are emptied first, so each scan rebuilds the visible list from fresh scan
     * results.
     */
    fun scan() {
        btFieldBeeDevices.list.clear()
        btDevices.clear()
        // Duplicates are removed twice: once by BluetoothDevice before the database lookup, then
        // by StoredDevice equality before adding to the list.
        scanResults
                .filter { device -> !btDevices.contains(device) }
                .map { device ->
                    btDevices.add(device)
                    device
                }
                .map { device -> storeDeviceFromBtDevice(device) }
                .filter { storedDevice -> !btFieldBeeDevices.list.contains(storedDevice) }
                .subscribe({ device ->
                    btFieldBeeDevices.list.add(device)
                }) { e -> crashlytics.recordException(e) }
    }

    private fun storeDeviceFromBtDevice(bluetoothDevice: BluetoothDevice): StoredDevice {
        val beeBtName = FieldBEE.BluetoothName()
        beeBtName.deviceName = bluetoothDevice.name
        val bdi = BtDeviceInterface(bluetoothDevice)
        // The query matches on both the description code and the address, so a record under
        // another description is not reused.
        var storedDevice = (App.getContext() as App).boxStore.boxFor(StoredDevice::class.java).query()
                .equal(StoredDevice_.deviceDescription, deviceDescription.getCode())
                .equal(StoredDevice_.deviceInterface, bdi.btAddress)
                .build()
                .findFirst()
        // A new record is only built here, not put into the box; its role comes from the role
        // parsed out of the Bluetooth name.
        if (storedDevice == null) {
            storedDevice = StoredDevice()
            storedDevice.lastUsedDate = Date()
            storedDevice.deviceDescription = deviceDescription
            storedDevice.deviceInterface = bdi
            storedDevice.role = beeBtName.deviceRole
        }
        // The name is overwritten only when the device reports a non-empty one, so a stored name
        // survives a scan with no name.
        if (!TextUtils.isEmpty(bdi.btName)) {
            storedDevice.name = bdi.btName
        }
        return storedDevice
    }
}
