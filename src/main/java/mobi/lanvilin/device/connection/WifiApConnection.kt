/*
 * Joins the device to the open Wi-Fi network with the given SSID and reports progress through the
 * connection states inherited from AbsConnection. connect either marks the link connected at once
 * or registers a broadcast receiver, starts a scan and arms a 10-second timeout. When scan results
 * arrive, the receiver adds and enables the network, and on a matching network broadcast it moves
 * the state to CONNECTED. On CONNECTED the process is bound to that network and a high-performance
 * Wi-Fi lock is held. disconnect undoes the binding, the receiver and the added network, then asks
 * Wi-Fi to reconnect. No streams are offered; both getters return null.
 */
package mobi.lanvilin.device.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import mobi.lanvilin.device.exception.DeviceException
import mobi.lanvilin.device.logger.Logger
import mobi.lanvilin.device.logger.SourceLogger

class WifiApConnection(private val context: Context, private val ssid: String, logger: Logger) : AbsConnection(logger) {

    companion object {
        /**
         * 10 seconds, which is 10,000 ms.
         */
        private val CONNECT_TIMEOUT = TimeUnit.SECONDS.toMillis(10)
    }

    /**
     * The timeout runs on the main looper, and disableConnectionTimeout clears every pending
     * callback on this handler.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val wifiManager: WifiManager = this.context.applicationContext
        .getSystemService(Context.WIFI_SERVICE) as WifiManager

    private val sourceLogger: SourceLogger = SourceLogger(WifiApConnection::class.java.simpleName, logger)

    private val wifiLock: WifiManager.WifiLock

    /**
     * The comparison uses ssid exactly as given. connectToWiFi wraps the scanned SSID in quotes
     * before comparing, so ssid is expected in quoted form.
     */
    private val isConnectedToSsid: Boolean
        get() = wifiManager.connectionInfo.ssid == ssid

    var scanResultList: List<ScanResult> = emptyList()

    /**
     * -1 means this class has added no network. connectToWiFi sets it, and disconnect resets it
     * after removing that network.
     */
    private var addedNetworkId = -1

    private val wifiStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Scan results are acted on only while CONNECTING and only when the broadcast says the
            // results were updated.
            if (stateValue.state == ConnectionState.State.CONNECTING && intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false) && intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                connectToWiFi()
            }

            val state = stateValue.state

            if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1)

                // Turning the adapter off counts as a lost connection only once CONNECTED; during
                // CONNECTING the timeout handles failure.
                if (state == ConnectionState.State.CONNECTED && (wifiState == WifiManager.WIFI_STATE_DISABLED || wifiState == WifiManager.WIFI_STATE_DISABLING)) {
                    disableConnectionTimeout()
                    onError(DeviceException("Wi-Fi adapter was turned off", DeviceException.DeviceError.CONNECTION_LOST))
                }
            } else if (intent.action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO) ?: return

                if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    val networkState = networkInfo.state ?: return

                    // extraInfo holds the network's SSID and is matched against ssid in the same
                    // quoted form.
                    if (state == ConnectionState.State.CONNECTING && networkState == NetworkInfo.State.CONNECTED && ssid == networkInfo.extraInfo) {
                        setState(ConnectionState.State.CONNECTED)
                    } else if (state == ConnectionState.State.CONNECTED && !isConnectedToSsid) {
                        onError(DeviceException("Wi-Fi connection has been lost", DeviceException.DeviceError.CONNECTION_LOST))
                    }
                }
            }
        }
    }

    init {
        // Because the lock is not reference counted, a single release undoes any number of
        // acquires, so repeated CONNECTED states do not stack holds. The tag joins the package
        // name, the class name and the ssid.
        wifiLock = wifiManager.createWifiLock(
            WifiManager.WIFI_MODE_FULL_HIGH_PERF,
            "" + this.context.packageName + WifiApConnection::class.java.simpleName + "(" + ssid + ")")
            .apply { setReferenceCounted(false) }
    }

    override fun getInputStream(): InputStream? {
        return null
    }

    override fun getOutputStream(): OutputStream? {
        return null
    }

    override fun connect() {
        // Throws at once rather than reporting through the connection state.
        if (!wifiManager.isWifiEnabled) {
            throw DeviceException("Wi-Fi is disabled", DeviceException.DeviceError.GENERAL)
        }

        // If the device is already on the target network, no receiver is registered and no timeout
        // is armed.
        if (isConnectedToSsid) {
            setState(ConnectionState.State.CONNECTED)
        } else {
            setState(ConnectionState.State.CONNECTING)

            val filter = IntentFilter().apply {
                addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            }
            context.registerReceiver(wifiStatusReceiver, filter)
            enableConnectionTimeout()

            // A refused scan request is reported as an error straight away instead of waiting for
            // the timeout.
            if (!wifiManager.startScan()) {
                onError(DeviceException("Failed to scan Wi-Fi", DeviceException.DeviceError.CONNECTION_LOST))
            }
        }
    }

    private fun connectToWiFi() {
        for (result in wifiManager.scanResults) {
            // The config uses KeyMgmt.NONE, which means an open network with no password. Every
            // matching scan result adds a network, and addedNetworkId keeps the last one added.
            if (ssid == "\"" + result.SSID + "\"") {
                val config = WifiConfiguration().apply {
                    SSID = ssid
                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                }
                addedNetworkId = wifiManager.addNetwork(config)
                wifiManager.enableNetwork(addedNetworkId, true)
            }
        }
    }

    override fun disconnect() {
        setState(ConnectionState.State.DISCONNECTING)

        disableConnectionTimeout()

        // Passing null clears any process binding made on CONNECTED.
        @Suppress("DEPRECATION")
        setProcessDefaultNetwork(null)

        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, as happens when connect found the network already joined.
            context.unregisterReceiver(wifiStatusReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        setState(ConnectionState.State.DISCONNECTED)
        // Only the network this class added is removed. All saved networks are then re-enabled
        // without disabling others, so the device can return to them.
        if (addedNetworkId != -1) {
            wifiManager.removeNetwork(addedNetworkId)
            addedNetworkId = -1
            wifiManager.configuredNetworks?.forEach { wifiManager.enableNetwork(it.networkId, false) }
        }
        wifiManager.reconnect()
    }

    /**
     * The base class records the state first. CONNECTED then cancels the timeout, binds the
     * process and takes the lock, while DISCONNECTED releases the lock.
     */
    override fun setState(state: ConnectionState.State) {
        super.setState(state)

        when (state) {
            ConnectionState.State.CONNECTED -> {
                disableConnectionTimeout()
                @Suppress("DEPRECATION")
                setProcessDefaultNetwork(ssid)
                wifiLock.acquire()
            }
            ConnectionState.State.DISCONNECTED -> {
                wifiLock.release()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Unless cancelled within CONNECT_TIMEOUT, the posted block logs the timeout and reports a
     * general error.
     */
    private fun enableConnectionTimeout() {
        handler.postDelayed({
            sourceLogger.d("Connection timed-out")
            onError(DeviceException("Unable to connect Wi-Fi", DeviceException.DeviceError.GENERAL))
        }, CONNECT_TIMEOUT)
    }

    private fun disableConnectionTimeout() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Searches all networks for a Wi-Fi one whose extraInfo equals wifiSsid and binds the process
     * to it. Returns false when none matches; null clears the binding.
     */
    private fun setProcessDefaultNetwork(wifiSsid: String?): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (wifiSsid == null) {
            return setProcessDefaultNetwork(cm, null)
        } else {
            val allNetworks = cm.allNetworks
            for (network in allNetworks) {
                val networkInfo = cm.getNetworkInfo(network)
                if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
                    && networkInfo.extraInfo != null) {
                    if (networkInfo.extraInfo == wifiSsid) {
                        return setProcessDefaultNetwork(cm, network)
                    }
                }
            }
        }

        return false
    }

    @Suppress("DEPRECATION")
    private fun setProcessDefaultNetwork(cm: ConnectivityManager, network: Network?): Boolean {
        // bindProcessToNetwork exists from API 23; older versions use the static
        // setProcessDefaultNetwork.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API >= 23
            cm.bindProcessToNetwork(network)
        } else {
            ConnectivityManager.setProcessDefaultNetwork(network)
        }
    }
}
