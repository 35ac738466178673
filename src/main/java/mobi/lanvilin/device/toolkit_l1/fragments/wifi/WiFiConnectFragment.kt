/*
 * Drives a setup screen where the user picks a Wi-Fi network to hand to a stored device, and it
 * also shows the phone's hotspot status. Between onResume and onPause, Wi-Fi state, scan result
 * and hotspot state broadcasts are received and passed to the injected WifiViewModel, which holds
 * the network list and the device. onCreateView binds the list item callbacks, reads the hotspot
 * configuration and starts the subscriptions that switch Wi-Fi on and trigger scans; onResume adds
 * the pipeline that builds the hotspot text. Every way of choosing a network ends in
 * setWifiToDevice, and the shared password, button colour and clickable fields tie both dialogs to
 * the Connect button state.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.google.android.material.snackbar.Snackbar
import com.manaschaudhari.android_mvvm.FieldUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.BR
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.activities.BaseActivity
import mobi.lanvilin.device.toolkit_l1.common.BaseSetupFragment
import mobi.lanvilin.device.toolkit_l1.databinding.DialogAddWifiNetworkBinding
import mobi.lanvilin.device.toolkit_l1.databinding.DialogEnterWifiPasswordBinding
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentWifiConnectBinding
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer
import mobi.lanvilin.device.toolkit_l1.utils.WifiApManager
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetWifiSettings

class WiFiConnectFragment : BaseSetupFragment() {

    /**
     * Stays null until the first scan, becomes true only when startScan reports that a scan began,
     * and returns to false when scan results arrive.
     */
    val isScanning = ObservableField<Boolean>()

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var wifiManager: WifiManager

    @Inject
    lateinit var wifiApManager: WifiApManager

    @Inject
    lateinit var wifiViewModel: WifiViewModel

    private var setRoverNtripWifiSettings: SetWifiSettings? = null

    /**
     * Set from the result of every location permission request made in scan, whether the
     * permission was granted or denied.
     */
    val hasPermission = ObservableBoolean()
    /**
     * Rewritten on every activity RESUME event and combined in checkSubscribe to choose the
     * hotspot text.
     */
    val hasApPermission = ObservableField<Boolean>()
    val hotspotInfo = ObservableField<String>()

    /**
     * Read once in onCreateView; when it is null, the hotspot text always shows the unavailable
     * string, whatever the permission or state.
     */
    var hotspotConfig: WifiConfiguration? = null

    /**
     * Shared by the add and password dialogs; its emptiness decides whether Connect can be
     * pressed.
     */
    val passwordWiFi = ObservableField<String>()
    val wifiName = ObservableField<String>()

    /**
     * Connect starts in the disabled colour and unclickable until a password is typed or
     * prefilled.
     */
    val colorButton = ObservableField(App.getContext().resources.getColor(R.color.colorNotAvailable))
    val isClickableConnect = ObservableField(false)

    /**
     * Each branch runs inside a try block, so an exception from the view model is recorded and
     * does not escape onReceive.
     */
    private val wifiReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                when (intent.action) {
                    // Hotspot state broadcast; its action, extra key and default (disabled) are hidden in WifiManager
                    "android.net.wifi.WIFI_AP_STATE_CHANGED" -> {
                        val apState = intent.getIntExtra("wifi_state", 11)
                        wifiViewModel.setWifiApState(apState)
                    }

                    WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                        // Scan results are read from the manager when the broadcast arrives, and
                        // the scanning flag is cleared only after the view model has handled them.
                        val results = wifiManager.scanResults
                        wifiViewModel.handleWifiScan(results)
                        isScanning.set(false)
                    }

                    WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                        // A missing extra counts as disabled, so wifiEnabled becomes false.
                        val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)
                        wifiViewModel.wifiEnabled.set(wifiState == WifiManager.WIFI_STATE_ENABLED)
                    }
                }
            } catch (e: Exception) {
                crashlytics.recordException(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both pipelines are re-created on every resume and collected in compositeDisposable.
        wifiViewModel.statusSubscribe()
        checkSubscribe()

        val filter = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION).apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
        }
        // Registering here and unregistering in onPause means broadcasts reach the view model only
        // while the fragment is resumed.
        activity?.registerReceiver(wifiReceiver, filter)

        // Seeds wifiEnabled with the current value, so the UI is correct before any later state
        // broadcast arrives.
        wifiViewModel.wifiEnabled.set(wifiManager.isWifiEnabled)
    }

    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(wifiReceiver)
    }

    override fun onDestroyView() {
        try {
            // onPause has already unregistered the receiver, so this call can throw
            // IllegalArgumentException; recording it lets view teardown finish.
            activity?.unregisterReceiver(wifiReceiver)
        } catch (e: Exception) {
            crashlytics.recordException(e)
        }
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding: FragmentWifiConnectBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_connect, container, false)
        // Every row gets this fragment as menuListener, which invokes onItemMenuClick, and a
        // consumer that passes taps to onWifiSettingsSelected.
        wifiViewModel.wifiSettingsItemBinding.bindExtra(BR.menuListener, this@WiFiConnectFragment)

        wifiViewModel.wifiSettingsItemBinding.bindExtra(BR.listener, SimpleConsumer<WifiSettings>{
            onWifiSettingsSelected(it)
        })


        dataBinding.fragment = this

        // A container Child whose list holds one edit_wifi entry, which binds the view model and
        // this fragment as its data.
        val wifiAddChild = Child(ItemBinding.of(BR.children, R.layout.edit_wifi), ObservableArrayList<Child<Any>>())
        dataBinding.children = wifiAddChild.item

            wifiAddChild.item.add(Child(ItemBinding.of<Any>(BR.data, R.layout.edit_wifi).bindExtra(BR.viewModel, wifiViewModel), this))

        // Hotspot config and enabled state are read once here; later hotspot changes arrive
        // through the AP state broadcast.
        hotspotConfig = wifiApManager.wifiApConfiguration
        wifiViewModel.hotspotEnabled.set(wifiApManager.isWifiApEnabled)

        // Each password change sets the Connect state: empty text disables the button with
        // colorNotAvailable, and any text enables it with colorAccentDialog.
        FieldUtils.toObservable(passwordWiFi).doOnNext {
            if (it.isEmpty()) {
                isClickableConnect.set(false)
                colorButton.set(App.getContext().resources.getColor(R.color.colorNotAvailable))
            } else {
                isClickableConnect.set(true)
                colorButton.set(App.getContext().resources.getColor(R.color.colorAccentDialog))
            }
        }.subscribe()

        lifecycleActivitySubscribe()

        return dataBinding.root
    }

    private fun checkSubscribe() {
        // combineLatest emits only after all three fields have emitted, then on every change. The
        // checks run in order: a missing config wins, then a missing permission, then disabled or
        // changing. Example: config present, permission true, hotspot enabled but changing gives
        // the disabled text; only a settled, enabled hotspot shows its SSID.
        compositeDisposable.add(
            Observable.combineLatest(
                FieldUtils.toObservable(hasApPermission),
                FieldUtils.toObservable(wifiViewModel.hotspotEnabled),
                FieldUtils.toObservable(wifiViewModel.hotspotChangingState),
                { hasPermission, hotspotEnabled, hotspotChanging ->
                    when {
                        hotspotConfig == null -> App.getContext().resources.getString(R.string.setup_select_wifi_hotspot_unavailable)
                        !hasPermission -> App.getContext().resources.getString(R.string.setup_select_wifi_hotspot_request_permission)
                        !hotspotEnabled || hotspotChanging -> App.getContext().resources.getString(R.string.setup_select_wifi_hotspot_disabled)
                        else -> App.getContext().resources.getString(R.string.setup_select_wifi_hotspot_name, hotspotConfig!!.SSID)
                    }
                }
            ).subscribe(
                { res -> hotspotInfo.set(res) },
                { crashlytics.recordException(it) }
            )
        )
    }

    /**
     * Every call adds a fresh set of subscriptions. The first false from btEnabledObservable
     * switches Wi-Fi on once, every true starts a scan, and every RESUME refreshes
     * hasApPermission. It runs again after a successful send and after a network is removed.
     */
    private fun lifecycleActivitySubscribe() {
        compositeDisposable.add(
            wifiViewModel.btEnabledObservable.take(1).subscribe(
                { enabled ->
                    if (!enabled) {
                        enableWifi()
                    }
                },
                { crashlytics.recordException(it) }
            )
        )

        compositeDisposable.add(wifiViewModel.btEnabledObservable.subscribe(
            { enabled ->
                if (enabled) {
                    scan()
                }
            },
            { crashlytics.recordException(it) }
        )
        )

        compositeDisposable.add((activity as RxAppCompatActivity).lifecycle()
            .filter { event -> event == ActivityEvent.RESUME }
            .map {
                // Below Android M no extra grant is checked, so this is true; from M on,
                // Settings.System.canWrite decides.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(App.getContext())
            }
            .subscribe(
                { isGranted -> hasApPermission.set(isGranted) },
                { crashlytics.recordException(it) }
            ))
    }

    private fun enableWifi() {
        // The property setter calls WifiManager.setWifiEnabled(true).
        wifiManager.isWifiEnabled = true
    }

    fun scan() {
        // defer delays the permission request until subscription, and subscribeOn keeps it on the
        // main thread as RxPermissions requires. If startScan returns false, isScanning is left
        // unchanged and results may still arrive from the system.
        compositeDisposable.add(
            Observable.defer { rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext { hasPermission.set(it) }
                .subscribe({ isGranted ->
                    if (isGranted) {
                        val started = wifiManager.startScan()
                        if (started) {
                            isScanning.set(true)
                        }
                    }
                }
                ) { crashlytics.recordException(it) }
        )
    }

    fun onHotspotSelected() {
        // Opens the system tethering screen through an explicit settings-app component, started in
        // its own task because of FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val cn = ComponentName("com.android.settings", "com.android.settings.TetherSettings")
        intent.component = cn
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun onAddNetwork(){
        // The shared fields are cleared so the dialog opens blank and Connect starts disabled
        // through the password observer.
        wifiName.set("")
        passwordWiFi.set("")

        val dialogBinding: DialogAddWifiNetworkBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_wifi_network, null, false)

        dialogBinding.isShowPassword = ObservableField(false)
        dialogBinding.wifiName = wifiName
        dialogBinding.password = passwordWiFi

        // Declared before the listener so the lambda can capture it; it is assigned after the
        // builder, so dismiss works once the dialog is shown.
        var dialog: AlertDialog? = null
        dialogBinding.setListener {
            if (it) {
                // The id is 0L, and protection is inferred from the password: name "Lab" with
                // password "" gives an open network, while any non-empty password marks it
                // protected.
                val wifiSettings = WifiSettings(
                    0L,
                    wifiName.get(),
                    passwordWiFi.get(),
                    !passwordWiFi.get().isNullOrEmpty()
                )
                wifiViewModel.insertWifi(
                    wifiSettings
                )
                setWifiToDevice(
                    wifiSettings
                )
                dialog?.dismiss()
            } else
                dialog?.dismiss()
        }

        dialog = AlertDialog.Builder(requireContext())
            .setTitle(context?.getString(R.string.setup_select_wifi_add_network))
            .setView(dialogBinding.root)
            .create()

        dialog?.show()
    }

    /**
     * Three paths: a status equal to the saved string sends the settings as they are; an
     * unprotected network gets an empty password and is sent; anything else asks for a password
     * first.
     */
    private  fun onWifiSettingsSelected(wifiSettings: WifiSettings) {
        if (wifiSettings.status != null && wifiSettings.status == getString(R.string.setup_select_wifi_saved))
            setWifiToDevice(wifiSettings)
        else {
            if (!wifiSettings.hasProtection) {
                wifiSettings.password = ""
                setWifiToDevice(wifiSettings)
                return
            }
            showEnterWiFiPasswordDialog(wifiSettings)
        }
    }

    private fun showEnterWiFiPasswordDialog(wifiSettings: WifiSettings) {
        // A null stored password becomes "", which leaves Connect disabled until text is typed.
        passwordWiFi.set(wifiSettings.password ?: "")

        // The Connect button starts enabled only when the field already holds text. The password
        // observer from onCreateView keeps it in step as the field changes.
        val hasPassword = !passwordWiFi.get().isNullOrEmpty()
        colorButton.set(App.getContext().resources.getColor(if (hasPassword) R.color.colorAccentDialog else R.color.colorNotAvailable))
        isClickableConnect.set(hasPassword)

        var dialog: AlertDialog? = null

        val dialogBinding: DialogEnterWifiPasswordBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_enter_wifi_password, null, false)

        dialogBinding.isShowPassword = ObservableField(false)
        dialogBinding.password = passwordWiFi
        dialogBinding.colorButton = colorButton
        dialogBinding.isClickableConnect = isClickableConnect
        dialogBinding.setListener {
            if (it) {
                wifiSettings.password = passwordWiFi.get()
                // Marked protected because the network is saved only through Connect, which is
                // enabled only while the password field holds text.
                wifiSettings.hasProtection = true
                wifiViewModel.insertWifi(wifiSettings)
                setWifiToDevice(wifiSettings)
                dialog?.dismiss()
            } else
                dialog?.dismiss()
        }

        dialog = AlertDialog.Builder(requireContext(), R.style.AlertInfoDialogTheme)
            .setTitle(wifiSettings.ssid)
            .setView(dialogBinding.root)
            .create()

        dialog.show()
    }

    /**
     * Writes the settings onto the view model's storedDevice, then builds SetWifiSettings around
     * that device. The instance is kept in a field so the retry snackbar can call performAction on
     * the same object. On success, it shows a snackbar, notifies the view model and re-runs the
     * activity subscriptions.
     */
    private fun setWifiToDevice(wifiSettings: WifiSettings) {
        wifiViewModel.storedDevice.wifiSettings = wifiSettings
        setRoverNtripWifiSettings = SetWifiSettings(
            activity as RxAppCompatActivity,
            this,
            wifiViewModel.storedDevice, Runnable {
                showJustSnack(getString(R.string.applied_successfully), Snackbar.LENGTH_SHORT)
                wifiViewModel.onSetWifiSuccess()
                lifecycleActivitySubscribe()
            },
            SimpleConsumer {
                (activity as BaseActivity).showSnackBarRetry(
                    requireView(), getString(R.string.error) + ", "+ it,
                    App.getContext().resources.getString(R.string.retry), Snackbar.LENGTH_LONG
                ) { setRoverNtripWifiSettings!!.performAction() }
            }
        )
    }

    /**
     * The network equal to deviceMonitor's current settings gets menu_option_edit, and every other
     * network gets menu_option_wifi. Edit reopens the password dialog prefilled with the stored
     * password; remove deletes the entry and re-runs the activity subscriptions. Unhandled item
     * ids return false, so the menu does not treat them as consumed.
     */
    fun onItemMenuClick(view: View, wifiSettings: WifiSettings) {
        val menu = PopupMenu(requireContext(), view)
        if (wifiSettings == wifiViewModel.deviceMonitor.currentWifiSettings.get())
            menu.inflate(R.menu.menu_option_edit)
        else
            menu.inflate(R.menu.menu_option_wifi)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.edit -> {
                    showEnterWiFiPasswordDialog(wifiSettings)
                    true
                }
                R.id.remove -> {
                    wifiViewModel.removeWifi(wifiSettings)
                    lifecycleActivitySubscribe()
                    true
                }
                else -> false
            }
        }
        menu.show()
    }

    fun showHotSpotInfo() {
        // A cancelable dialog whose positive button has no listener, so pressing it only dismisses
        // the dialog.
        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertInfoDialogTheme)
            .setCancelable(true)
            .setPositiveButton(getString(R.string.got_it), null)
            .create()
        dialog.setMessage(getString(R.string.setup_select_wifi_hotspot_info))
        dialog.show()
    }

    override fun getTitleRes(): Int {
        return R.string.fragment_title_wifi_connection
    }

    companion object {
        const val ARG_WIFI = "connectToWIFI"

        /**
         * Stores the device as a Parcelable under ARG_WIFI in the arguments bundle of a new
         * fragment instance.
         */
        fun newInstance(storedDevice: StoredDevice): WiFiConnectFragment {
            val arguments = Bundle()
            arguments.putParcelable(ARG_WIFI, storedDevice)
            val fragment = WiFiConnectFragment()
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
