/*
 * Drives an NTRIP setup screen for one stored device: it lists the saved casters, shows whether
 * the device has internet and a caster link, and saves a newly chosen caster. On resume, the
 * caster list is reloaded and the view model watches the device connection state. While connected,
 * it watches the device's WiFi/NTRIP settings and reads the device config, which updates the icon,
 * colour and progress fields that the layout binds to. Picking a caster fills the stored device's
 * settings. After the device accepts them, onSettingsSucceed persists the device, marks the new
 * caster as current, reloads the list and sends a config log.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.manaschaudhari.android_mvvm.FieldUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mobi.lanvilin.device.connection.ConnectionState
import mobi.lanvilin.device.protocol.efr.exception.EfrTimeoutException
import mobi.lanvilin.device.toolkit_l1.BR
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseViewModel
import mobi.lanvilin.device.toolkit_l1.data.boxstore.NtripCasterSettingsBoxRepository
import mobi.lanvilin.device.toolkit_l1.data.boxstore.StoredDeviceBoxRepository
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepository
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings_
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.model.WifiConfigLogDto
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings
import mobi.lanvilin.device.toolkit_l1.utils.checkNtripConfigNotEmpty
import mobi.lanvilin.device.toolkit_l1.utils.checkWifiConfigNotEmpty
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetRoverNtripWifiSettings
import net.sf.marineapi.nmea.parser.EFR0404Parser
import net.sf.marineapi.nmea.util.efr.WifiStatus

class NtripViewModel(
        application: Application,
        val storedDevice: StoredDevice,
        val deviceMonitor: DeviceMonitor,
        private val ntripCasterSettingsBoxRepository: NtripCasterSettingsBoxRepository,
        private val storedDeviceBoxRepository: StoredDeviceBoxRepository,
        private val wifiConfigLogRepository: WifiConfigLogRepository
) : BaseViewModel(application) {
    /**
     * Each list row binds one NtripCasterSettings to the ntripServer variable of the server row
     * layout.
     */
    var itemBinding = ItemBinding.of<NtripCasterSettings>(BR.ntripServer, R.layout.list_item_ntrip_server)

    val ntripCasterSettingsList = ObservableArrayList<NtripCasterSettings>()
    /**
     * Wraps the same observable list, so removing an item through casterSettingsListData.list also
     * changes ntripCasterSettingsList.
     */
    val casterSettingsListData = ListData(ntripCasterSettingsList, itemBinding)
    val iconInternetConfig = ObservableField(R.drawable.internet_dis)
    val iconConnectToNtrip = ObservableField(R.drawable.ntrip_inactive)

    private val deviceConnection = FieldUtils.toObservable(deviceMonitor.connectionState)
    /**
     * Each SerialDisposable disposes its previous subscription when given a new one, so repeated
     * onResume or reconnect calls never stack subscriptions. All three are registered in
     * disposables so they end with the view model.
     */
    private val statusDisposable = SerialDisposable().also { disposables.add(it) }
    private val wifiNtripDisposable = SerialDisposable().also { disposables.add(it) }
    private val configDisposable = SerialDisposable().also { disposables.add(it) }

    /**
     * Each indicator has three parts: a colour resource, a progress value that is set only to 0 or
     * 100, and a flag for a full bar.
     */
    val progressInternetConfig = ObservableField(R.color.colorNotAvailable)
    val progressInternetConfigValue = ObservableField(0)
    val progressInternetConfigFull = ObservableField(false)
    val progressConnectNtrip = ObservableField(R.color.colorNotAvailable)
    val progressConnectNtripValue = ObservableField(0)
    val progressConnectNtripFull = ObservableField<Boolean>()

    init {
        loadData()
    }

    private fun loadData() {
        // Replaces the list with the stored casters whose mountpoint differs from the device's
        // current caster.
        ntripCasterSettingsList.clear()
        ntripCasterSettingsList.addAll(
                ntripCasterSettingsBoxRepository.query()
                        .notEqual(NtripCasterSettings_.mountpoint, deviceMonitor.currentNtripSettings.get()?.mountpoint ?: "")
                        .build()
                        .find())
    }

    fun onResume() {
        loadData()
        // Runs on every resume and restarts the connection watch through statusDisposable.
        statusSubscribe()
    }

    private fun statusSubscribe() {
        statusDisposable.set(deviceConnection.subscribe({
            // On CONNECTED, the progress bars are reset, then the WiFi/NTRIP watch starts and the
            // config is read from the device. Any other state resets both indicators to their
            // inactive look.
            if (it == ConnectionState.State.CONNECTED) {
                progressInternetConfig.set(R.color.colorStateGreat)
                progressInternetConfigValue.set(0)
                progressConnectNtripValue.set(0)
                progressInternetConfigFull.set(false)
                progressConnectNtripFull.set(false)
                subscribeWifiNtripChange()
                checkConfig()
            } else {
                iconInternetConfig.set(R.drawable.internet_dis)
                progressInternetConfigValue.set(0)
                progressInternetConfig.set(R.color.colorNotAvailable)
                iconConnectToNtrip.set(R.drawable.ntrip_inactive)
                progressConnectNtripValue.set(0)
                progressConnectNtrip.set(R.color.colorNotAvailable)
            }
        }, {
            // Errors in the connection stream are only recorded, and the subscription then ends
            // until the next onResume.
            crashlytics.recordException(it)
        }))
    }

    private fun subscribeWifiNtripChange() {
        // Each emission of the current WiFi/NTRIP settings is handled on the main thread, so
        // isNtripConnected can set the bound fields. The zipped Boolean is not consumed, and the
        // call is made for its field updates.
        wifiNtripDisposable.set(
                FieldUtils.toObservable(deviceMonitor.currentWifiNtripSettings)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap {
                            Observable.zip(
                                    Observable.just(it.checkNtripConfigNotEmpty()),
                                    Observable.just(it.checkWifiConfigNotEmpty()),
                                    BiFunction<Boolean, Boolean, Boolean> { isNtripConfNotEmpty, isWifiConfNotEmpty ->
                                        isNtripConnected(isNtripConfNotEmpty, isWifiConfNotEmpty)
                                    })
                        }.subscribe())
    }

    private fun isNtripConnected(isNtripConfNotEmpty: Boolean, isWifiConfNotEmpty: Boolean): Boolean {
        // The caster the device currently uses is not offered in the list
        val ntripCasterSettings = casterSettingsListData.list.firstOrNull {
            it.mountpoint == deviceMonitor.currentNtripSettings.get()?.mountpoint
        }
        // Removes the active caster if it reappeared in the list, for example after loadData ran
        // before the device reported its current caster.
        ntripCasterSettings?.apply { casterSettingsListData.list.remove(this) }
        // WiFi counts as up when an NTRIP config exists and the status is CONNECTED_NTRIP, or when
        // a WiFi config exists and the status is CONNECTED. For example, a WiFi-only config with
        // status CONNECTED gives internet_ok and 100.
        val isConnectedToWiFi =
                (isNtripConfNotEmpty && deviceMonitor.wifiStatusObservableField.get() == WifiStatus.CONNECTED_NTRIP)
                        .or(isWifiConfNotEmpty && deviceMonitor.wifiStatusObservableField.get() == WifiStatus.CONNECTED)
        iconInternetConfig.set(if (isConnectedToWiFi) R.drawable.internet_ok else R.drawable.internet_error)
        progressInternetConfig.set(if (isConnectedToWiFi) R.color.colorStateGreat else R.color.colorStateLoss)
        progressInternetConfigFull.set(isConnectedToWiFi)
        progressInternetConfigValue.set(if (isConnectedToWiFi) 100 else 0)

        // The caster link needs an NTRIP config and the status CONNECTED_NTRIP. In the WiFi-only
        // example above it is false, so the NTRIP icon shows an error with the loss colour and 0.
        val isConnectedToCaster = isNtripConfNotEmpty
                .and(deviceMonitor.wifiStatusObservableField.get() == WifiStatus.CONNECTED_NTRIP)
        progressConnectNtrip.set(if (isConnectedToWiFi) R.color.colorStateGreat else R.color.colorNotAvailable)
        iconConnectToNtrip.set(
                if (isConnectedToCaster) R.drawable.ntrip_ok else R.drawable.ntrip_error)
        progressConnectNtripFull.set(isConnectedToCaster)
        // This second set decides the final colour of the NTRIP bar.
        progressConnectNtrip.set(if (isConnectedToCaster) R.color.colorStateGreat else R.color.colorStateLoss)
        progressConnectNtripValue.set(if (isConnectedToCaster) 100 else 0)

        return isConnectedToCaster
    }

    private fun checkConfig() {
        configDisposable.set(
                deviceMonitor.wifiNtripConfig
                        .retry(3) {
                            it is EfrTimeoutException
                        }
                        .subscribe({ deviceMonitor.setWifiNtripConfig(it) }, { crashlytics.recordException(it) }))
    }

    fun onNtripClick(ntripCasterSettings: NtripCasterSettings, callback: () -> Unit) {
        // The chosen caster is stored on the device at once, and it is saved only later in
        // onSettingsSucceed.
        storedDevice.ntripSettings = ntripCasterSettings
        // If WiFi settings are already known, the callback runs at once. Otherwise the config is
        // read from the device first. The callback runs even on failure, so the caller always
        // continues.
        if (setConfigIfNotNull()) callback() else {
            disposables.add(deviceMonitor.wifiNtripConfig.subscribe({
                deviceMonitor.setWifiNtripConfig(it)
                setConfigIfNotNull()
                callback()
            }, {
                crashlytics.recordException(it)
                callback()
            }))
        }
    }

    /**
     * Returns true whenever current WiFi settings exist, even when their ssid is null. In that
     * case the stored WiFi settings are left as they were.
     */
    private fun setConfigIfNotNull(): Boolean =
            deviceMonitor.currentWifiSettings.get()?.let {
                if (it.ssid != null) {
                    storedDevice.wifiSettings = WifiSettings(0L, it.ssid, it.password, it.hasProtection)
                }
                true
            } ?: false


    fun onSettingsSucceed() {
        // The NTRIP indicator resets before persisting, and the status updates from the device
        // later fill it again.
        setNtripReconnect()
        storedDeviceBoxRepository.put(storedDevice)
        deviceMonitor.currentNtripSettings.set(
                ntripCasterSettingsBoxRepository.findByMountPoint(storedDevice.ntripSettings.mountpoint) ?: storedDevice.ntripSettings)
        loadData()
        sendLog()
    }

    private fun sendLog() {
        // Nothing is logged when the device has not reported WiFi/NTRIP settings.
        deviceMonitor.currentWifiNtripSettings.get()?.apply {
            storedDevice.ntripSettings.apply {
                casterMountpoint = mountpoint
                casterPort = port
                casterIp = host
                // The caster fields come from the stored device's NTRIP settings, and the
                // authorization is written as login and password joined by a colon.
                casterAuthorization = "$login:$password"
            }
            wifiConfigLogRepository.addConfig(WifiConfigLogDto.fromEfr0404(this, storedDevice.name))
        }
    }

    private fun setNtripReconnect() {
        iconConnectToNtrip.set(R.drawable.ntrip_inactive)
        progressConnectNtripFull.set(false)
        progressConnectNtripValue.set(0)
        progressConnectNtrip.set(R.color.colorNotAvailable)
    }

    fun sendSettings(setRoverNtripWifiSettings: SetRoverNtripWifiSettings) {
        // Sending is left entirely to the action object passed in.
        setRoverNtripWifiSettings.performAction()
    }

    fun removeNtrip(ntripCasterSettings: NtripCasterSettings) {
        // Removes the caster from the visible list and from storage.
        casterSettingsListData.list.remove(ntripCasterSettings)
        ntripCasterSettingsBoxRepository.remove(ntripCasterSettings)
    }

    class NtripViewModelFactory @Inject constructor(
            private val application: Application,
            private val storedDevice: StoredDevice,
            private val deviceMonitor: DeviceMonitor,
            private val ntripCasterSettingsBoxRepository: NtripCasterSettingsBoxRepository,
            private val storedDeviceBoxRepository: StoredDeviceBoxRepository,
            private val wifiConfigLogRepository: WifiConfigLogRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Always builds an NtripViewModel whatever modelClass asks for, using an unchecked cast to
         * T.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return NtripViewModel(
                    application,
                    storedDevice,
                    deviceMonitor,
                    ntripCasterSettingsBoxRepository,
                    storedDeviceBoxRepository,
                    wifiConfigLogRepository
            ) as T
        }
    }
}
