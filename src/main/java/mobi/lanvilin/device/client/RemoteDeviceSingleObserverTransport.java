/*
 * Handles the service's reply to a device request: the IRemoteDevice binder is handed to
 * DeviceManager.wrapRemoteDevice, and the resulting RemoteDevice settles the Single.
 */
package mobi.lanvilin.device.client;

import io.reactivex.SingleEmitter;

import mobi.lanvilin.device.service.IRemoteDevice;
import mobi.lanvilin.device.service.IRemoteDeviceSingleObserver;
import mobi.lanvilin.device.service.ThrowableParcelable;

/**
 * Completes a getDevice Single with the wrapped remote device, or with the service's error.
 */
public class RemoteDeviceSingleObserverTransport extends IRemoteDeviceSingleObserver.Stub {

    private final DeviceManager deviceManager;
    private final SingleEmitter<RemoteDevice> emitter;

    public RemoteDeviceSingleObserverTransport(DeviceManager deviceManager, SingleEmitter<RemoteDevice> emitter) {
        this.deviceManager = deviceManager;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(IRemoteDevice device) {
        // A RuntimeException thrown while wrapping becomes the Single's error instead of
        // propagating out of the binder callback.
        try {
            emitter.onSuccess(deviceManager.wrapRemoteDevice(device));
        } catch (RuntimeException e) {
            emitter.tryOnError(e);
        }
    }

    @Override
    public void onError(ThrowableParcelable e) {
        emitter.tryOnError(e.throwable);
    }
}
