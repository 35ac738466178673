/*
 * Drives a Wi-Fi setup screen for a stored device: it follows the device's connection state, reads
 * the device's Wi-Fi/NTRIP configuration and turns it into icons, colours and progress values
 * bound by the UI. A CONNECTED emission from deviceMonitor.connectionState resets the indicators,
 * starts watching currentWifiNtripSettings and requests the config from the device. Phone scan
 * results are merged with saved networks into wifiDevices, leaving out the network the device
 * currently uses. After the screen reports a successful Wi-Fi write, onSetWifiSuccess persists the
 * device, marks the network as connecting and logs the configuration.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.wifi

import android.app.Application
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.manaschaudhari.android_mvvm.FieldUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.connection.ConnectionState
import mobi.lanvilin.device.protocol.efr.exception.EfrTimeoutException
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.BR
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseViewModel
import mobi.lanvilin.device.toolkit_l1.data.boxstore.StoredDeviceBoxRepository
import mobi.lanvilin.device.toolkit_l1.data.boxstore.WifiSettingsBoxRepository
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepository
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.model.WifiConfigLogDto
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings
import mobi.lanvilin.device.toolkit_l1.utils.checkWifiConfigNotEmpty
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor

import net.sf.marineapi.nmea.util.efr.WifiStatus

private const val FREQUENCY_LIMIT: Int = 3000

class WifiViewModel(
    application: Application,
    val storedDevice: StoredDevice,
    val deviceMonitor: DeviceMonitor,
    private val wifiSettingsBoxRepository: WifiSettingsBoxRepository,
    private val storedDeviceBoxRepository: StoredDeviceBoxRepository,
    private val wifiConfigLogRepository: WifiConfigLogRepository
) : BaseViewModel(application) {
    /**
     * Snapshot taken at construction; the NTRIP-change handler reloads it from deviceMonitor on
     * each emission.
     */
    private var wifiFromFieldBee: WifiSettings? = deviceMonitor.currentWifiSettings.get()
    val wifiSettingsItemBinding: ItemBinding<WifiSettings> = ItemBinding.of(BR.scanResult, R.layout.list_item_wifi_scan_result)
    /**
     * Backing list for the scan-result list; handleWifiScan rebuilds it, and the current or
     * just-configured network is taken out so it is not listed twice.
     */
    val wifiDevices : ListData<WifiSettings> = ListData(ObservableArrayList(), wifiSettingsItemBinding)

    val ishotSpotActive = ObservableField(false)

    val iconWifiConfig = ObservableField(R.drawable.wifi_inactive)
    val iconConnectToWiFi = ObservableField(R.drawable.internet_dis)

    val progressWiFiConfig = ObservableField(R.color.colorNotAvailable)
    val progressWiFiConfigValue = ObservableField(0)
    val progressWiFiConfigFull = ObservableField(false)

    val progressConnectWiFi = ObservableField(R.color.colorNotAvailable)
    val progressConnectWiFiValue=  ObservableField(0)
    val progressConnectWiFiFull = ObservableField<Boolean>()

    val hotspotInfo = ObservableField<String>()
    val hotspotEnabled = ObservableField<Boolean>()
    val hotspotChangingState = ObservableField(false)
    val wifiEnabled = ObservableField<Boolean>()
    val isScanning = ObservableField<Boolean>()
    val hasPermission = ObservableBoolean()
    /**
     * Stream view of wifiEnabled, so the Wi-Fi flag can be combined with Rx code.
     */
    var btEnabledObservable: Observable<Boolean> = FieldUtils.toObservable(wifiEnabled)
    var hotspotConfig: WifiConfiguration? = null
    val colorButton = ObservableField(App.getContext().resources.getColor(R.color.colorNotAvailable))
    /**
     * Rx form of deviceMonitor.connectionState, consumed only by statusSubscribe.
     */
    private val deviceConnection: Observable<ConnectionState.State> = FieldUtils.toObservable(deviceMonitor.connectionState)

    val isClickableConnect = ObservableField(false)

    /**
     * SerialDisposable so each new NTRIP subscription disposes the previous one instead of
     * stacking up.
     */
    private val wifiNtripChangeDisposable = SerialDisposable().also { disposables.add(it) }
    private val statusDisposable = SerialDisposable().also { disposables.add(it) }

    fun onCreateView() {
        statusSubscribe()
    }

    /**
     * Safe to call more than once: setting statusDisposable disposes any earlier connection-state
     * subscription.
     */
    fun statusSubscribe() {
        statusDisposable.set(
            deviceConnection
                .subscribe(
                    {
                        // Each CONNECTED emission re-arms the NTRIP watcher and asks the device
                        // for its config again, so a reconnect refreshes the indicators.
                        if (it == ConnectionState.State.CONNECTED) {
                            Log.d("Debug", "from deviceMonitor connected")
                            progressWiFiConfig.set(R.color.colorStateGreat)

                            progressWiFiConfigValue.set(0)
                            progressConnectWiFiValue.set(0)
                            progressWiFiConfigFull.set(false)
                            progressConnectWiFiFull.set(false)
                            subscribeWifiNtripChange()
                            checkWifiConfig()

                        } else {
                            iconWifiConfig.set(R.drawable.wifi_inactive)
                            progressWiFiConfigValue.set(0)

                            progressWiFiConfig.set(R.color.colorNotAvailable)
                            iconConnectToWiFi.set(R.drawable.internet_dis)
                            progressConnectWiFiValue.set(0)

                            progressConnectWiFi.set(R.color.colorNotAvailable)
                        }
                    },
                    { crashlytics.recordException(it) })
        )
    }

    /**
     * Runs on the main thread because every step writes UI-bound fields; map is used only for
     * those side effects.
     */
    private fun subscribeWifiNtripChange() {
        wifiNtripChangeDisposable.set(FieldUtils.toObservable(deviceMonitor.currentWifiNtripSettings)
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.checkWifiConfigNotEmpty() }
            .map {
                Log.d("Debug", "wifi map")
                wifiFromFieldBee = deviceMonitor.currentWifiSettings.get()
                wifiFromFieldBee?.setStatus(getString(if (it) R.string.setup_select_wifi_connecting else R.string.not_available))
                deviceMonitor.currentWifiSettings.set(wifiFromFieldBee)
                // Removed by identity/equality so the device's current network does not also
                // appear as a plain scan result.
                wifiDevices.list.remove(wifiFromFieldBee)
                iconWifiConfig.set(if (it) R.drawable.wifi_ok else R.drawable.wifi_error)
                progressWiFiConfig.set(if (it) R.color.colorStateGreat else R.color.colorStateLoss)
                progressConnectWiFi.set(if (it) R.color.colorStateGreat else R.color.colorNotAvailable)
                progressWiFiConfigFull.set(it)
                progressWiFiConfigValue.set(if (it) 100 else 0)

                // Internet counts as reachable only when the config is present and the reported
                // status is CONNECTED or CONNECTED_NTRIP; for example, a config with any other
                // status shows internet_error at 0%.
                val isWifiConnected = (it && (deviceMonitor.wifiStatusObservableField.get() == WifiStatus.CONNECTED || deviceMonitor.wifiStatusObservableField.get() == WifiStatus.CONNECTED_NTRIP) )

                deviceMonitor.currentWifiSettings.set(wifiFromFieldBee)
                iconConnectToWiFi.set(if (isWifiConnected) R.drawable.internet_ok else R.drawable.internet_error)
                progressConnectWiFi.set(if (isWifiConnected) R.color.colorStateGreat else R.color.colorStateLoss)
                progressConnectWiFiFull.set(isWifiConnected)

                progressConnectWiFiValue.set(if (isWifiConnected) 100 else 0)

                // Overwrites the "connecting" status set above on the same object once the
                // connection is confirmed.
                if (isWifiConnected) {
                    wifiFromFieldBee?.setStatus(getString(R.string.connection_status_connected))
                }
            }
            .subscribe()
        )
    }

    private fun checkWifiConfig() {

        disposables.add(
            deviceMonitor.wifiNtripConfig
                .retry(3) { it is EfrTimeoutException }
                .subscribe(
                    {
                        Log.d("Debug", "wifi subscribe")
                        deviceMonitor.setWifiNtripConfig(it)
                    },
                    { crashlytics.recordException(it) }
                )
        )

    }

    /**
     * Rebuilds wifiDevices from scratch: saved networks first, in scan order, then unsaved ones.
     */
    fun handleWifiScan(scanResults: List<ScanResult>) {
        val selectedWifiList = mutableListOf<WifiSettings>()
        wifiDevices.list.clear()
        // Saved networks are loaded once per scan and matched to results by SSID alone.
        val wifiList = wifiSettingsBoxRepository.getAll()
        for (scanResult in scanResults) {
            // Hidden networks with no SSID and results at frequency 3000 or above are dropped;
            // ScanResult.frequency is in MHz.
            if (!TextUtils.isEmpty(scanResult.SSID) && scanResult.frequency < FREQUENCY_LIMIT) {
                Log.wtf("WIFI", "\n" +
                        "SSID               : ".plus(scanResult.SSID).plus("\n") +
                        "BSSID              : ".plus(scanResult.BSSID).plus("\n") +
                        "frequency          : ".plus(scanResult.frequency).plus("\n"))
                val wifiSettings = WifiSettings(scanResult)
                if (scanResult.SSID == "") {
                    continue
                } else if (deviceMonitor.currentWifiSettings.get()?.ssid == scanResult.SSID){
                    continue
                }

                val savedWifi = wifiList.find { it.ssid == scanResult.SSID }
                // A saved match reuses the stored WifiSettings, so its saved credentials come with
                // it; every scan result with that SSID adds the saved entry again.
                if (savedWifi != null) {
                    savedWifi.setStatus(getString(R.string.setup_select_wifi_saved))
                    selectedWifiList.add(savedWifi)
                } else
                    wifiDevices.list.add(wifiSettings)
            }
        }
        // Inserting at index 0 keeps saved networks above unsaved ones.
        if(selectedWifiList.size != 0) {
            wifiDevices.list.addAll(0, selectedWifiList)
        }
    }

    // Hotspot states: 10 disabling, 12 enabling, 13 enabled
    fun setWifiApState(state: Int) {
        // State 12 counts as both changing and enabled; 13 gives enabled only; 10 gives changing
        // only; any other value clears both flags.
        hotspotChangingState.set(state == 10 || state == 12)
        hotspotEnabled.set(state == 12 || state == 13)
    }

    /**
     * Returns the internet stage to its neutral look while the device tries the new network.
     */
    private fun resetConnectToWifi() {
        iconConnectToWiFi.set(R.drawable.internet_dis)
        progressConnectWiFiFull.set(false)
        progressConnectWiFiValue.set(0)

        progressConnectWiFi.set(R.color.colorNotAvailable)
    }

    /**
     * Deletes from storage and from the visible list; the list removal relies on WifiSettings
     * equality.
     */
    fun removeWifi(wifiSettings: WifiSettings) {
        wifiSettingsBoxRepository.remove(wifiSettings)
        wifiDevices.list.remove(wifiSettings)

    }

    fun insertWifi(wifiSettings: WifiSettings) {
        wifiSettingsBoxRepository.put(wifiSettings)
    }

    /**
     * Order matters: the device is persisted first, then its network is published as current with
     * the "connecting" status already set, and finally the config is logged.
     */
    fun onSetWifiSuccess() {
        storedDeviceBoxRepository.put(storedDevice)
        deviceMonitor.currentWifiSettings.set(
            storedDevice.wifiSettings.apply {
                status = getString(R.string.setup_select_wifi_connecting)
            }
        )
        // Keeps the newly configured network from showing in the scan list as well.
        wifiDevices.list.remove(storedDevice.wifiSettings)
        resetConnectToWifi()
        sendLog()
    }

    private fun sendLog() {
        // set wifi pass and Ssid, and log them (the log leaves the pass out)
        deviceMonitor.currentWifiNtripSettings.get()?.apply {
            storedDevice.wifiSettings.let {
                wifiSsid = it.ssid
                wifiPassword = it.password
                wifiConfigLogRepository.addConfig(WifiConfigLogDto.fromEfr0404(this, storedDevice.name))
            }
        }
    }


    /**
     * Builds the view model from injected dependencies, since ViewModelProvider cannot supply
     * constructor arguments.
     */
    class WifiViewModelFactory @Inject constructor(
        private val application: Application,
        private val storedDevice: StoredDevice,
        private val deviceMonitor: DeviceMonitor,
        private val wifiSettingsBoxRepository: WifiSettingsBoxRepository,
        private val storedDeviceBoxRepository: StoredDeviceBoxRepository,
        private val wifiConfigLogRepository: WifiConfigLogRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always returns a WifiViewModel through an unchecked cast, so it
         * must only be used to request WifiViewModel.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return WifiViewModel(application, storedDevice, deviceMonitor, wifiSettingsBoxRepository, storedDeviceBoxRepository, wifiConfigLogRepository) as T
        }

    }
}
