/*
 * Shows the base-station connect screen and links it to BaseStationViewModel, which must be
 * injected before onCreateView runs. onCreateView tells the view model the view is being created,
 * makes this fragment the click target of its list rows, and renders one edit_base item that
 * carries both the fragment and the view model. It also watches the serial text shared with the
 * dialog from onAddNetwork, so the dialog's connect button is enabled and coloured only for a
 * valid serial. A non-null value on sendSettingsMutableLiveData triggers building and sending
 * rover NTRIP/Wi-Fi settings, after which the value is reset to null.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.basestation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.manaschaudhari.android_mvvm.FieldUtils
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.BR
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseSetupFragment
import mobi.lanvilin.device.toolkit_l1.databinding.DialogBeeStationSerialBinding
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentBeeStationConnectBinding
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.utils.isValidBaseSerial
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetRoverNtripWifiSettings

class BaseStationConnectFragment : BaseSetupFragment() {
    @Inject
    lateinit var baseStationViewModel: BaseStationViewModel

    val serial = ObservableField<String>()
    /**
     * Starts grey; the serial subscription switches it to the accent colour and back as the serial
     * becomes valid or invalid.
     */
    val colorButton = ObservableField<Int>(App.getContext().resources.getColor(R.color.colorNotAvailable))
    val isClickableConnect = ObservableField<Boolean>(false)

    /**
     * Kept so a repeated onCreateView or onDestroyView can end the serial subscription rather than
     * leave several running.
     */
    private var serialDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentBeeStationConnectBinding>(inflater, R.layout.fragment_bee_station_connect, container, false)
        binding.fragment = this

        baseStationViewModel.onCreateView()
        // Both row variables point at this fragment, so taps and menu presses in the list rows
        // call methods here.
        baseStationViewModel.itemBinding.bindExtra(BR.menuListener, this)
        baseStationViewModel.itemBinding.bindExtra(BR.listener, this)
        // The outer Child's list becomes the binding's children; its single entry lays out
        // edit_base with fragment set to this and viewModel as an extra.
        val connectToBase = Child(ItemBinding.of(BR.children, R.layout.edit_base), ObservableArrayList<Child<Any>>())

        binding.children = connectToBase.item
        connectToBase.item.add(Child(ItemBinding.of<Any>(BR.fragment, R.layout.edit_base).bindExtra(BR.viewModel, baseStationViewModel), this))

        serialDisposable?.dispose()
        // On each serial value, a valid serial sets clickable true with the accent colour, and
        // anything else sets false with the not-available colour.
        serialDisposable = FieldUtils.toObservable(serial)
                .doOnNext {
                    if (it.isValidBaseSerial()) {
                        isClickableConnect.set(true)
                        colorButton.set(App.getContext().resources.getColor(R.color.colorAccentDialog))
                    } else {
                        isClickableConnect.set(false)
                        colorButton.set(App.getContext().resources.getColor(R.color.colorNotAvailable))
                    }
                }
                .subscribe()

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        baseStationViewModel.sendSettingsMutableLiveData
                .observe(viewLifecycleOwner, Observer {
                    it?.apply {
                        // The callback runs once the settings are applied: it tells the view model
                        // first, then shows the success snackbar.
                        val roverNtripWifiSettings = SetRoverNtripWifiSettings.getRoverNtripWifiSettings(
                                activity as RxAppCompatActivity,
                                this@BaseStationConnectFragment,
                                baseStationViewModel.storedDevice
                        ) {
                            baseStationViewModel.onSettingsSucceed()
                            showJustSnack(getString(R.string.applied_successfully), -1)
                        }
                        baseStationViewModel.sendSettings(roverNtripWifiSettings)
                    }
                    // Posting null marks the request as handled, so a later observer does not send
                    // the same settings again; the null that then arrives is ignored by both null
                    // checks.
                    if (it != null) baseStationViewModel.sendSettingsMutableLiveData.postValue(null)
                })
        return binding.root
    }

    override fun onDestroyView() {
        // Disposed before super so the field listener does not outlive the view.
        serialDisposable?.dispose()
        serialDisposable = null
        super.onDestroyView()
    }

    fun onBaseClick(selectedBaseDevice: StoredDevice) {
        // Only the device name goes to the view model, not the whole StoredDevice.
        baseStationViewModel.onBaseClick(selectedBaseDevice.name)
    }

    /**
     * The dialog binds the fragment's own serial, colour and clickable fields, so the validation
     * set up in onCreateView drives its button; context!! throws if the fragment is not attached.
     */
    fun onAddNetwork() {
        val binding = DataBindingUtil.inflate<DialogBeeStationSerialBinding>(LayoutInflater.from(context), R.layout.dialog_bee_station_serial, null, false)
        binding.colorButton = colorButton
        binding.isClickableConnect = isClickableConnect
        binding.serial = serial
        val dialog = AlertDialog.Builder(context!!)
                .setTitle(getString(R.string.setup_select_base_bee_station_serial))
                .setView(binding.root)
                .create()

        // Only the connect branch passes the serial to the view model; both branches close the
        // dialog.
        binding.setListener { isConnectButton ->
            if (isConnectButton) {
                baseStationViewModel.onBaseSerialSet(serial.get()!!)
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    fun onItemMenuClick(view: View, device: StoredDevice) {

        val close = PopupMenu(context!!, view)
        close.inflate(R.menu.menu_option_bee_station)
        close.setOnMenuItemClickListener {
            // Returns true only for remove, which marks the click as handled; other items are left
            // to the default handling.
            when (it.itemId) {
                R.id.remove -> {
                    baseStationViewModel.removeBeeStation(device)
                    true
                }
                else -> false
            }
        }
        close.show()
    }

    companion object {
        const val ARG_BASE = "connectToBase"

        /**
         * Stores the device under ARG_BASE in the arguments bundle, so it is still there when the
         * system re-creates the fragment.
         */
        fun newInstance(storedDevice: StoredDevice): BaseStationConnectFragment {

            val args = Bundle()
            args.putParcelable(ARG_BASE, storedDevice)

            val fragment = BaseStationConnectFragment()

            fragment.arguments = args
            return fragment
        }
    }
}
