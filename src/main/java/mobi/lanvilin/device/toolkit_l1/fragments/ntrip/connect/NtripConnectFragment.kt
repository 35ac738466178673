/*
 * Android screen that lists NTRIP caster settings for a stored device and lets the user pick, add,
 * edit or remove one. The injected view model owns the list and its shared item binding;
 * onCreateView attaches this fragment as row menu listener and a click consumer to that binding,
 * then builds a nested data-binding child list. A row click, or a new caster returned from the add
 * screen through onActivityResult, goes through onNtripClick to the view model with a callback.
 * That callback builds the rover Wi-Fi NTRIP settings command, and the view model sends it.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxFragment

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.toolkit_l1.BR
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity
import mobi.lanvilin.device.toolkit_l1.common.BaseSetupFragment
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentNtripConnectBinding
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkFragment
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetRoverNtripWifiSettings

class NtripConnectFragment : BaseSetupFragment() {

    override fun getTitleRes(): Int
        = R.string.fragment_title_ntrip_connection

    @Inject
    lateinit var ntripViewModel: NtripViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching to the container, because the framework attaches the returned
        // root itself.
        val binding = DataBindingUtil.inflate<FragmentNtripConnectBinding>(inflater, R.layout.fragment_ntrip_connect, container, false)

        // Numeric ids are generated data-binding variable ids
        ntripViewModel.itemBinding
                .bindExtra(BR.menuListener, this)

        // Extras are added to the view model's shared item binding, so every row it binds gets
        // this fragment as menu listener and a consumer that forwards taps to onNtripClick.
        ntripViewModel.itemBinding
                .bindExtra(BR.listener, SimpleConsumer<NtripCasterSettings> {
                    onNtripClick(it)
                })

        binding.fragment = this

        // The child starts with an empty observable list, which is given to the layout as its
        // children before the single entry is added.
        val saved = Child(ItemBinding.of(BR.children, R.layout.edit_ntrip), ObservableArrayList<Child<Any>>())

        binding.setChildren(saved.item)

        // The one entry reuses the edit_ntrip layout, with this fragment as the fragment variable
        // and the view model bound as viewModel.
        val availableArrays = Child(ItemBinding
                .of<Any>(BR.fragment, R.layout.edit_ntrip)
                .bindExtra(BR.viewModel, ntripViewModel), this)

        saved.item.add(availableArrays)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resume is forwarded to the view model only after the base class has handled it.
        ntripViewModel.onResume()
    }

    fun onNtripClick(ntripCasterSettings: NtripCasterSettings) {
        // The lambda is only a callback; sending happens when the view model invokes it.
        ntripViewModel.onNtripClick(ntripCasterSettings,
                {
                    sendRoverNtripWifiSettings()
                })
    }


    fun sendRoverNtripWifiSettings() {
        // The host activity must be an RxAppCompatActivity, or this cast throws.
        val rxAppCompatActivity: RxAppCompatActivity = activity as RxAppCompatActivity
        // The success callback tells the view model and then shows a short confirmation snackbar.
        val setRoverNtripWifiSettings = SetRoverNtripWifiSettings.getRoverNtripWifiSettings(rxAppCompatActivity, this, ntripViewModel.storedDevice,
                {
                    ntripViewModel.onSettingsSucceed()
                    showJustSnack(getString(R.string.applied_successfully), Snackbar.LENGTH_SHORT)
                })
        ntripViewModel.sendSettings(setRoverNtripWifiSettings)
    }

    fun onAddNetwork() {
        // Null means no existing settings are handed to the add screen.
        startAddNtripNetworkFragment(null)
    }

    private fun startAddNtripNetworkFragment(ntripCasterSettings: NtripCasterSettings?) {
        val fragment: RxFragment = AddNtripNetworkFragment.newInstance(ntripCasterSettings)
        // The request code set here is the one onActivityResult matches on; the host must be a
        // MainDeviceSettingsActivity for the cast below.
        fragment.setTargetFragment(this, RESULT_ADD_NTRIP_SERVER)
        (this.activity as MainDeviceSettingsActivity).addFragment(fragment)
    }

    fun onItemMenuClick(view: View, ntripCasterSettings: NtripCasterSettings) {
        // The bang operator throws if the fragment is not attached to a context.
        val popupMenu = PopupMenu(context!!, view)
        // The caster equal to the device's current NTRIP settings gets menu_option_edit; every
        // other caster gets menu_option_ntrip.
        popupMenu.inflate(if (ntripViewModel.deviceMonitor.currentNtripSettings.get() == ntripCasterSettings) R.menu.menu_option_edit else R.menu.menu_option_ntrip)

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.edit -> {
                    startAddNtripNetworkFragment(ntripCasterSettings)
                    return@setOnMenuItemClickListener true
                }
                R.id.remove -> {
                    ntripViewModel.removeNtrip(ntripCasterSettings)
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        popupMenu.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, and only request code 1001 is handled.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                RESULT_ADD_NTRIP_SERVER -> {
                    if (data != null) {
                        // The new caster is handled as if the user had tapped it in the list.
                        val ntripCasterSettings = data.getParcelableExtra<Parcelable>(ARG_NTRIP_NEW) as NtripCasterSettings
                        onNtripClick(ntripCasterSettings)
                    }
                }
            }
    }

    companion object {

        private const val ARG_NTRIP = "connectToNTRIP"
        private const val ARG_NTRIP_NEW = "ntrip_server_new_key"
        private const val RESULT_ADD_NTRIP_SERVER = 1001

        /**
         * The device is stored in the arguments bundle, which the framework keeps when the
         * fragment is recreated.
         */
        fun newInstance(storedDevice: StoredDevice): NtripConnectFragment {
            val args = Bundle()
            args.putParcelable(ARG_NTRIP, storedDevice)
            val fragment = NtripConnectFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
