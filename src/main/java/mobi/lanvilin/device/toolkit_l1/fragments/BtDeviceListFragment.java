/*
 * Shows a bound list of Bluetooth devices and passes the user's choice to the host activity.
 * onAttach requires the activity to implement SelectBtDeviceCallback and keeps a reference to it.
 * onViewCreated then builds a SelectBluetoothDevice model whose item binding hands that callback
 * to each row as its listener.
 */
package mobi.lanvilin.device.toolkit_l1.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.databinding.BtDeviceListBinding;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice;

public class BtDeviceListFragment extends Fragment {

    private BtDeviceListBinding binding;
    //Call back to interface from fragment
    private SelectBtDeviceCallback selectBtDeviceCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast at attach time, so a host that lacks the callback is caught before any row
        // can be tapped.
        if (activity instanceof SelectBtDeviceCallback) {
            selectBtDeviceCallback = (SelectBtDeviceCallback) activity;
        } else {
            throw new IllegalArgumentException(
                    activity.getClass().getSimpleName() + " must implement " +
                            SelectBtDeviceCallback.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.bt_device_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be an RxAppCompatActivity or this cast throws; the last constructor
        // argument is passed as null.
        binding.setData(new SelectBluetoothDevice(
                (RxAppCompatActivity) getActivity(),
                ItemBinding.<android.bluetooth.BluetoothDevice>of(14, R.layout.list_item_bt_device_address)
                        .bindExtra(BR.listener, selectBtDeviceCallback),
                null));
    }
}
