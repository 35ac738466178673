/*
 * Exposes one locally built Device to other processes as an IRemoteDevice binder. The constructor
 * builds the device through DeviceFactory, together with its description, interface and logger.
 * Connection calls and state subscriptions are passed straight to that device. getFunctions
 * reports extra capabilities by wrapping the device in a separate transport binder for each
 * interface it implements.
 */
package mobi.lanvilin.device.service;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import mobi.lanvilin.device.Device;
import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;

class RemoteDevice extends IRemoteDevice.Stub {

    private final DeviceDescription deviceDescription;
    private final DeviceInterface deviceInterface;
    private final Device device;

    /**
     * Any exception DeviceFactory throws passes through unchanged, so no half-built stub is ever
     * returned.
     */
    public RemoteDevice(
            Context context,
            DeviceDescription description,
            DeviceInterface deviceInterface,
            Logger logger
    ) throws Exception {
        this.deviceDescription = description;
        this.deviceInterface = deviceInterface;
        this.device = DeviceFactory.createDevice(
                context,
                description,
                deviceInterface,
                logger
        );
    }

    @Override
    public DeviceDescription getDeviceDescription() throws RemoteException {
        return deviceDescription;
    }

    @Override
    public DeviceInterface getDeviceInterface() throws RemoteException {
        return deviceInterface;
    }

    @Override
    public void connect() throws RemoteException {
        device.connect();
    }

    @Override
    public void disconnect() throws RemoteException {
        device.disconnect();
    }

    @Override
    public void getState(IConnectionStateObserver observer) throws RemoteException {
        // Each call adds a new subscription for the given observer; repeated calls with the same
        // observer subscribe it again.
        device.getState().subscribe(new ConnectionStateObserverTransport(observer));
    }

    @Override
    public List<IBinder> getFunctions() throws RemoteException {
        List<IBinder> functions = new ArrayList<>();

        if (device instanceof NmeaGpsDevice) {
            functions.add(new NmeaGpsDeviceTransport((NmeaGpsDevice) device));
        }

        if (device instanceof FieldBEE) {
            functions.add(new FieldBEETransport((FieldBEE) device));
        }

        return functions;
    }
}
