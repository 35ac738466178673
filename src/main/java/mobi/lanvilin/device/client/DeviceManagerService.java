/*
 * Asynchronous lookup: the Single yields the RemoteDevice matching a description and an interface,
 * and a logger is passed along.
 */
package mobi.lanvilin.device.client;

import io.reactivex.Single;

import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;

public interface DeviceManagerService {
    Single<RemoteDevice> getDevice(DeviceDescription deviceDescription, DeviceInterface deviceInterface, Logger logger);
}
