/*
 * Lists Bluetooth devices that pass a FieldBEE name check for the requested role and opens
 * MainDeviceSettingsActivity for the one tapped. onCreateView builds the data-bound layout and
 * reads the role from the arguments set by newInstance. It then hands an item binding and a device
 * filter to FieldBeeDeviceScanner. Tapping an item saves its StoredDevice in ObjectBox, shows a
 * progress dialog and starts bonding through SelectBluetoothBond. Success dismisses the dialog and
 * starts the activity with the device, while the other callback only dismisses it. A loading flag
 * bound to the layout turns off once the scanner reports its first item.
 */
package mobi.lanvilin.device.toolkit_l1.fragments

import android.app.ProgressDialog
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.manaschaudhari.android_mvvm.FieldUtils
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxFragment
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.BR
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentSelectBtFieldbeeBinding
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer
import mobi.lanvilin.device.toolkit_l1.viewmodel.BluetoothDeviceScanner
import mobi.lanvilin.device.toolkit_l1.viewmodel.FieldBeeDeviceScanner
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothBond

class SelectBluetoothDeviceFragment : RxFragment() {

    /**
     * Set in onCreateView. Click handlers look up btDevices by list position, so that list and the
     * displayed items must share one order.
     */
    lateinit var fieldBeeDeviceScanner: FieldBeeDeviceScanner
    private var isRover: Boolean = false
    lateinit var progressDialog: ProgressDialog
    val isShowLoading = ObservableField(true)
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentSelectBtFieldbeeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_bt_fieldbee, container, false)
        binding.data = this
        progressDialog = ProgressDialog(requireContext(), R.style.AlertInfoDialogTheme)
        progressDialog.setMessage(getString(R.string.bond_bt_title))
        progressDialog.setCancelable(true)

        arguments?.let {
            // If arguments exist but lack the key, this falls back to true, meaning rover. Without
            // arguments the field keeps false.
            isRover = it.getBoolean(ARG_BT_SELECT, true)
        }

        // One BluetoothName object is reused by every filter call, and each call overwrites its
        // name before reading isValid and deviceRole.
        val bluetoothName = FieldBEE.BluetoothName()

        val itemBinding: ItemBinding<StoredDevice> = ItemBinding.of { itemBinding, position, item ->
            itemBinding.set(BR.storedDevice, R.layout.list_item_stored_device)
            itemBinding.bindExtra(BR.listener, View.OnClickListener {
                progressDialog.show()
                val storedDevice = item
                (App.getContext() as App).boxStore.boxFor(StoredDevice::class.java).put(storedDevice)
                SelectBluetoothBond(activity as RxAppCompatActivity, this, fieldBeeDeviceScanner.btDevices[position] as BluetoothDevice, SimpleConsumer<BluetoothDevice> {
                    progressDialog.dismiss()
                    startActivity(Intent(activity, MainDeviceSettingsActivity::class.java).putExtra("stored device", storedDevice as Parcelable))
                }, Runnable { progressDialog.dismiss() })
            })
        }

        // Accept only valid FieldBEE devices whose Bluetooth name carries the requested role
        val btDeviceFilter = BluetoothDeviceScanner.BtDeviceFilter { bt ->
            bluetoothName.setDeviceName(bt.name)
            // Example: newInstance(true) accepts only names whose deviceRole is 2, and
            // newInstance(false) accepts only 1.
            bluetoothName.isValid && bluetoothName.deviceRole == if (isRover) 2 else 1
        }

        fieldBeeDeviceScanner = FieldBeeDeviceScanner(activity as RxAppCompatActivity, itemBinding, btDeviceFilter)
        // Hides the loading indicator once firstItemFinded turns true. Errors are only recorded to
        // Crashlytics.
        FieldUtils.toObservable(fieldBeeDeviceScanner.firstItemFinded)
                .subscribe({ b -> isShowLoading.set(!b) }) { e -> crashlytics.recordException(e) }
        return binding.root
    }

    companion object {

        private val ARG_BT_SELECT = "bt_select"

        fun newInstance(isRover: Boolean): SelectBluetoothDeviceFragment {
            val args = Bundle()
            args.putBoolean(ARG_BT_SELECT, isRover)
            val fragment = SelectBluetoothDeviceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
