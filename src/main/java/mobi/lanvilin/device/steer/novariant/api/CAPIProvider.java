/*
 * Declares the full command set a steering controller accepts: connecting with socket parameters
 * through init, starting and stopping the session, and starting and stopping steering for a
 * numbered pass. It also covers sending AB lines or curves and changing implement, Wi-Fi,
 * wheel-mode and baud-rate settings. Every method returns void.
 */
package mobi.lanvilin.device.steer.novariant.api;

import mobi.lanvilin.device.steer.novariant.api.capi.settings.BaudRate;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.SteeringMode;
import mobi.lanvilin.device.steer.novariant.models.ImplementConfig;

/**
 * Commands to the controller. Answers come back through Autosteer's provider callbacks and its
 * listeners.
 */
public interface CAPIProvider {

    void init(CAPISocketParams capiSocketParams);

    void start();

    void stop();

    void startSteering(int pass);

    void stopSteering();

    void setABLine(double latitudeA, double longitudeA, double latitudeB, double longitudeB, int pass);

    void setABCurve(double[] latitudes, double[] longitudes, int pass);

    void setImplementConfig(ImplementConfig implementConfig);

    void setWifi(int channel, String ssid, String password);

    void setWheelSteeringMode(SteeringMode steeringMode);

    void queryWifiStatus();

    void queryBaudRate();

    void setBaudRate(BaudRate baudRate);
}
