package mobi.lanvilin.device.service;

import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;
import mobi.lanvilin.device.service.ILogger;
import mobi.lanvilin.device.service.IRemoteDeviceSingleObserver;

interface IDeviceManagerService {
    void getDevice(in DeviceDescription description, in DeviceInterface deviceInterface, ILogger logger, IRemoteDeviceSingleObserver observer);
}
