/*
 * Reaches the hidden hotspot methods of WifiManager through reflection. Each call looks the method
 * up by name again and invokes it on the system service. Any failure, such as a missing method, a
 * refused call or a null result that cannot be unboxed, becomes a fallback value: false,
 * WIFI_AP_STATE_FAILED or null. The int constants are the state codes that getWifiApState results
 * are compared with.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

import javax.inject.Inject;

public class WifiApManager {
    public static final String WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    public static final int WIFI_AP_STATE_ENABLED = 13;
    public static final String EXTRA_WIFI_AP_STATE = "wifi_state";
    public static final String EXTRA_PREVIOUS_WIFI_AP_STATE = "previous_wifi_state";
    public static final int WIFI_AP_STATE_DISABLING = 10;
    public static final int WIFI_AP_STATE_DISABLED = 11;
    public static final int WIFI_AP_STATE_ENABLING = 12;
    public static final int WIFI_AP_STATE_FAILED = 14;
    private final WifiManager wifiManager;

    /**
     * Only the service is kept, taken from the application context, so the passed context itself
     * is not stored.
     */
    @Inject
    public WifiApManager(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Enabling first switches regular Wi-Fi off, while disabling leaves Wi-Fi as it is. The result
     * is the reflected call's Boolean, or false on any exception.
     */
    public boolean setWifiApEnabled(WifiConfiguration wifiConfig, boolean enabled) {
        try {
            if (enabled) {
                wifiManager.setWifiEnabled(!enabled);
            }

            Method method = WifiManager.class.getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            return (Boolean) method.invoke(wifiManager, wifiConfig, enabled);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the raw state code, or 14 when reflection fails, so a failure cannot be told apart
     * from a reported failed state.
     */
    public int getWifiApState() {
        try {
            Method method = WifiManager.class.getMethod("getWifiApState");
            return (Integer) method.invoke(wifiManager);
        } catch (Exception e) {
            return WIFI_AP_STATE_FAILED;
        }
    }

    /**
     * Only code 13 counts, so the enabling state 12 gives false.
     */
    public boolean isWifiApEnabled() {
        return getWifiApState() == WIFI_AP_STATE_ENABLED;
    }

    /**
     * Null means either that no configuration was returned or that reflection failed.
     */
    public WifiConfiguration getWifiApConfiguration() {
        try {
            Method method = WifiManager.class.getMethod("getWifiApConfiguration");
            return (WifiConfiguration) method.invoke(wifiManager);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean setWifiApConfiguration(WifiConfiguration wifiConfig) {
        try {
            Method method = WifiManager.class.getMethod("setWifiApConfiguration", WifiConfiguration.class);
            return (Boolean) method.invoke(wifiManager, wifiConfig);
        } catch (Exception e) {
            return false;
        }
    }
}
