/*
 * Builds the settings screen for a stored device as a data-bound list of rows. Each row pairs an
 * ItemBinding (a layout plus extras such as listener, view model, info listener and status) with
 * an item. Every device gets a monitor row and a Wi-Fi row. Rovers add location, NTRIP, base
 * station, RTK mode, correction mode, radio channel, elevation mask and a finish button, while
 * base stations add static position, radio channel and elevation mask. Row taps either push a
 * fragment through the hosting MainDeviceSettingsActivity or open a shared single-choice dialog
 * whose chosen position becomes a device command. onResume refreshes statuses and re-subscribes to
 * the base-in-rover and low-battery prompts.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.main

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import java.util.Locale

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.BR
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.activities.BaseActivity
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity
import mobi.lanvilin.device.toolkit_l1.common.BaseSetupFragment
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentMainDeviceSettingsBinding
import mobi.lanvilin.device.toolkit_l1.fragments.ShowSettingFragment
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionFragment
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionFragment
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment
import mobi.lanvilin.device.toolkit_l1.model.PresetElevationMask
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.utils.EnumUtlis
import mobi.lanvilin.device.toolkit_l1.utils.getStingRes
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetAppScenario
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SwitchRTKMode

import net.sf.marineapi.nmea.util.efr.ApplicationScenario
import net.sf.marineapi.nmea.util.efr.ApplicationScenarioRover
import net.sf.marineapi.nmea.util.efr.RoverOpFunction

class MainDeviceSettingsFragment : BaseSetupFragment() {

    /**
     * Must be injected before onCreate runs, because onCreate, onCreateView and every row listener
     * read it; touching it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mainDeviceSettingsViewmodel: MainDeviceSettingsViewmodel
    private lateinit var binding: FragmentMainDeviceSettingsBinding
    /**
     * Kept in a field so the retry action in the error snackbar can rerun the same command without
     * rebuilding it from the dialog.
     */
    private var switchRTKMode: SwitchRTKMode? = null
    /**
     * Held for the same reason as switchRTKMode: the error snackbar's retry calls performAction on
     * this stored instance.
     */
    private var setAppScenario: SetAppScenario? = null
    /**
     * Single info dialog shared by all rows; showAlert replaces its message each time, so only one
     * info text is visible at once.
     */
    private var alertDialogInfo: AlertDialog? = null
    /**
     * One builder reused by showOptionDialog for every choice dialog; each call overwrites title,
     * items and buttons before creating a new dialog from it.
     */
    private var alertDialogOption: AlertDialog.Builder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the view model its create hook before any view exists, so the state read in
        // onCreateView is already set up.
        mainDeviceSettingsViewmodel.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_main_device_settings,
            container,
            false
        )
        // Runs the view model's view hook before the rows are built, because the rows bind to
        // observables from its deviceMonitor.
        mainDeviceSettingsViewmodel.onCreateView()
        val context = requireContext()
        alertDialogInfo = AlertDialog.Builder(context, R.style.AlertInfoDialogTheme)
            .setCancelable(true)
            .setPositiveButton(R.string.got_it, null)
            .create()
        // Buttons exist only after the dialog is shown, so the positive button colour has to be
        // applied in the show listener and not at creation.
        alertDialogInfo!!.setOnShowListener {
            alertDialogInfo!!.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(App.getContext().resources.getColor(R.color.colorAccentDialog))
        }
        // Root row type: the fragment binding gets a list of Child entries, and each one renders
        // through the fb_setup_overview layout under the children variable.
        val fbSetupOverviewBi = ItemBinding.of<Any>(BR.children, R.layout.fb_setup_overview)
        val setupItem = Child(fbSetupOverviewBi, ObservableArrayList<Any>())
        // The same ObservableArrayList is handed to the binding and filled below, so rows added
        // after this assignment still reach the bound list through its change notifications.
        binding.children = setupItem.item as List<Child<Any>>?
        @Suppress("UNCHECKED_CAST")
        val items = setupItem.item as ObservableList<Any>
        // Device status
        val fbSetupDeviceMonitorBi =
            ItemBinding.of<Any>(BR.device, R.layout.fb_setup_device_monitor)
        // The monitor row comes first and does not depend on the device role.
        items.add(
            Child(
                fbSetupDeviceMonitorBi,
                mainDeviceSettingsViewmodel.deviceMonitor
            )
        )
        // Location is offered only to rovers; tapping the row stores the current position through
        // deviceMonitor.saveLocation, and the row status shows deviceMonitor.latLng.
        if (mainDeviceSettingsViewmodel.storedDevice.role == FieldBEE.ROLE_ROVER) {
            // Device location
            val locationNotifier = ListItem.ListItemClickListener<Void> { mainDeviceSettingsViewmodel.deviceMonitor.saveLocation() }
            val locationBi = ItemBinding.of<Any>(BR.item, R.layout.status_item_location_channel)
                .bindExtra(
                    BR.listener,
                    locationNotifier
                )
                .bindExtra(BR.viewModel, mainDeviceSettingsViewmodel)
                .bindExtra(BR.infoListener, View.OnClickListener { v: View? ->
                    showAlert(
                        App.getContext().resources.getString(
                            R.string.copy_location_desc
                        )
                    )
                })
                .bindExtra(BR.status, mainDeviceSettingsViewmodel.deviceMonitor.latLng)
            val locationItemFirst = SecondaryTextIconListItem(
                getString(R.string.location),
                getString(R.string.location),
                null, R.drawable.ic_location_on_black_96dp,
                0
            )
            // Added before the Wi-Fi row, so on a rover the order is monitor, location, then
            // Wi-Fi.
            items.add(Child(locationBi, locationItemFirst))
        }
        // Radio correction section (connect wifi)
        val wifiInAirNotifier = ListItem.ListItemClickListener<Void> { v ->
            (activity as MainDeviceSettingsActivity).addFragment(
                WiFiConnectFragment.newInstance(
                    mainDeviceSettingsViewmodel.storedDevice
                )
            )
        }
        // The Wi-Fi row sits outside both role branches, so rovers, base stations and any other
        // role all get it; a tap opens WiFiConnectFragment for the stored device.
        val wifiBi = ItemBinding.of<Any>(BR.item, R.layout.status_item_wifi)
            .bindExtra(BR.listener, wifiInAirNotifier)
            .bindExtra(
                BR.wifi,
                mainDeviceSettingsViewmodel.deviceMonitor.currentWifiSettings
            )
            .bindExtra(BR.viewModel, mainDeviceSettingsViewmodel)
            .bindExtra(BR.infoListener, View.OnClickListener { v ->
                showAlert(
                    App.getContext().resources.getString(
                        R.string.setup_action_edit_wifi_desc
                    )
                )
            })
        val connectWifiItem = SecondaryTextIconListItem(
            getString(R.string.setup_action_edit_wifi_title),
            getString(R.string.setup_action_edit_wifi_desc), null,
            R.drawable.wifi_inactive, 0
        )
        items.add(Child(wifiBi, connectWifiItem))
        // Rover-only block: NTRIP, base station link, RTK mode, correction mode, radio channel,
        // elevation mask and the finish button, added in that order.
        if (mainDeviceSettingsViewmodel.storedDevice.role == FieldBEE.ROLE_ROVER) {
            //NTRIP section
            val routerNotifier = ListItem.ListItemClickListener<Void> { v ->
                (activity as MainDeviceSettingsActivity).addFragment(
                    NtripConnectFragment.newInstance(
                        mainDeviceSettingsViewmodel.storedDevice
                    )
                )
            }
            // Status text comes from deviceMonitor.ntripDisplayStatus, and tapping opens
            // NtripConnectFragment for the stored device.
            val ntripBi = ItemBinding.of<Any>(BR.item, R.layout.status_item_ntrip)
                .bindExtra(BR.listener, routerNotifier)
                .bindExtra(
                    BR.ntrip,
                    mainDeviceSettingsViewmodel.deviceMonitor.currentNtripSettings
                )
                .bindExtra(BR.viewModel, mainDeviceSettingsViewmodel)
                .bindExtra(
                    BR.infoListener, View.OnClickListener { v: View? ->
                        showAlert(
                            App.getContext().resources.getString(
                                R.string.monitor_rover_action_connect_ntrip_desc
                            )
                        )
                    }
                )
                .bindExtra(
                    BR.status,
                    mainDeviceSettingsViewmodel.deviceMonitor.ntripDisplayStatus
                )
            val connectNtripItem = SecondaryTextIconListItem(
                getString(R.string.monitor_rover_action_connect_ntrip),
                null, null, R.drawable.ntrip_inactive, 0
            )
            items.add(Child(ntripBi, connectNtripItem))
            // Base station section
            val connectToBaseNotifier = ListItem.ListItemClickListener<Void> { v ->
                (activity as MainDeviceSettingsActivity).addFragment(
                    BaseStationConnectFragment.newInstance(
                        mainDeviceSettingsViewmodel.storedDevice
                    )
                )
            }
            // A tap opens BaseStationConnectFragment, and the status shows
            // deviceMonitor.connectToBaseDisplayStatus.
            val baseConnectBi =
                ItemBinding.of<Any>(BR.item, R.layout.status_item_base_station)
                    .bindExtra(BR.listener, connectToBaseNotifier)
                    .bindExtra(BR.viewModel, mainDeviceSettingsViewmodel)
                    .bindExtra(
                        BR.infoListener, View.OnClickListener { v: View? ->
                            showAlert(
                                App.getContext().resources.getString(
                                    R.string.setup_action_connect_wifi_base_desc
                                )
                            )
                        }
                    )
                    .bindExtra(
                        BR.status,
                        mainDeviceSettingsViewmodel.deviceMonitor.connectToBaseDisplayStatus
                    )
            val connectToBaseItem = SecondaryTextIconListItem(
                getString(R.string.setup_action_connect_base),
                getString(R.string.setup_action_connect_base), null, R.drawable.base_inactive, 0
            )
            items.add(Child(baseConnectBi, connectToBaseItem))
            // Switch RTK mode
            val switchRTKModeNotifier = ListItem.ListItemClickListener<Any> { v ->
                val items = EnumUtlis.getNames(
                    RoverOpFunction::class.java
                )
                // Stays -1 when the current mode is null or not in the names list, which opens the
                // dialog with no option pre-checked.
                var checkedItem = -1
                for (i in items.indices) {
                    // The loop does not break, so if names repeat the last matching index wins.
                    if (items[i] == mainDeviceSettingsViewmodel.deviceMonitor.roverOpFunctionObservableField.get()?.name) checkedItem = i
                }
                // The dialog returns a list position; valueOfPosition and valueOf turn it into the
                // RoverOpFunction that is sent, so dialog order must match the names from
                // EnumUtlis.getNames.
                showOptionDialog(
                    App.getContext().resources.getString(R.string.setup_action_switch_rtk_mode),
                    items, checkedItem
                ) { item ->
                    switchRTKMode = SwitchRTKMode(
                        activity as RxAppCompatActivity?,
                        this, mainDeviceSettingsViewmodel.storedDevice, Runnable {
                            // On success the monitor's RTK mode is refreshed with argument 2 and a
                            // short confirmation snackbar is shown; the list-row path shows this
                            // snackbar, while showRtkModeSettingsDialog does not.
                            mainDeviceSettingsViewmodel.deviceMonitor.updateRTKMode(2)
                            (activity as BaseActivity).showJustSnack(
                                binding.root,
                                App.getInstance().getString(R.string.applied_successfully),
                                Snackbar.LENGTH_SHORT
                            )
                        },
                        RoverOpFunction.valueOf(RoverOpFunction.valueOfPosition(item!!)!!.toInt()),
                        SimpleConsumer { message: String? ->
                            (activity as BaseActivity).showSnackBarRetry(
                                binding.root, getString(R.string.error) + ", " + message,
                                App.getContext().resources.getString(R.string.retry), Snackbar.LENGTH_LONG
                            ) { v ->
                                val switchRTKMode: SwitchRTKMode = this.switchRTKMode!!
                                // Retry reruns the command stored in the field, which is the one
                                // most recently built from the dialog.
                                switchRTKMode.performAction()
                            }
                        }
                    )
                }
            }
            // Uses the generic list_item_2 layout, with status taken from
            // deviceMonitor.switchRTKModeDisplayStatus.
            val switchRTKModeBi =
                ItemBinding.of<Any>(BR.item, R.layout.list_item_2)
                    .bindExtra(BR.listener, switchRTKModeNotifier)
                    .bindExtra(BR.viewModel, mainDeviceSettingsViewmodel)
                    .bindExtra(
                        BR.infoListener, View.OnClickListener { v: View? ->
                            showAlert(
                                App.getContext().resources.getString(
                                    R.string.setup_action_switch_rtk_mode_desc
                                )
                            )
                        }
                    )
                    .bindExtra(
                        BR.status,
                        mainDeviceSettingsViewmodel.deviceMonitor.switchRTKModeDisplayStatus
                    )
            val switchRTKModeItem = SecondaryTextIconListItem(
                getString(R.string.setup_action_switch_rtk_mode),
                getString(R.string.setup_action_switch_rtk_mode_desc), null,
                R.drawable.precision_inactive, 0
            )
            items.add(Child(switchRTKModeBi, switchRTKModeItem))
            // Switch correction mode
            val setAppScenarioNotifier = ListItem.ListItemClickListener<Any> { v ->
                val scenarios: MutableList<String> =
                    ArrayList()
                // Builds the displayed labels from each rover scenario's localized string, leaving
                // out any scenario whose string resource resolves to an empty string.
                for (scenario in ApplicationScenarioRover.values()) {
                    val activity = requireContext()
                    val stingRes = scenario.getStingRes(activity.getApplicationContext())
                    if (stingRes != "") scenarios.add(stingRes)
                }

                // The pre-checked index is found by comparing enum names with the current scenario
                // name upper-cased in the default locale, not by comparing with the displayed
                // labels.
                val items = EnumUtlis.getNames(ApplicationScenarioRover::class.java)
                var checkedItem =
                    -1
                for (i in items.indices) {
                    if (items[i] ==
                        mainDeviceSettingsViewmodel.deviceMonitor.applicationScenarioObservable.get()?.name?.uppercase(Locale.getDefault())
                    ) checkedItem = i
                }
                // The chosen position goes through ApplicationScenarioRover.valueOfPosition and
                // then ApplicationScenario.valueOf to pick the scenario sent to the device.
                showOptionDialog(
                    App.getContext().resources.getString(R.string.scenario_switch_correction_mode_title),
                    scenarios.toTypedArray(), checkedItem
                ) { item ->
                    setAppScenario = SetAppScenario(
                        activity as RxAppCompatActivity?,
                        this,
                        mainDeviceSettingsViewmodel.storedDevice,

                        ApplicationScenario.valueOf(ApplicationScenarioRover.valueOfPosition(item!!)!!.toInt()),
                        Runnable {
                            // On success the scenario status is refreshed with argument 2, a
                            // confirmation snackbar appears, and then a layout-only dialog from
                            // dialog_turn_off is shown.
                            mainDeviceSettingsViewmodel.deviceMonitor.updateAppScenario(2)
                            (activity as BaseActivity).showJustSnack(
                                binding.root,
                                App.getInstance().getString(R.string.applied_successfully),
                                Snackbar.LENGTH_SHORT
                            )
                            showDialogWithLayout(R.layout.dialog_turn_off, R.string.got_it)
                        },
                        SimpleConsumer { message: String? ->
                            (activity as BaseActivity).showSnackBarRetry(
                                binding.root, getString(R.string.error) + ", " + message,
                                App.getContext().resources.getString(R.string.retry), Snackbar.LENGTH_LONG
                            ) { v ->
                                val setAppScenario: SetAppScenario = this.setAppScenario!!
                                // Retry reruns the SetAppScenario stored in the field, which is
                                // the one built for the last choice.
                                setAppScenario.performAction()
                            }
                        }
                    )
                }
            }
            // Status for this row comes from deviceMonitor.switchRadioModeDisplayStatus.
            val setAppScenarioBi =
                ItemBinding.of<Any>(BR.item, R.layout.status_item_correction_mode)
                    .bindExtra(BR.listener, setAppScenarioNotifier)
                    .bindExtra(BR.viewModel, mainDeviceSettingsViewmodel)
                    .bindExtra(
                        BR.infoListener, View.OnClickListener { v: View? ->
                            showAlert(
                                App.getContext().resources.getString(
                                    R.string.scenario_switch_mode_desc
                                )
                            )
                        }
                    )
                    .bindExtra(
                        BR.status,
                        mainDeviceSettingsViewmodel.deviceMonitor.switchRadioModeDisplayStatus
                    )
            val switchCorrectionModeItem = SecondaryTextIconListItem(
                getString(R.string.scenario_switch_correction_mode_title),
                getString(R.string.scenario_switch_correction_mode_title), null,
                R.drawable.switch_inactive, 0
            )
            items.add(Child(setAppScenarioBi, switchCorrectionModeItem))
            // RADIO CHANNEL
            val openRadioChannelSettings = ListItem.ListItemClickListener<Void> {
                (activity as MainDeviceSettingsActivity).addFragment(
                    ShowSettingFragment.newInstance(
                        getString(
                            R.string.advanced_settings_radio_channel
                        )
                    )
                )
            }
            // Tapping opens ShowSettingFragment keyed by the radio channel title string; the
            // status comes from deviceMonitor.switchRadioModeStatus.
            val radioChannelBi = ItemBinding.of<Any>(
                    BR.item,
                    R.layout.status_item_radio_channel
                )
                .bindExtra(BR.listener, openRadioChannelSettings)
                .bindExtra(
                    BR.viewModel,
                    mainDeviceSettingsViewmodel
                )
                .bindExtra(BR.infoListener, View.OnClickListener { v: View? ->
                    showAlert(
                        App.getContext().resources.getString(
                            R.string.radio_mode_desc
                        )
                    )
                })
                .bindExtra(
                    BR.status,
                    mainDeviceSettingsViewmodel.deviceMonitor.switchRadioModeStatus
                )
            val radioChannelItem = SecondaryTextIconListItem(
                getString(R.string.advanced_settings_radio_channel),
                getString(R.string.advanced_settings_radio_channel),
                null,
                R.drawable.ic_radio_tower_24dp,
                0
            )
            items.add(Child(radioChannelBi, radioChannelItem))
            // ELEVATION MASK
            val openSelectElevationMask = ListItem.ListItemClickListener<Void> {
                // The last preset opens the full elevation mask settings screen, and every other
                // preset is applied directly; with four presets, picking index 3 opens the screen
                // and 0 to 2 call setElavationMask.
                val presetMasks = PresetElevationMask.getPresetMasks(requireContext())
                // indexOf gives -1 when the current mask matches no preset, so the dialog opens
                // with nothing checked.
                val mask =
                    mainDeviceSettingsViewmodel.deviceMonitor.elevationMask.get()
                // Labels use the non-null assertion on each preset name, so a preset with a null
                // name throws here.
                showOptionDialog(
                    App.getContext().resources.getString(R.string.elevation_mask),
                    presetMasks.map { it.name!! }.toTypedArray(),
                    presetMasks.indexOf(mask)
                ) { item ->
                    if (item == presetMasks.size - 1) {
                        (activity as MainDeviceSettingsActivity).addFragment(
                            ShowSettingFragment.newInstance(
                                getString(
                                    R.string.elevation_mask
                                )
                            )
                        )
                    } else {
                        // Applies the chosen preset object through the view model and stays on
                        // this screen.
                        mainDeviceSettingsViewmodel.setElavationMask(presetMasks[item])
                    }
                }
            }
            // Status comes from deviceMonitor.elevationMaskStatus, and the info button explains
            // GNSS elevation.
            val openElevationMaskBi = ItemBinding.of<Any>(
                    BR.item,
                    R.layout.status_item_elevation_mask
                )
                .bindExtra(BR.listener, openSelectElevationMask)
                .bindExtra(BR.viewModel, mainDeviceSettingsViewmodel)
                .bindExtra(BR.infoListener, View.OnClickListener { v: View? ->
                    showAlert(
                        App.getContext().resources.getString(
                            R.string.gnss_elevation
                        )
                    )
                })
                .bindExtra(
                    BR.status,
                    mainDeviceSettingsViewmodel.deviceMonitor.elevationMaskStatus
                )
            val openElevationMaskItem = SecondaryTextIconListItem(
                getString(R.string.elevation_mask),
                getString(R.string.elevation_mask),
                null,
                R.drawable.ic_build_black_24dp,
                0
            )
            items.add(Child(openElevationMaskBi, openElevationMaskItem))
            // finish setup button
            val finishSetupListener = View.OnClickListener bindingListener@ { v: View? ->
                val intent = Intent("com.lanvilin.gps_guidance.RecordTrackActivity")
                // The target activity is started only when some installed app resolves the custom
                // action; NEW_TASK launches it as a separate task.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    // Returns so the store fallback below runs only when no app handles the
                    // action.
                    return@bindingListener
                }
                // Opens the store listing through the market scheme first; with no store app
                // installed that throws ActivityNotFoundException and the web store page is opened
                // in its place.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.kmware.lanvilin")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // This second start is not guarded, so a device with no app for either intent
                    // throws from here.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id=" +
                                        "com.kmware.lanvilin"
                            )
                        )
                    )
                }
            }
            // This row binds its click listener through the clickListener variable, so the Child
            // item is the View.OnClickListener itself and not a list item.
            val finishSetupItemBi =
                ItemBinding.of<Any>(BR.clickListener, R.layout.finish_setup_button)
                    .bindExtra(BR.viewModel, mainDeviceSettingsViewmodel)
            items.add(Child(finishSetupItemBi, finishSetupListener))
        } else if (mainDeviceSettingsViewmodel.storedDevice.role == FieldBEE.ROLE_BASE_STATION) {
            // Start base position
            val startBasePositionListener =
                ListItem.ListItemClickListener<Void> {
                    // Tapping does nothing while the view model reports no connection;
                    // BasePositionFragment opens only while isConnected is true.
                    if (mainDeviceSettingsViewmodel.isConnected.get()) {
                        (activity as MainDeviceSettingsActivity).addFragment(
                            BasePositionFragment()
                        )
                    }
                }
            // Base station rows reuse list_item_2 and take their status from
            // deviceMonitor.switchRTKModeDisplayStatus.
            val startBasePositionBi =
                ItemBinding.of<Any>(BR.item, R.layout.list_item_2)
                    .bindExtra(BR.listener, startBasePositionListener)
                    .bindExtra(BR.viewModel, mainDeviceSettingsViewmodel)
                    .bindExtra(
                        BR.infoListener, View.OnClickListener { v: View? ->
                            showAlert(
                                App.getContext().resources.getString(
                                    R.string.monitor_base_action_static_position_info
                                )
                            )
                        }
                    )
                    .bindExtra(
                        BR.status,
                        mainDeviceSettingsViewmodel.deviceMonitor.switchRTKModeDisplayStatus
                    )
            val startBasePositionItem = SecondaryTextIconListItem(
                getString(R.string.monitor_base_action_static_position),
                null, null, R.drawable.static_pos_black, 0
            )
            items.add(Child(startBasePositionBi, startBasePositionItem))

            // RADIO CHANNEL
            val openRadioChannelSettings2 = ListItem.ListItemClickListener<Void> {
                (activity as MainDeviceSettingsActivity).addFragment(
                    ShowSettingFragment.newInstance(
                        getString(
                            R.string.advanced_settings_radio_channel
                        )
                    )
                )
            }
            // Matches the rover radio channel row, with separate variables in this branch.
            val radioChannelBi2 = ItemBinding.of<Any>(
                    BR.item,
                    R.layout.status_item_radio_channel
                )
                .bindExtra(BR.listener, openRadioChannelSettings2)
                .bindExtra(
                    BR.viewModel,
                    mainDeviceSettingsViewmodel
                )
                .bindExtra(BR.infoListener, View.OnClickListener { v: View? ->
                    showAlert(
                        App.getContext().resources.getString(
                            R.string.radio_mode_desc
                        )
                    )
                })
                .bindExtra(
                    BR.status,
                    mainDeviceSettingsViewmodel.deviceMonitor.switchRadioModeStatus
                )
            val radioChannelItem2 = SecondaryTextIconListItem(
                getString(R.string.advanced_settings_radio_channel),
                getString(R.string.advanced_settings_radio_channel),
                null,
                R.drawable.ic_radio_tower_24dp,
                0
            )
            items.add(Child(radioChannelBi2, radioChannelItem2))

            // ELEVATION MASK
            val openSelectElevationMask2 = ListItem.ListItemClickListener<Void> {
                // Same rule as the rover branch: the last preset opens the settings screen and the
                // others are applied through setElavationMask.
                val presetMasks = PresetElevationMask.getPresetMasks(requireContext())
                val mask =
                    mainDeviceSettingsViewmodel.deviceMonitor.elevationMask.get()
                showOptionDialog(
                    App.getContext().resources.getString(R.string.elevation_mask),
                    presetMasks.map { it.name!! }.toTypedArray(),
                    presetMasks.indexOf(mask)
                ) { item ->
                    if (item == presetMasks.size - 1) {
                        (activity as MainDeviceSettingsActivity).addFragment(
                            ShowSettingFragment.newInstance(
                                getString(
                                    R.string.elevation_mask
                                )
                            )
                        )
                    } else {
                        mainDeviceSettingsViewmodel.setElavationMask(presetMasks[item])
                    }
                }
            }
            // Elevation mask row for base stations, bound to the same status and info text as the
            // rover row.
            val openElevationMaskBi2 = ItemBinding.of<Any>(
                    BR.item,
                    R.layout.status_item_elevation_mask
                )
                .bindExtra(BR.listener, openSelectElevationMask2)
                .bindExtra(BR.viewModel, mainDeviceSettingsViewmodel)
                .bindExtra(BR.infoListener, View.OnClickListener { v: View? ->
                    showAlert(
                        App.getContext().resources.getString(
                            R.string.gnss_elevation
                        )
                    )
                })
                .bindExtra(
                    BR.status,
                    mainDeviceSettingsViewmodel.deviceMonitor.elevationMaskStatus
                )
            val openElevationMaskItem2 = SecondaryTextIconListItem(
                getString(R.string.elevation_mask),
                getString(R.string.elevation_mask),
                null,
                R.drawable.ic_build_black_24dp,
                0
            )
            items.add(Child(openElevationMaskBi2, openElevationMaskItem2))
        }
        // Roles other than rover and base station end up with just the monitor and Wi-Fi rows.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Radio mode status and elevation mask are refreshed on every resume, each with argument
        // 1, so changes made on pushed screens show up on return.
        mainDeviceSettingsViewmodel.deviceMonitor.updateRadioModeStatus(
            1
        )
        mainDeviceSettingsViewmodel.deviceMonitor.updateElevationMask(
            1
        )
        // onResume runs on every return to the screen, so earlier observers are removed first;
        // without this each resume would add another observer and show repeated dialogs.
        mainDeviceSettingsViewmodel.isBaseInRover.removeObservers(viewLifecycleOwner)
        mainDeviceSettingsViewmodel.isBaseInRover
            .observe(viewLifecycleOwner) { isBaseInRover: Boolean? ->
                if (isBaseInRover == true) {
                    // When the view model reports a base in rover mode, Yes opens
                    // DefinePositionFragment for the stored device and No asks the view model to
                    // turn the rover into a base.
                    AlertDialog.Builder(requireContext(), R.style.AlertInfoDialogTheme)
                        .setTitle(R.string.check_base)
                        .setMessage(R.string.check_base_message)
                        .setPositiveButton(
                            R.string.dialog_yes
                        ) { dialog: DialogInterface, i: Int ->
                            (activity as MainDeviceSettingsActivity).addFragment(
                                DefinePositionFragment.newInstance(
                                    mainDeviceSettingsViewmodel.storedDevice
                                )
                            )
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                            R.string.dialog_no
                        ) { dialog: DialogInterface, i: Int ->
                            mainDeviceSettingsViewmodel.turnRoverToBase()
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        // Removed before re-observing for the same reason as isBaseInRover.
        mainDeviceSettingsViewmodel.isBatteryLow.removeObservers(viewLifecycleOwner)
        mainDeviceSettingsViewmodel.isBatteryLow
            .observe(viewLifecycleOwner) { isBatteryLow: Boolean? ->
                isBatteryLow?.let {
                    // The alert appears for any non-null value the LiveData emits.
                    showAlert(getString(R.string.low_battery_dialog_message))
                }
            }
    }

    /**
     * Public version of the RTK mode dialog; it matches the rover list row except that success
     * refreshes the RTK mode with argument 2 and shows no snackbar.
     */
    fun showRtkModeSettingsDialog() {
        val items = EnumUtlis.getNames(
            RoverOpFunction::class.java
        )
        // -1 leaves the dialog unchecked when the current mode is unknown.
        var checkedItem = -1
        for (i in items.indices) {
            if (items[i] == mainDeviceSettingsViewmodel.deviceMonitor.roverOpFunctionObservableField.get()?.name) checkedItem = i
        }
        showOptionDialog(
            App.getContext().resources.getString(R.string.setup_action_switch_rtk_mode),
            items, checkedItem
        ) { item ->
            switchRTKMode = SwitchRTKMode(
                activity as RxAppCompatActivity?,
                this,
                mainDeviceSettingsViewmodel.storedDevice,
                Runnable {
                    mainDeviceSettingsViewmodel.deviceMonitor.updateRTKMode(
                        2
                    )
                },
                RoverOpFunction.valueOf(RoverOpFunction.valueOfPosition(item!!)!!.toInt()),
                SimpleConsumer { message: String? ->
                    (activity as BaseActivity).showSnackBarRetry(
                        binding.root, getString(R.string.error) + ", " + message,
                        App.getContext().resources.getString(R.string.retry), Snackbar.LENGTH_LONG
                    ) { v ->
                        val switchRTKMode: SwitchRTKMode = this.switchRTKMode!!
                        // Retries with the command kept in the switchRTKMode field.
                        switchRTKMode.performAction()
                    }
                }
            )
        }
    }

    /**
     * Supplies the title resource used by BaseSetupFragment for this screen.
     */
    override fun getTitleRes(): Int {
        return R.string.field_bee_settings
    }

    /**
     * Shows a single-choice dialog and reports the checked position to selectedItem only when Save
     * is pressed, with no report on Cancel or on Save with nothing checked. It reuses the shared
     * builder, so every call overwrites the previous title, items and buttons before a new dialog
     * is created from it.
     */
    private fun showOptionDialog(
        title: String,
        choiceItems: Array<String>, checkedItem: Int,
        selectedItem: SimpleConsumer<Int>
    ) {
        // The item click handlers are empty on purpose: a tap only moves the radio check, and the
        // choice is read from the list view when Save is pressed.
        if (alertDialogOption == null) alertDialogOption =
            AlertDialog.Builder(requireContext(), R.style.AlertInfoDialogTheme)
                .setTitle(title).setSingleChoiceItems(
                    choiceItems, checkedItem
                ) { dialog: DialogInterface?, which: Int -> }
        else {
            alertDialogOption!!.setTitle(title)
            alertDialogOption!!.setSingleChoiceItems(
                choiceItems, checkedItem
            ) { dialog: DialogInterface?, which: Int -> }
        }
        // Cancel dismisses without calling selectedItem.
        alertDialogOption!!.setNegativeButton(
            App.getContext().resources.getString(R.string.cancel)
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        alertDialogOption!!.setPositiveButton(
            App.getContext().resources.getString(R.string.save)
        ) { d: DialogInterface?, w: Int ->
            val position = (d as AlertDialog).listView.checkedItemPosition
            // Nothing is selected when the user saves without picking an option
            if (position >= 0) selectedItem.accept(position)
            // The dialog is dismissed whether or not a position was reported.
            d.dismiss()
        }
        // create builds a new dialog from the shared builder on each call, so a dialog already
        // open is not reused.
        alertDialogOption!!.create().show()
    }

    private fun showAlert(message: String) {
        // alertDialogInfo is set in onCreateView, so a call before the view exists does nothing
        // and shows no dialog.
        if (alertDialogInfo != null) {
            alertDialogInfo!!.setMessage(message)
            alertDialogInfo!!.show()
        }
    }

    /**
     * Shows a dialog whose body is inflated from the layout resource, with one button labelled by
     * closeBtn that only dismisses it.
     */
    private fun showDialogWithLayout(layout: Int, closeBtn: Int) {
        AlertDialog.Builder(requireActivity(), R.style.AlertInfoDialogTheme)
            .setView(layout)
            .setPositiveButton(
                App.getContext().resources.getString(closeBtn)
            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            .show()
    }

    companion object {
        private const val ARG_MAIN = "main"
        /**
         * Stores the device under ARG_MAIN as a Parcelable in the arguments bundle, so the
         * fragment can be recreated with the same device.
         */
        fun newInstance(storedDevice: StoredDevice): MainDeviceSettingsFragment {
            val fragment = MainDeviceSettingsFragment()
            val args = Bundle()
            args.putParcelable(ARG_MAIN, storedDevice)
            fragment.arguments = args
            return fragment
        }
    }
}
