/*
 * Shows the device setting named by a string argument. newInstance puts the name into the fragment
 * arguments. onCreateView inflates the layout, binds an observable list of Child entries and
 * compares the name with string resources to choose a settings object and its layout. showSettings
 * swaps that object into the list, so later calls from the profile list replace what is shown. The
 * list field is set in onCreateView and showSettings does nothing before that.
 */
package mobi.lanvilin.device.toolkit_l1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.trello.rxlifecycle3.components.support.RxFragment

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.BR
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentShowSettingBinding
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider
import mobi.lanvilin.device.toolkit_l1.model.OperationActionCallback
import mobi.lanvilin.device.toolkit_l1.model.OperationBindingCreator
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child
import mobi.lanvilin.device.toolkit_l1.viewmodel.DeviceOperationViewModel
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ConfigureBaudrateCOM
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FirmwareUpdate
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FixStatus
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GNSSElevation
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GlonassRecalculate
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ProfileBaseEU
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ProfileBaseUS
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ProfileRoverEU
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ProfileRoverUS
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.QualityTest
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RadioChannel
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RawCorrectionConfig
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Summary
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SwitchRTKMode
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.WifiConfig

class ShowSettingFragment : RxFragment() {

    /**
     * The list bound to the layout as children; it stays null until onCreateView runs and
     * afterwards holds what showSettings last put in.
     */
    private var item: ObservableList<Child<Any>>? = null
    /**
     * Built lazily on the first call to showOptionDialog and then reused, so each later dialog is
     * created from the same builder with its title, choices and buttons replaced.
     */
    private var alertDialogOption: AlertDialog.Builder? = null
    private var switchRTKMode: SwitchRTKMode? = null

    companion object {

        private const val ARG_SETTING = "setting"

        /**
         * The argument must equal the text of one of the string resources matched in onCreateView,
         * because only a match shows a setting; an empty string sends the user back.
         */
        fun newInstance(setting: String): ShowSettingFragment {
            val bundle = Bundle()
            bundle.putString(ARG_SETTING, setting)
            val showSettingFragment = ShowSettingFragment()
            showSettingFragment.arguments = bundle
            return showSettingFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding: FragmentShowSettingBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_show_setting,
                container,
                false)

        // A bundle without this key yields "", which leads to the back-press branch; a fragment
        // created with no arguments throws here.
        val settingName = arguments!!.getString(ARG_SETTING, "")
        val childBinding = ItemBinding.of<ObservableArrayList<Child<Any>>>(9, R.layout.fragment_show_setting)
        val children = Child(childBinding, ObservableArrayList<Child<Any>>())
        // The same list is stored in item, so entries that showSettings adds reach the layout
        // through data binding without any further binding call.
        binding.children = children.item
        item = children.item

        // The cast result is null when the fragment has no activity, and the !! uses below would
        // then throw.
        val activity = activity as ActivityDeviceProvider?

        when (settingName) {
            getString(R.string.advanced_settings_status_summary) -> showSettings(Summary(activity!!), R.layout.device_control_summary)
            // Both branches use the same RadioChannel object type; the role of the stored device
            // only decides between the base-station layout and the rover layout.
            getString(R.string.advanced_settings_radio_channel) -> if (activity!!.storedDevice.role == FieldBEE.ROLE_BASE_STATION) {
                showSettings(RadioChannel(activity), R.layout.device_control_radio_channel)
            } else {
                showSettings(RadioChannel(activity), R.layout.device_rover_control_radio_chanel)
            }
            getString(R.string.rtcm_config) -> showSettings(RtcmCorrectionConfig(activity), R.layout.device_control_rtcm_config)
            getString(R.string.binary_config) -> showSettings(RawCorrectionConfig(activity), R.layout.device_control_raw_config)
            getString(R.string.advanced_settings_reset) -> showSettings(Reset(activity), R.layout.device_control_reset)
            getString(R.string.rtk_mode_params) -> showSettings(RTKModeParams(activity), R.layout.fb_rtk_mode_params)
            getString(R.string.elevation_mask) -> showSettings(GNSSElevation(activity), R.layout.gnss_elevation)
            getString(R.string.constellation_mask) -> showSettings(Constellation(activity), R.layout.constellation)
            getString(R.string.wifi_config) -> showSettings(WifiConfig(activity), R.layout.device_control_wifi_config)
            getString(R.string.advanced_settings_fix_status) -> showSettings(FixStatus(activity), R.layout.device_control_fix_status)
            getString(R.string.advanced_settings_firmware_update) -> showSettings(FirmwareUpdate(activity), R.layout.firmware_update)
            getString(R.string.advanced_settings_profiles) -> {
                // Rover profiles are always listed. Each callback runs later, when the user picks
                // the entry, and replaces the list with that profile shown in the shared action
                // layout.
                val operations = mutableListOf(
                        DeviceOperationViewModel("Profile Rover EU", OperationActionCallback {
                            showSettings(ProfileRoverEU(activity), R.layout.device_control_action)
                        }, 0, OperationBindingCreator { ProfileRoverEU(it) }),
                        DeviceOperationViewModel("Profile Rover US", OperationActionCallback {
                            showSettings(ProfileRoverUS(activity), R.layout.device_control_action)
                        }, 0, OperationBindingCreator { ProfileRoverUS(it) })
                )
                // Base profiles are only offered when the stored device acts as a base station
                if (activity!!.storedDevice.role == FieldBEE.ROLE_BASE_STATION) {
                    // A base station therefore gets four entries: two rover profiles and then two
                    // base profiles, in that order.
                    operations.apply {
                        add(DeviceOperationViewModel("Profile Base EU", OperationActionCallback {
                            showSettings(ProfileBaseEU(activity), R.layout.device_control_action)
                        }, 0, OperationBindingCreator { ProfileBaseEU(it) }))
                        add(DeviceOperationViewModel("Profile Base US", OperationActionCallback {
                            showSettings(ProfileBaseUS(activity), R.layout.device_control_action)
                        }, 0, OperationBindingCreator { ProfileBaseUS(it) }))
                    }
                }
                // The operations are first shown as a list; picking one calls showSettings again,
                // which clears this list before adding the chosen profile.
                showSettings(ListData(operations,
                        ItemBinding.of<DeviceOperationViewModel>(BR.operation, R.layout.list_item_device_operation)),
                        R.layout.fragment_list)
            }
            getString(R.string.advanced_rates_com_port) -> showSettings(ConfigureBaudrateCOM(activity), R.layout.configure_baudrate_com)
            getString(R.string.advanced_nmea_delay) -> showSettings(NMEADelay(activity), R.layout.device_nmea_delay)
            getString(R.string.advanced_recalculate_glonass) -> showSettings(GlonassRecalculate(activity), R.layout.device_control_action)
            getString(R.string.advanced_quality_test) -> showSettings(QualityTest(activity!!), R.layout.device_control_action)
            "" -> this.activity!!.onBackPressed()
            else -> {
            }
        }

        // The list is already filled for every matched name, so the first layout pass shows the
        // setting.
        return binding.root
    }

    /**
     * Shows a single-choice dialog. The item click listener is empty, so the choice is read only
     * when Save is pressed, from the list view's checked position, and then passed to
     * selectedItem. Example: choices A, B and C with checkedItem 1; the user taps C and presses
     * Save, so accept(2) is called. Cancel only dismisses the dialog.
     */
    private fun showOptionDialog(title: String, choiceItems: Array<String>, checkedItem: Int, selectedItem: SimpleConsumer<Int>) {
        if (alertDialogOption == null) {
            // The activity is needed only when the builder is first created; later calls reuse
            // that builder with the first activity.
            alertDialogOption = AlertDialog.Builder(activity!!, R.style.AlertInfoDialogTheme)
                    .setTitle(title)
                    .setSingleChoiceItems(choiceItems, checkedItem) { _, _ -> }
        } else {
            alertDialogOption!!.setTitle(title)
            alertDialogOption!!.setSingleChoiceItems(choiceItems, checkedItem) { _, _ -> }
        }
        // The buttons are set again on every call, so Save reports to the consumer from the latest
        // call and not an earlier one.
        alertDialogOption!!.setNegativeButton(App.context.resources.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        alertDialogOption!!.setPositiveButton(App.context.resources.getString(R.string.save)) { dialog, _ ->
            selectedItem.accept((dialog as AlertDialog).listView.checkedItemPosition)
            dialog.dismiss()
        }
        alertDialogOption!!.create().show()
    }

    /**
     * Clearing before adding means the list holds exactly one entry after each call, and the
     * layout's data variable receives the settings object. When item is still null, both steps are
     * skipped and nothing is shown.
     */
    private fun showSettings(settings: Any, layout: Int) {
        if (item != null) {
            item?.clear()
        }
        if (item != null) {
            item?.add(Child(ItemBinding.of<Any>(BR.data, layout), settings))
        }
    }
}
