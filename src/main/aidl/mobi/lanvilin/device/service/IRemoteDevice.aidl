package mobi.lanvilin.device.service;

import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;
import mobi.lanvilin.device.service.IConnectionStateObserver;

interface IRemoteDevice {
    DeviceDescription getDeviceDescription();
    DeviceInterface getDeviceInterface();
    void connect();
    void disconnect();
    void getState(IConnectionStateObserver observer);
    List<IBinder> getFunctions();
}
