/*
 * Client-side Device that turns each call into a synchronous call on the IRemoteDevice binder,
 * rethrowing RemoteException as an unchecked RuntimeException. getState opens a new remote
 * subscription for every Rx subscriber, and autoConnect builds on it so that it connects only from
 * a disconnected state.
 */
package mobi.lanvilin.device.client;

import android.os.Looper;
import android.os.RemoteException;

import io.reactivex.Observable;

import mobi.lanvilin.device.Device;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;
import mobi.lanvilin.device.service.IRemoteDevice;

/**
 * Client side of a device living in DeviceManagerService. Calls go to the IRemoteDevice binder;
 * state changes arrive on the main thread.
 */
public class RemoteDevice implements Device {

    /**
     * Shared with subclasses, which pass their IRemoteDevice in through the constructor.
     */
    protected final IRemoteDevice remoteDevice;

    public RemoteDevice(IRemoteDevice remoteDevice) {
        this.remoteDevice = remoteDevice;
    }

    @Override
    public void connect() {
        try {
            remoteDevice.connect();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Connects only when the device is disconnected at the moment of the call.
     */
    public void autoConnect() {
        // take(1) judges only the first state delivered to this new subscription; any other state,
        // or an error (which is only printed), leaves the device alone.
        getState()
                .take(1)
                .filter(state -> state.getState() == ConnectionState.State.DISCONNECTED)
                .subscribe(state -> connect(), Throwable::printStackTrace);
    }

    @Override
    public void disconnect() {
        try {
            remoteDevice.disconnect();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Observable<ConnectionState> getState() {
        // The emitter reaches the service wrapped in a transport bound to the main looper, and
        // nothing is sent until someone subscribes.
        return Observable.create(emitter -> remoteDevice.getState(
                new ConnectionStateObserverTransport(emitter, Looper.getMainLooper())));
    }

    public DeviceDescription getDeviceDescription() {
        try {
            return remoteDevice.getDeviceDescription();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public DeviceInterface getDeviceInterface() {
        try {
            return remoteDevice.getDeviceInterface();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
