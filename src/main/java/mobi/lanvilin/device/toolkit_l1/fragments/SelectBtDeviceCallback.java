/*
 * Receives a chosen BluetoothDevice through its single method.
 */
package mobi.lanvilin.device.toolkit_l1.fragments;

import android.bluetooth.BluetoothDevice;

public interface SelectBtDeviceCallback {
    void onBtDeviceSelected(BluetoothDevice device);
}
