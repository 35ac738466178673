/*
 * Turns device and setup happenings into Firebase Analytics events. Each method builds a fresh
 * Bundle whose first entry is the device address under DeviceID. It adds an Action entry and one
 * or more values, then logs the Bundle under one of the DeviceStatus, SetupDevice or
 * DeviceOperations event names. The methods share only the FirebaseAnalytics handle and hold no
 * other state, so they can be called in any order and any number of times.
 */
package mobi.lanvilin.device.toolkit_l1.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.toolkit_l1.App;

import net.sf.marineapi.nmea.util.efr.ChargerStatus;
import net.sf.marineapi.nmea.util.efr.GnssStatus;
import net.sf.marineapi.nmea.util.efr.PowerSource;
import net.sf.marineapi.nmea.util.efr.WifiStatus;

/**
 * Base class for all sending events
 */

public class AnalyticEventsBase {

    /**
     * These event names group the logged data in reports: status readings, setup results,
     * operations and setup steps.
     */
    protected static final String EVENT_DEVICE_OPERATIONS = "DeviceOperations";
    protected static final String EVENT_DEVICE_STATUS = "DeviceStatus";
    protected static final String EVENT_SETUP_DEVICE = "SetupDevice";
    protected static final String EVENT_SETUP_FLOW = "SetupFlow";
    /**
     * These parameter keys are shared by several methods, so renaming one changes the key in every
     * event that uses it.
     */
    protected static final String PARAM_BT_NAME = "BluetoothName";
    protected static final String PARAM_CONNECTION_STATUS = "ConnectionStatus";
    protected static final String PARAM_ACTION = "Action";
    protected static final String PARAM_DEVICE_ID = "DeviceID";
    protected static final String PARAM_OPERATIONS = "Operations";

    /**
     * Obtained when the object is built, so App.getContext() must already return a context before
     * any instance is created.
     */
    protected FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(App.getContext());

    public AnalyticEventsBase() {

    }

    // DEVICE STATUS

    public void sendConnectionStatus(final String macAddress, final String deviceName, final ConnectionState.State state) {
        // The Action value is the same string as the key that holds the state name, so the entry
        // for the reported value can be found from the Action alone.
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_DEVICE_ID, macAddress);
        bundle.putString(PARAM_BT_NAME, deviceName);
        bundle.putString(PARAM_ACTION, PARAM_CONNECTION_STATUS);
        bundle.putString(PARAM_CONNECTION_STATUS, state.name());
        analytics.logEvent(EVENT_DEVICE_STATUS, bundle);
    }

    public void sendBatteryStatus(final String macAddress, final int batteryLevel, final ChargerStatus chargerStatus, final PowerSource powerSource) {
        // Enum values are sent by name(), so a null chargerStatus or powerSource throws
        // NullPointerException before anything is logged.
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_DEVICE_ID, macAddress);
        bundle.putString(PARAM_ACTION, "Battery");
        bundle.putInt("BatteryLevel", batteryLevel);
        bundle.putString("ChargerStatus", chargerStatus.name());
        bundle.putString("PowerSource", powerSource.name());
        analytics.logEvent(EVENT_DEVICE_STATUS, bundle);
    }

    public void sendVersionMCU(final String macAddress, final String verMCU) {
        // The MCU, Wi-Fi and GPS version events all use the Action "Version" and are told apart
        // only by which version key they carry.
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_DEVICE_ID, macAddress);
        bundle.putString(PARAM_ACTION, "Version");
        bundle.putString("VersionMCU", verMCU);
        analytics.logEvent(EVENT_DEVICE_STATUS, bundle);
    }

    public void sendVersionWiFi(final String macAddress, final String verWiFi) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_DEVICE_ID, macAddress);
        bundle.putString(PARAM_ACTION, "Version");
        bundle.putString("VersionWiFi", verWiFi);
        analytics.logEvent(EVENT_DEVICE_STATUS, bundle);
    }

    public void sendVersionGPS(boolean isGps1, final String macAddress, final String verGPS) {
        // The flag chooses the key, so for isGps1 = true the version goes under "Version GPS_1"
        // and for false under "Version GPS_2".
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticEventsBase.PARAM_DEVICE_ID, macAddress);
        bundle.putString(AnalyticEventsBase.PARAM_ACTION, "Version");
        bundle.putString(isGps1 ? "Version GPS_1" : "Version GPS_2", verGPS);
        analytics.logEvent(AnalyticEventsBase.EVENT_DEVICE_STATUS, bundle);
    }

    public void sendAppScenario(final String macAddress, final String verGPS) {
        // The value passed as verGPS is stored under the AppScenario key with the Action "App
        // Scenario".
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticEventsBase.PARAM_DEVICE_ID, macAddress);
        bundle.putString(AnalyticEventsBase.PARAM_ACTION, "App Scenario");
        bundle.putString("AppScenario", verGPS);
        analytics.logEvent(AnalyticEventsBase.EVENT_DEVICE_STATUS, bundle);
    }

    public void sendWiFiStatus(final String macAddress, final WifiStatus wifiStatus, final int wiFIRSSI) {
        // The status is sent as the enum name and the signal strength as an int, so a null
        // wifiStatus throws NullPointerException.
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_DEVICE_ID, macAddress);
        bundle.putString(PARAM_ACTION, "Wi-Fi Status");
        bundle.putString("WiFiStatus", wifiStatus.name());
        bundle.putInt("WiFiRSSI", wiFIRSSI);
        analytics.logEvent(EVENT_DEVICE_STATUS, bundle);
    }

    public void sendGNSSStatus(final String macAddress, final GnssStatus gnssStatus) {
        // A null gnssStatus throws NullPointerException at name().
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_DEVICE_ID, macAddress);
        bundle.putString(PARAM_ACTION, "GNSS Status");
        bundle.putString("GNSSStatus", gnssStatus.name());
        analytics.logEvent(EVENT_DEVICE_STATUS, bundle);
    }

    public void sendLoRa(final String macAddress, final int lora) {
        // The int is stored under LoRaRSSI with the Action "LoRa".
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_DEVICE_ID, macAddress);
        bundle.putString(PARAM_ACTION, "LoRa");
        bundle.putInt("LoRaRSSI", lora);
        analytics.logEvent(EVENT_DEVICE_STATUS, bundle);
    }

    public void sendCritical(final String macAddress, final String criticalStatus) {
        // The status text is passed through unchanged under CriticalStatus.
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_DEVICE_ID, macAddress);
        bundle.putString(PARAM_ACTION, "Critical Status");
        bundle.putString("CriticalStatus", criticalStatus);
        analytics.logEvent(EVENT_DEVICE_STATUS, bundle);
    }

    // SETUP DEVICE

    public void sendSetupDeviceError(final String macAddress, final String step, final String message) {
        // The caller's step becomes the Action, so error and success events for one step share the
        // same Action and differ in Status, and only errors carry an Error message.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticEventsBase.PARAM_DEVICE_ID, macAddress);
        bundle.putString(AnalyticEventsBase.PARAM_ACTION, step);
        bundle.putString("Status", "Error");
        bundle.putString("Error", message);
        analytics.logEvent(AnalyticEventsBase.EVENT_SETUP_DEVICE, bundle);
    }

    public void sendSetupDeviceSuccess(final String macAddress, final String step) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticEventsBase.PARAM_DEVICE_ID, macAddress);
        bundle.putString(AnalyticEventsBase.PARAM_ACTION, step);
        bundle.putString("Status", "Success");
        analytics.logEvent(AnalyticEventsBase.EVENT_SETUP_DEVICE, bundle);
    }

    //DEVICE OPERATIONS

    public void sendOperations(String macAddress, String operations) {
        // This event carries no Action entry, only the device address and the operations text.
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_DEVICE_ID, macAddress);
        bundle.putString(PARAM_OPERATIONS, operations);
        analytics.logEvent(EVENT_DEVICE_OPERATIONS, bundle);
    }
}
