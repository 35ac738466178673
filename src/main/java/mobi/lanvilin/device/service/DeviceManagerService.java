/*
 * Bound Android service that gives remote clients one RemoteDevice per DeviceInterface. Each
 * getDevice request is posted to a Handler, so lookups and inserts into the device map run one at
 * a time on that handler's thread. A request for an interface already in use gets the existing
 * device only when the implementing class matches. Otherwise, or when construction fails, the
 * observer gets an error.
 */
package mobi.lanvilin.device.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;

import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;

public class DeviceManagerService extends Service {
    /**
     * Created in onCreate, which runs before onBind can hand out the binder, so it is set before
     * any request is posted.
     */
    private Handler handler;
    private HashMap<DeviceInterface, RemoteDevice> activeDevices = new HashMap<>();

    private final IDeviceManagerService.Stub binder = new IDeviceManagerService.Stub() {
        @Override
        public void getDevice(DeviceDescription description, DeviceInterface deviceInterface, ILogger logger, IRemoteDeviceSingleObserver observer) throws RemoteException {
            handler.post(() -> {
                if (activeDevices.containsKey(deviceInterface)) {
                    RemoteDevice existingDevice = activeDevices.get(deviceInterface);
                    try {
                        if (existingDevice.getDeviceDescription().getImplementingClass() == description.getImplementingClass()) {
                            observer.onSuccess(existingDevice);
                        } else {
                            observer.onError(new ThrowableParcelable(new DeviceInterfaceBusyException()));
                        }
                    } catch (RemoteException e) {
                        // the remote observer is no longer reachable
                    }
                } else {
                    try {
                        RemoteDevice device = new RemoteDevice(DeviceManagerService.this, description, deviceInterface, new LoggerTransport(logger));
                        // Stored before onSuccess, so the device stays registered for later
                        // requests even if the observer turns out to be gone.
                        activeDevices.put(deviceInterface, device);
                        observer.onSuccess(device);
                    } catch (RemoteException ex) {
                        // the remote observer is no longer reachable
                    } catch (Exception e) {
                        try {
                            // Every construction failure is reported as the same
                            // DeviceInstantiationException, and the caught exception itself is not
                            // passed on.
                            observer.onError(new ThrowableParcelable(new DeviceInstantiationException()));
                        } catch (RemoteException ex) {
                            // the remote observer is no longer reachable
                        }
                    }
                }
            } );
        }
    };
    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


}
