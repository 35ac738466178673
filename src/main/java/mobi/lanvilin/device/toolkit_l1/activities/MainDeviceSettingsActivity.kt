/*
 * Hosts the device settings screens, swapping fragments into one content container and routing
 * toolbar menu actions to them. onCreate builds a DeviceMonitor, injects dependencies, binds the
 * layout and shows the main settings fragment when a stored device exists; a Bluetooth
 * subscription then asks to enable the adapter whenever the adapter reports off. Log upload runs
 * as a chain: showSendLogsDialog pauses the monitor's file logger, shows a progress dialog and
 * calls sendLogs, whose callback re-enables the logger and replaces the dialog with a result.
 * addFragment sets isMainFragment, which onClick reads to decide how toolbar navigation goes back.
 */
package mobi.lanvilin.device.toolkit_l1.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.lanvilin.nmealogger.MultipleUploadResultListener
import com.lanvilin.nmealogger.sender.LogFileSender
import com.google.android.material.textfield.TextInputEditText
import com.manaschaudhari.android_mvvm.FieldUtils
import com.trello.rxlifecycle3.components.support.RxFragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import mobi.lanvilin.device.connection.ConnectionState
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.databinding.ActivityMainDeviceSettingsBinding
import mobi.lanvilin.device.toolkit_l1.fragments.AdvancedSettingsFragment
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionFragment
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateFragment
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsFragment
import mobi.lanvilin.device.toolkit_l1.utils.UiUtils
import mobi.lanvilin.device.toolkit_l1.viewmodel.BtAdapter
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor

/**
 * Acts as the navigation click listener, the toolbar menu listener and the injector provider for
 * the fragments it hosts.
 */
class MainDeviceSettingsActivity : BaseDeviceActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener, HasAndroidInjector {

    /**
     * Filled by AndroidInjection.inject in onCreate; androidInjector returns it so hosted
     * fragments are injected through this activity.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var btAdapter: BtAdapter

    /**
     * Set by addFragment: true for the main settings fragment, false for any other; onClick reads
     * it to choose between popping the back stack and onBackPressed.
     */
    private var isMainFragment = true

    /**
     * Built in onCreate from the base class's device stream and stored device; the connection
     * state, device name and file logger used below all come from it.
     */
    lateinit var deviceMonitor: DeviceMonitor

    /**
     * A plain Java field, so the data-binding layout can read it; nothing in this class changes it
     * from true.
     */
    @JvmField
    val showBackButton = ObservableField(true)

    private lateinit var binding: ActivityMainDeviceSettingsBinding
    /**
     * The log-status dialog now showing; kept so the next status dialog or an upload result can
     * dismiss it first.
     */
    private var dialog: AlertDialog? = null

    /**
     * Stays null when no stored device existed at creation, and then showRtkModeSettingsDialog
     * does nothing.
     */
    private var mainDeviceSettingsFragment: MainDeviceSettingsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setScreenOrientation(this)
        // firstOrError gives DeviceMonitor a single-value source holding the first emitted device,
        // or an error if the stream completes empty.
        deviceMonitor = DeviceMonitor(this, this, device.firstOrError(), storedDevice)
        AndroidInjection.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_device_settings)
        // Exposes this activity to the layout as its binding variable.
        binding.item = this
        binding.toolbarMenu = R.menu.menu_view_rover
        binding.setupOverview.toolbar.setTitle(R.string.app_name)
        // The main fragment goes through addFragment, so it replaces the container without a
        // back-stack entry and becomes the root.
        if (storedDevice != null) {
            mainDeviceSettingsFragment = MainDeviceSettingsFragment.newInstance(storedDevice!!)
            addFragment(mainDeviceSettingsFragment!!)
        }
        subscribeToBtChange()
        try {
            // A lookup failure only prints the stack trace and leaves the version text as the
            // layout set it.
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            findViewById<TextView>(R.id.tv_version).text = "App version: $versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns the monitor's file logger off, the same call made before uploading logs.
        deviceMonitor.fileLogger.disableLogger()
    }

    private fun subscribeToBtChange() {
        // distinctUntilChanged passes only changed values, so enableBt is requested when the state
        // turns to false or null, not on every repeat; bindToLifecycle ends the subscription with
        // the activity.
        FieldUtils.toObservable(btAdapter.btEnabled).distinctUntilChanged()
            .compose(bindToLifecycle<Boolean>())
            .subscribe { isEnabled ->
                if (isEnabled != true) {
                    btAdapter.enableBt()
                }
            }
    }

    override fun onClick(view: View) {
        // With a pushed fragment and more than one fragment attached, only the top back-stack
        // entry is popped; otherwise onBackPressed runs and may close the activity.
        if (!isMainFragment && supportFragmentManager.fragments.size != 1) {
            supportFragmentManager.popBackStack()
        } else {
            onBackPressed()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_advance_settings -> {
                // Opens only while connected; the item is reported as handled even when nothing is
                // shown.
                if (deviceMonitor.connectionState.get() == ConnectionState.State.CONNECTED) {
                    val fragment = AdvancedSettingsFragment.newInstance(storedDevice)
                    addFragment(fragment)
                }
                return true
            }


            R.id.action_firmware_update -> {
                if (deviceMonitor.connectionState.get() == ConnectionState.State.CONNECTED) {
                    val fragment = FirmwareUpdateFragment()
                    addFragment(fragment)
                }
                return true
            }

            R.id.action_help -> {
                try {
                    val openYoutubeIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/playlist?list=PL-gxDvVkZBVEbymwbHirpCw5U4O-wsDH7")
                    )
                    startActivity(openYoutubeIntent)
                } catch (ex: ActivityNotFoundException) {
                    // When no app can view the help link, the exception is recorded rather than
                    // crashing the activity.
                    crashlytics.recordException(ex)
                }
                return true
            }

            // The new fragment is also stored on the monitor; when not connected this case returns
            // nothing and the method falls through to return false.
            R.id.action_quality_test -> if (deviceMonitor.connectionState.get() == ConnectionState.State.CONNECTED) {
                val fragmentL1 = QualityTestFragmentL1.newInstance(deviceMonitor.deviceName.get().toString())
                deviceMonitor.qualityTestFragmentL1 = fragmentL1
                addFragment(fragmentL1)
                return true
            }

            R.id.action_send_log -> {
                // Without a network only an explanatory dialog appears and no upload starts.
                if (isOnline()) showSendLogsDialog() else showNoConnectionDialog()
                return true
            }
        }
        return false
    }

    private fun showSendLogsDialog() {
        val inflater = LayoutInflater.from(this@MainDeviceSettingsActivity)
        val masterView = inflater.inflate(R.layout.dialog_send_nmea_logs, null, false)
        val tagEditView = masterView.findViewById<TextInputEditText>(R.id.tiet_tag)
        // On confirm the logger is disabled before the upload and re-enabled in sendLogs'
        // callback; a blank tag is passed as null.
        AlertDialog.Builder(this@MainDeviceSettingsActivity, R.style.AlertInfoDialogTheme)
            .setView(masterView)
            .setTitle(R.string.send_logs_title)
            .setMessage(R.string.send_logs_description)
            .setPositiveButton(R.string.send_logs_button) { _, _ ->
                deviceMonitor.fileLogger.disableLogger()
                val tag = tagEditView.text.toString()
                showSendingLogsDialog(R.string.sending_logs_title)
                sendLogs(if (tag.isBlank()) null else tag)
            }
            .show()
    }

    private fun isOnline(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo
        // Null network info counts as offline; a network still connecting counts as online.
        return if (netInfo == null) false else netInfo.isConnectedOrConnecting
    }

    private fun showNoConnectionDialog() {
        AlertDialog.Builder(this@MainDeviceSettingsActivity, R.style.AlertInfoDialogTheme)
            .setTitle(R.string.no_connection)
            .setMessage(R.string.try_later)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun showSendingLogsDialog(message: Int) {
        val inflater = LayoutInflater.from(this@MainDeviceSettingsActivity)
        val masterView = inflater.inflate(R.layout.dialog_sending_nmea_logs, null, false)
        val titleView = masterView.findViewById<TextView>(R.id.tv_sending_logs)
        val pbView = masterView.findViewById<ProgressBar>(R.id.pb_sending_logs)
        pbView.visibility = View.VISIBLE
        titleView.text = getString(message)
        // Only one status dialog is kept: the previous one is dismissed before a new one is built.
        if (dialog != null) dialog!!.dismiss()

        val builder = AlertDialog.Builder(this@MainDeviceSettingsActivity, R.style.AlertInfoDialogTheme)
            .setTitle(R.string.send_logs_title)
            .setView(masterView)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> }

        // The message id picks the state: success hides the spinner; a partial upload hides it and
        // adds Retry, which reopens the send dialog; any other id, such as sending_logs_title,
        // keeps the spinner running.
        when (message) {
            R.string.logs_sent_success -> pbView.visibility = View.GONE
            R.string.logs_sent_out_of -> {
                pbView.visibility = View.GONE
                builder.setNegativeButton(R.string.retry) { _, _ -> showSendLogsDialog() }
            }
        }

        dialog = builder.show()
    }

    private fun sendLogs(tag: String?) {
        LogFileSender.getInstance(this).sendAllNmeaFiles(object : MultipleUploadResultListener {
            // The logger is re-enabled first in every case. Traces: from 0 shows a no-logs toast;
            // a throwable shows an error toast; 3 of 3 shows success; 2 of 3 shows the out-of
            // state with Retry.
            override fun onResult(uploaded: Int, from: Int, throwable: Throwable?) {
                this@MainDeviceSettingsActivity.deviceMonitor.fileLogger.enableLogger()
                if (from == 0) {
                    dialog?.dismiss()
                    Toast.makeText(
                        this@MainDeviceSettingsActivity,
                        this@MainDeviceSettingsActivity.getString(R.string.logs_no_logs_found),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                if (throwable != null) {
                    dialog?.dismiss()
                    Toast.makeText(
                        this@MainDeviceSettingsActivity,
                        this@MainDeviceSettingsActivity.getString(R.string.logs_error_occured),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                val message =
                    if (uploaded == from) R.string.logs_sent_success else R.string.logs_sent_out_of
                showSendingLogsDialog(message)
            }
        }, tag)
    }

    fun addFragment(fragment: RxFragment) {
        // Fragments are matched by simple class name; the main fragment replaces the container
        // with no back-stack entry, any other is pushed under its simple name so Back returns to
        // the previous screen.
        if (fragment.javaClass.simpleName == MainDeviceSettingsFragment::class.java.simpleName) {
            isMainFragment = true
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_main, fragment)
                .commit()
        } else {
            isMainFragment = false
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_main, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    fun showRtkModeSettingsDialog() {
        mainDeviceSettingsFragment?.showRtkModeSettingsDialog()
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content_main)
        // Before leaving the define-position screen its view model turns the rover back to base;
        // super then pops the back stack or finishes.
        if (currentFragment is DefinePositionFragment) {
            currentFragment.viewModel.turnRoverToBaseAndFinish()
        }
        super.onBackPressed()
    }

    /**
     * Titles go to the bound toolbar, so both overloads need binding, which exists only after
     * setContentView in onCreate.
     */
    override fun setTitle(title: CharSequence) {
        binding.setupOverview.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        binding.setupOverview.toolbar.setTitle(titleId)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }
}
