package mobi.lanvilin.device.steer.novariant.api;

import mobi.lanvilin.device.steer.novariant.api.capi.settings.BaudRate;

/**
 * Parameter queries and settings. Answers arrive at the basic listener.
 */
public interface ParamProvider {

    void getWifiStatus();

    void queryBaudRate();

    void setBaudRate(BaudRate baudRate);
}
