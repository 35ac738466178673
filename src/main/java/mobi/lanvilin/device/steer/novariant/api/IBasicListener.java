/*
 * Callbacks through which Autosteer reports connection, status and device replies to a client. It
 * also inherits every parameter-query callback of OnParamQueryListener. Autosteer itself calls
 * onStatus, onGPSPosition and onStartCAPIResult, and hands the listener out through
 * getBasicListener.
 */
package mobi.lanvilin.device.steer.novariant.api;

import mobi.lanvilin.device.steer.novariant.api.capi.reject.ImplementConfigResult;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.BaudRate;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.FourWheelSteerModeSource;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.FourWheelSteerRearWheelAngleSource;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.FourWheelSteerVehicle;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.ReasonOrResult;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.SteeringMode;
import mobi.lanvilin.device.steer.novariant.api.capi.status.AlertReason;
import mobi.lanvilin.device.steer.novariant.models.GPSPosition;
import mobi.lanvilin.device.steer.novariant.models.Status;

public interface IBasicListener extends OnParamQueryListener {
    /**
     * Called only while Autosteer is initialized and its connection status is still Connecting.
     */
    void onStartCAPIResult(boolean isSuccessful);
    /**
     * Receives the Autosteer's own Status object, the same instance getStatus returns.
     */
    void onStatus(Status status);
    /**
     * Called only when a received position is newer than the stored one, according to
     * isOldPosition.
     */
    void onGPSPosition(GPSPosition gpsPosition);
    void onAlert(AlertReason alertReason);
    void onSerialNumberReceived(String deviceSerialNumber);
    void onSetWifiResponse(int result);
    void onSetWifiResult(String ssid, int channel, int wifiSettingError);
    void onBaudRateResponse(BaudRate baudRate);
    void onFourWheelSteerMode(SteeringMode steeringMode);
    void on4WSModeResponse(ReasonOrResult reasonOrResult, FourWheelSteerVehicle vehicleType,
                           FourWheelSteerModeSource sourceMode, FourWheelSteerRearWheelAngleSource sourceRearWheel);
    void onImplementConfigResult(ImplementConfigResult result);
    void onRemoteEngageSwitch(int engageStatus);
    void onHangup();
    void onGenericReject(int reason, int senderID, int problemID, int messageID, int stringID);
    void onBaudRate(ReasonOrResult reasonOrResult);
    void on4WSMode(ReasonOrResult reasonOrResult);
}
