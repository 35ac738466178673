/*
 * A ViewModel for the base-station screen that keeps an observable list of stored role-1 devices,
 * minus the current base, and turns the device's connection and Wi-Fi/NTRIP state into icon,
 * colour and progress fields. A base can be chosen by Bluetooth selection, a list click or a
 * serial. Each path writes into the shared btName parser, then setNtripCasterSettings builds
 * caster settings from it, fills Wi-Fi settings and posts a send signal. onCreateView must be
 * called to start status tracking. onSettingsSucceed saves the result, moves the chosen base to
 * currentBase and writes a config log.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.basestation

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.manaschaudhari.android_mvvm.FieldUtils

import io.objectbox.BoxStore

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.client.DeviceManager
import mobi.lanvilin.device.connection.ConnectionState
import mobi.lanvilin.device.model.BtDeviceInterface
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.AppBase
import mobi.lanvilin.device.toolkit_l1.BR
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseViewModel
import mobi.lanvilin.device.toolkit_l1.data.boxstore.NtripCasterSettingsBoxRepository
import mobi.lanvilin.device.toolkit_l1.data.boxstore.StoredDeviceBoxRepository
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepository
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice_
import mobi.lanvilin.device.toolkit_l1.model.WifiConfigLogDto
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings
import mobi.lanvilin.device.toolkit_l1.utils.checkNtripConfigNotEmpty
import mobi.lanvilin.device.toolkit_l1.utils.checkWifiConfigNotEmpty
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetRoverNtripWifiSettings

import net.sf.marineapi.nmea.parser.EFR0404Parser
import net.sf.marineapi.nmea.util.efr.WifiStatus

/**
 * storedDevice is the target that receives the caster and Wi-Fi settings built here, and it is
 * persisted in onSettingsSucceed.
 */
class BaseStationViewModel(
    application: Application,
    val storedDevice: StoredDevice,
    val deviceMonitor: DeviceMonitor,
    private val ntripCasterSettingsBoxRepository: NtripCasterSettingsBoxRepository,
    private val storedDeviceBoxRepository: StoredDeviceBoxRepository,
    private val wifiConfigLogRepository: WifiConfigLogRepository
) : BaseViewModel(application) {
    val itemBinding: ItemBinding<StoredDevice> = ItemBinding.of(BR.device, R.layout.list_item_base_station)
    /**
     * The list is an ObservableArrayList, so the adds and removes below update the bound view
     * directly.
     */
    val storedDeviceListData: ListData<StoredDevice> =
        ListData(ObservableArrayList(), itemBinding)
    /**
     * Icon and colour fields hold resource ids, value fields hold 0 or 100, and the Full flags
     * mirror whether the value is 100.
     */
    val iconInternetConfig = ObservableField(R.drawable.internet_dis)
    val iconConnectToBase = ObservableField(R.drawable.base_dis)

    val progressInternetConfig = ObservableField(R.color.colorNotAvailable)
    val progressInternetConfigValue = ObservableField(0)
    val progressInternetConfigFull = ObservableField(false)

    val progressConnectBase = ObservableField(R.color.colorNotAvailable)
    val progressConnectBaseValue = ObservableField(0)
    /**
     * Unlike the other flags, this one starts null until a connection event or a reset sets it.
     */
    val progressConnectBaseFull = ObservableField<Boolean>()


    /**
     * The payload is a bare Any() used only as a signal, and postValue lets it be raised from
     * background callbacks.
     */
    val sendSettingsMutableLiveData = MutableLiveData<Any>()
    /**
     * Shared mutable state: selection, filtering and parser updates all overwrite its name, id and
     * role, so its state when setNtripCasterSettings runs decides the settings.
     */
    private val btName = FieldBEE.BluetoothName()

    val isFieldBee = ObservableBoolean()

    private var deviceConnection: Observable<ConnectionState.State> =
        FieldUtils.toObservable(deviceMonitor.connectionState)

    /**
     * Added to disposables so it dies with the ViewModel, but cleared on its own at each reconnect
     * so per-connection subscriptions do not pile up.
     */
    private val connectionDisposables = CompositeDisposable().also { disposables.add(it) }

    var currentBase: ObservableField<StoredDevice> = ObservableField()

    /**
     * Runs before loadData so that an already configured base, parsed from the monitor's
     * mountpoint as a role-1 id, is excluded from the list.
     */
    init {
        deviceMonitor.currentNtripSettings.get()?.let {
            btName.setDeviceId(it.mountpoint)
            btName.deviceRole = 1
            if (btName.isValid) {
                currentBase.set(createDeviceFromName())
            }
        }
        loadData()
    }

    /**
     * Reads role-1 devices straight from the app BoxStore and replaces the list. When currentBase
     * is empty, the comparison is against null, so only unnamed devices are dropped.
     */
    private fun loadData() {
        val db: BoxStore = (App.getContext() as AppBase).boxStore
        val boxBaseStations = db.boxFor(StoredDevice::class.java)
        val resultBase = boxBaseStations
            .query()
            .equal(StoredDevice_.role, 1L).build().find()
        storedDeviceListData.list.clear()
        storedDeviceListData.list.addAll(
            resultBase.filter {
                it.name != currentBase.get()?.name
            })

    }

    fun onCreateView() {
        statusSubscribe()
    }

    /**
     * Looks up a saved device by the first supported description code plus the Bluetooth address.
     * If none exists, it creates one whose role is whatever btName reports after its name is set.
     * A non-empty Bluetooth name overwrites the stored name, the record is put and added to the
     * list if no entry shares its name, and then settings are built.
     */
    fun onBtDeviceSelected(device: BluetoothDevice) {
        val description = DeviceManager.getSupportedDevices()[0]
        btName.deviceName = device.name
        val bdi = BtDeviceInterface(device)
        var saved: StoredDevice? = (storedDeviceBoxRepository.query()
            .equal(StoredDevice_.deviceDescription, description.code)
            .equal(StoredDevice_.deviceInterface, bdi.btAddress)
            .build().findFirst())

        if (saved == null) {
            saved = StoredDevice().apply {
                lastUsedDate = Date()
                deviceDescription = description
                deviceInterface = bdi
                role = btName.deviceRole
            }
        }
        if (!TextUtils.isEmpty(bdi.btName)) {
            saved.name = bdi.btName
        }
        storedDeviceBoxRepository.put(saved)
        if (!listDataContains(saved.name)) {
            storedDeviceListData.list.add(saved)
        }
        setNtripCasterSettings()
    }

    /**
     * Overwrites btName's name as a side effect. It passes only valid base-station names that are
     * already in the list.
     */
    fun deviceFilter(btDevice: BluetoothDevice): Boolean {
        btName.deviceName = btDevice.name
        return btName.isValid && btName.deviceRole == FieldBEE.ROLE_BASE_STATION && listDataContains(
            btName.deviceName
        )
    }

    /**
     * Each call adds another subscription. On CONNECTED, old per-connection subscriptions are
     * cleared before the indicators are reset and fresh ones are made. Any other state greys out
     * both stages.
     */
    private fun statusSubscribe() {
            disposables.add(deviceConnection.subscribe({
                if (it == ConnectionState.State.CONNECTED) {
                    connectionDisposables.clear()
                    progressInternetConfig.set(R.color.colorStateGreat)
                    progressInternetConfigValue.set(0)
                    progressInternetConfigFull.set(false)

                    progressConnectBaseValue.set(0)
                    progressConnectBaseFull.set(false)

                    subscribeWifiNtripChange()
                    checkConfig()
                } else {
                    iconInternetConfig.set(R.drawable.internet_dis)
                    progressInternetConfigValue.set(0)
                    progressInternetConfig.set(R.color.colorNotAvailable)
                    iconConnectToBase.set(R.drawable.base_dis)
                    progressConnectBaseValue.set(0)
                    progressConnectBase.set(R.color.colorNotAvailable)

                }
            }) { throwable -> crashlytics.recordException(throwable) })
    }

    /**
     * For each parser emission, the zip combines two single values, so it runs once per emission.
     * A filled NTRIP config makes the feeder mountpoint the role-1 id. If that id is valid, the
     * base becomes current and is removed from the list. If NTRIP is not filled, isFieldBee keeps
     * its previous value.
     */
    private fun subscribeWifiNtripChange() {
        connectionDisposables.add(FieldUtils.toObservable(deviceMonitor.currentWifiNtripSettings)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { parser: EFR0404Parser ->
                Observable.zip(
                    Observable.just(parser.checkNtripConfigNotEmpty()),
                    Observable.just(parser.checkWifiConfigNotEmpty())
                ) { ntripFilled: Boolean, wifiFilled: Boolean ->

                    if (ntripFilled) {
                        btName.setDeviceId(parser.feederMountpoint)
                        btName.deviceRole = 1
                        if (btName.isValid) {
                            isFieldBee.set(true)
                            val device = createDeviceFromName()
                            currentBase.set(device)
                            val select = storedDeviceListData.list.firstOrNull {
                                it.name == device.name
                            }
                            storedDeviceListData.list.remove(select)
                        } else {
                            isFieldBee.set(false)
                        }
                    }
                    // True only for a recognised base with a filled Wi-Fi config.
                    return@zip isFieldBee.get() && wifiFilled
                }.map { wifiNtripFilled: Boolean ->
                    val connectedToNtrip = deviceMonitor.wifiStatusObservableField.get() == WifiStatus.CONNECTED_NTRIP
                    val connectedToWifi = deviceMonitor.wifiStatusObservableField.get() == WifiStatus.CONNECTED
                    val wifiConnection = connectedToWifi || connectedToNtrip
                    iconInternetConfig.set(if (wifiConnection) R.drawable.internet_ok else R.drawable.internet_error)

                    progressInternetConfig.set(if (wifiConnection) R.color.colorStateGreat else R.color.colorStateLoss)
                    progressInternetConfigFull.set(wifiConnection)
                    progressInternetConfigValue.set(if (wifiConnection) 100 else 0)

                    progressConnectBase.set(if (wifiConnection) R.color.colorStateGreat else R.color.colorNotAvailable )

                    iconConnectToBase.set(if (wifiNtripFilled && connectedToNtrip) R.drawable.base_ok else R.drawable.base_error)
                    progressConnectBaseFull.set(wifiNtripFilled && connectedToNtrip)
                    progressConnectBase.set(if (wifiNtripFilled && connectedToNtrip) R.color.colorStateGreat else R.color.colorStateLoss)
                    progressConnectBaseValue.set(if (wifiNtripFilled && connectedToNtrip) 100 else 0)


                }
            }.subscribe())
    }

    private fun checkConfig() {
        // Forwards every emitted config to the monitor for as long as this connection lasts.
        connectionDisposables.add(deviceMonitor.wifiNtripConfig.subscribe({
            Log.d("Debug", "bee station subscribe")
            deviceMonitor.setWifiNtripConfig(it)
        }) { throwable -> crashlytics.recordException(throwable) })
    }

    /**
     * Matches by name only, so distinct devices that share a name count as present.
     */
    private fun listDataContains(name: String): Boolean {
        for (storedDevice in storedDeviceListData.list) {
            if (storedDevice.name == name) {
                return true
            }
        }
        return false
    }

    /**
     * Only the name changes here. The id and role keep whatever btName last held.
     */
    fun onBaseClick(name: String) {
        btName.deviceName = name
        setNtripCasterSettings()
    }

    /**
     * A null serial is ignored. Otherwise the serial is parsed as a base id with role 1.
     */
    fun onBaseSerialSet(deviceId: String?) {
        deviceId?.let {
            btName.setDeviceId(deviceId)
            btName.deviceRole = 1
            setNtripCasterSettings()
        }
    }

    /**
     * Builds a new, unsaved device with the first supported description and btName's current name,
     * used only for its name in currentBase.
     */
    fun createDeviceFromName(): StoredDevice {
        val clear = StoredDevice()
        clear.deviceDescription = DeviceManager.getSupportedDevices()[0]
        clear.name = btName.deviceName
        return clear
    }

    /**
     * Defaults are the host from resources, port 60001 and 0, then values are copied from btName's
     * settings. The database update runs on the IO scheduler. If a parser is already held, the
     * signal posts at once. Otherwise it waits for a config from the device, and it also posts on
     * error.
     */
    private fun setNtripCasterSettings() {
        val ntripCasterSettings = NtripCasterSettings(
            App.getContext().getString(
                R.string.url_lanvilin_ntrip
            ), 60001, 0
        )
        ntripCasterSettings.copyFrom(btName.ntripSettings)
        storedDevice.ntripSettings = ntripCasterSettings
        val disposable = Completable.fromRunnable { ntripCasterSettingsBoxRepository.update(ntripCasterSettings) }.subscribeOn(
            Schedulers.io()
        ).subscribe()
        disposables.add(disposable);
        if(setConfigIfNotNull()){
            sendSettingsMutableLiveData.postValue(Any())
        }else {
            disposables.add(deviceMonitor.wifiNtripConfig.subscribe({
                deviceMonitor.setWifiNtripConfig(it)
                setConfigIfNotNull()
                sendSettingsMutableLiveData.postValue(Any())
            }) { throwable ->
                crashlytics.recordException(throwable)
                sendSettingsMutableLiveData.postValue(Any())
            })
        }
    }

    /**
     * Wi-Fi settings are replaced only when an SSID is present, and the last argument is true
     * whenever a password is present. The result reports only whether a parser exists.
     */
    private fun setConfigIfNotNull() : Boolean{
        val parser = deviceMonitor.currentWifiNtripSettings.get()?.apply {
            if(wifiSsid != null) {
                storedDevice.wifiSettings = WifiSettings(
                    0,
                    wifiSsid,
                    wifiPassword,
                    wifiPassword != null
                )
            }
        }
        return parser != null
    }

    /**
     * Order matters: the base indicators are reset, storedDevice is saved, and its caster settings
     * are published. currentBase is then set before loadData so the new base drops out of the
     * list.
     */
    fun onSettingsSucceed() {
        setBaseReconnect()
        storedDeviceBoxRepository.put(storedDevice)
        deviceMonitor.currentNtripSettings.set(storedDevice.ntripSettings)

        val clear = createDeviceFromName()
        currentBase.set(clear)
        loadData()
        sendLog();
    }

    /**
     * Mutates the monitor's current parser with the caster values, using authorization in
     * login:password form, before logging it under the device name. Nothing is logged without a
     * parser.
     */
    private fun sendLog(){
        deviceMonitor.currentWifiNtripSettings.get()?.apply {
            setCasterMountpoint(storedDevice.ntripSettings.mountpoint)
            setCasterPort(storedDevice.ntripSettings.port)
            setCasterIp(storedDevice.ntripSettings.host)
            setCasterAuthorization("${storedDevice.ntripSettings.login}:${storedDevice.ntripSettings.password}")
            wifiConfigLogRepository.addConfig(WifiConfigLogDto.fromEfr0404(this, storedDevice.name))
        }
    }


    /**
     * Returns the base stage to the grey, zero-progress state.
     */
    fun setBaseReconnect() {
        iconConnectToBase.set(R.drawable.base_dis)
        progressConnectBaseFull.set(false)
        progressConnectBaseValue.set(0)
        progressConnectBase.set(R.color.colorNotAvailable)

    }

    fun sendSettings(setRoverNtripWifiSettings: SetRoverNtripWifiSettings) {
        setRoverNtripWifiSettings.performAction()
    }

    /**
     * Removes the device from both the visible list and the box store.
     */
    fun removeBeeStation(device: StoredDevice) {
        storedDeviceListData.list.remove(device)
        storedDeviceBoxRepository.remove(device)
    }

    class BeeStationViewModelFactory @Inject constructor(
        private val application: Application,
        private val storedDevice: StoredDevice,
        private val deviceMonitor: DeviceMonitor,
        private val ntripCasterSettingsBoxRepository: NtripCasterSettingsBoxRepository,
        private val storedDeviceBoxRepository: StoredDeviceBoxRepository,
        private val wifiConfigLogRepository: WifiConfigLogRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always returns a BaseStationViewModel through an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BaseStationViewModel(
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
