package mobi.lanvilin.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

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

/** WifiApConnection on Robolectric's Wi-Fi and connectivity shadows, joined to the receiver's AP. */
@RunWith(RobolectricTestRunner.class)
public class WifiApConnectionTest {

    @Test
    public void connectBindsToApNetworkAndDisconnectReleasesIt() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiManager.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("FieldBee-AP");
        shadowOf(wifiManager).setConnectionInfo(info);
        String ssid = wifiManager.getConnectionInfo().getSSID();
        NetworkInfo apInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(apInfo).setExtraInfo(ssid);
        Network apNetwork = ShadowNetwork.newInstance(42);
        shadowOf(cm).addNetwork(apNetwork, apInfo);

        WifiApConnection connection = new WifiApConnection(app, ssid, new ConsoleLogger());
        assertEquals(ConnectionState.State.DISCONNECTED, connection.getStateValue().getState());

        connection.connect();
        assertEquals(ConnectionState.State.CONNECTED, connection.getStateValue().getState());
        assertFalse(connection.getStateValue().hasError());
        assertEquals(apNetwork, cm.getBoundNetworkForProcess());
        assertEquals(1, shadowOf(wifiManager).getActiveLockCount());

        connection.disconnect();
        assertEquals(ConnectionState.State.DISCONNECTED, connection.getStateValue().getState());
        assertNull(cm.getBoundNetworkForProcess());
        assertEquals(0, shadowOf(wifiManager).getActiveLockCount());
    }
}
