/*
 * Checks how WifiApConnection moves through its states on Robolectric's WifiManager and
 * ConnectivityManager shadows. The test thread drives everything by sending broadcasts and idling
 * the main looper. One test starts already on the access point and expects connect() and
 * disconnect() to bind and release the process network and a Wi-Fi lock at once. The other test
 * starts off the access point and steps through a scan, a join and the adapter being switched off.
 */
package mobi.lanvilin.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.connection.WifiApConnection;
import mobi.lanvilin.device.logger.ConsoleLogger;

/** WifiApConnection on Robolectric's Wi-Fi and connectivity shadows. */
@RunWith(RobolectricTestRunner.class)
public class WifiApConnectionTest {

    /**
     * Quoted, as WifiInfo.getSSID returns it and as the connection stores it in the configured
     * network. Scan results and setSSID take the bare name.
     */
    private static final String SSID = "\"FieldBee-AP\"";

    /**
     * Field initializers run for each test instance, after Robolectric has set up the application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void connectBindsToApNetworkAndDisconnectReleasesIt() {
        wifiManager.setWifiEnabled(true);
        NetworkInfo apInfo = joinAp();
        Network apNetwork = ShadowNetwork.newInstance(42);
        shadowOf(cm).addNetwork(apNetwork, apInfo);

        WifiApConnection connection = new WifiApConnection(app, SSID, new ConsoleLogger());
        assertEquals(ConnectionState.State.DISCONNECTED, connection.getStateValue().getState());

        // With the system already on the AP, connect() finishes synchronously. Straight after the
        // call the state is CONNECTED, the process is bound to the AP network and one Wi-Fi lock
        // is held.
        connection.connect();
        assertEquals(ConnectionState.State.CONNECTED, connection.getStateValue().getState());
        assertFalse(connection.getStateValue().hasError());
        assertEquals(apNetwork, cm.getBoundNetworkForProcess());
        assertEquals(1, shadowOf(wifiManager).getActiveLockCount());

        // disconnect() undoes both: afterwards there is no bound network and no active lock.
        connection.disconnect();
        assertEquals(ConnectionState.State.DISCONNECTED, connection.getStateValue().getState());
        assertNull(cm.getBoundNetworkForProcess());
        assertEquals(0, shadowOf(wifiManager).getActiveLockCount());
    }

    @Test
    public void connectJoinsTheApFoundByScan() {
        wifiManager.setWifiEnabled(true);
        WifiApConnection connection = new WifiApConnection(app, SSID, new ConsoleLogger());
        // The system is not on the AP yet, so connect() stays in CONNECTING and waits for
        // broadcasts.
        connection.connect();
        assertEquals(ConnectionState.State.CONNECTING, connection.getStateValue().getState());

        ScanResult result = new ScanResult();
        result.SSID = "FieldBee-AP";
        shadowOf(wifiManager).setScanResults(Collections.singletonList(result));
        // EXTRA_RESULTS_UPDATED true marks the scan as fresh. Idling delivers the broadcast, and
        // after it the connection must have added a configured network with the quoted SSID.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SSID, wifiManager.getConfiguredNetworks().get(0).SSID);

        NetworkInfo apInfo = joinAp();
        Network apNetwork = ShadowNetwork.newInstance(43);
        shadowOf(cm).addNetwork(apNetwork, apInfo);
        // This broadcast carries the CONNECTED Wi-Fi info from joinAp(), after which the
        // connection must report CONNECTED and bind the process to network 43.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, apInfo));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionState.State.CONNECTED, connection.getStateValue().getState());
        assertEquals(apNetwork, cm.getBoundNetworkForProcess());

        // The adapter turned off drops the link with an error.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the error flag is checked, not which state the connection ends in.
        assertTrue(connection.getStateValue().hasError());
    }

    /** The system is on the AP: its connection info and Wi-Fi network carry the quoted SSID. */
    private NetworkInfo joinAp() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("FieldBee-AP");
        shadowOf(wifiManager).setConnectionInfo(info);
        NetworkInfo apInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // extraInfo is set from getSSID(), so it carries the same quoted value as the connection
        // info.
        shadowOf(apInfo).setExtraInfo(wifiManager.getConnectionInfo().getSSID());
        return apInfo;
    }
}
