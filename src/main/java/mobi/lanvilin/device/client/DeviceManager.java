/*
 * Keeps a static catalog of supported device descriptions keyed by code, and one DeviceManager per
 * Context. Each manager holds a cold Observable that binds to the device manager service when
 * subscribed. connect or bindToLifecycle subscribes it to hold the binding open. getDevice takes
 * the first service proxy, asks it for a device on the main thread and reports the result through
 * a transport. wrapRemoteDevice turns each remote device into a typed wrapper chosen by its
 * implementing class and caches it per binder.
 */
package mobi.lanvilin.device.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import mobi.lanvilin.device.exception.ServiceNotAvailableException;
import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;
import mobi.lanvilin.device.model.DeviceType;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.nmea.FieldBEEImpl;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;
import mobi.lanvilin.device.nmea.NmeaGpsDeviceImpl;
import mobi.lanvilin.device.nmea.NovatelSmartAg;
import mobi.lanvilin.device.service.IDeviceManagerService;
import mobi.lanvilin.device.service.IFieldBEE;
import mobi.lanvilin.device.service.INmeaGpsDevice;
import mobi.lanvilin.device.service.IRemoteDevice;

public class DeviceManager implements DeviceManagerService {

    private static final WeakHashMap<Context, DeviceManager> contextDeviceManagerMap;
    /**
     * Caches wrappers keyed by the remote device's binder, so repeated lookups of the same remote
     * object return the same RemoteDevice; access is guarded by synchronizing on this map.
     */
    private static final WeakHashMap<IBinder, RemoteDevice> remoteDevices;
    /**
     * Insertion-ordered, so getSupportedDevices lists devices in registration order; because it is
     * keyed by code, a duplicate code would replace the earlier entry.
     */
    private static LinkedHashMap<String, DeviceDescription> supportedDevices = new LinkedHashMap<>();

    static {
        // supportedDevices is initialized by its declaration above, which runs before this block,
        // so addDevice can already use it here.
        addDevice(new DeviceDescription(DeviceType.SMART_ANTENNA, FieldBEEImpl.class, "FieldBEE", "lanvilin-fieldbee"));
        addDevice(new DeviceDescription(DeviceType.SMART_ANTENNA, NovatelSmartAg.class, "Novatel Ag-Star™", "novatel-ag-star"));
        addDevice(new DeviceDescription(DeviceType.SMART_ANTENNA, NovatelSmartAg.class, "Leica Smart-AG", "leica-smart-ag"));
        addDevice(new DeviceDescription(DeviceType.SMART_ANTENNA, NovatelSmartAg.class, "EPS AG-Dream", "eps-ag-dream"));
        addDevice(new DeviceDescription(DeviceType.SMART_ANTENNA, NmeaGpsDeviceImpl.class, "Other NMEA device", "other-nmea"));

        contextDeviceManagerMap = new WeakHashMap<>();
        remoteDevices = new WeakHashMap<>();
    }

    private static DeviceDescription addDevice(DeviceDescription deviceDescription) {
        // Returns the description previously stored under the same code, or null if there was
        // none.
        return supportedDevices.put(deviceDescription.getCode(), deviceDescription);
    }

    public static List<DeviceDescription> getSupportedDevices() {
        // Returns a snapshot copy, so later additions are not reflected and callers cannot modify
        // it.
        return Collections.unmodifiableList(new ArrayList<>(supportedDevices.values()));
    }

    public static DeviceDescription getDeviceByCode(String code) {
        return supportedDevices.get(code);
    }

    public static DeviceManager getInstance(Context context) {
        if (!contextDeviceManagerMap.containsKey(context)) {
            // The subscription lambda captures only a weak reference, so the cached manager does
            // not by itself keep its Context key alive; once that Context is collected, a later
            // subscription fails with ServiceNotAvailableException.
            WeakReference<Context> contextRef = new WeakReference<>(context);
            // Nothing is bound here: the bind happens anew on every subscription to this
            // Observable.
            Observable<IDeviceManagerService> observable = Observable.create(e -> {
                Context boundContext = contextRef.get();
                if (boundContext == null) {
                    throw new ServiceNotAvailableException("Unable to bind service");
                }
                ServiceConnection serviceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        // Emits a fresh proxy on every connection; nothing is emitted on
                        // disconnect.
                        e.onNext(IDeviceManagerService.Stub.asInterface(service));
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                };
                // BIND_AUTO_CREATE starts the service if needed; a false result is turned into an
                // error for the subscriber.
                boolean bindResult = boundContext.bindService(new Intent(boundContext, mobi.lanvilin.device.service.DeviceManagerService.class), serviceConnection, Context.BIND_AUTO_CREATE);
                if (!bindResult) {
                    throw new ServiceNotAvailableException("Unable to bind service");
                }
                // Disposing a subscription unbinds and also drops this Context's cached manager,
                // so the next getInstance call creates a new one.
                e.setCancellable(() -> {
                    contextDeviceManagerMap.remove(boundContext);
                    boundContext.unbindService(serviceConnection);
                });
            });
            contextDeviceManagerMap.put(context, new DeviceManager(observable));
        }
        return contextDeviceManagerMap.get(context);
    }

    private Observable<IDeviceManagerService> serviceObservable;
    private Disposable internalConnection;

    DeviceManager(Observable<IDeviceManagerService> serviceObservable) {
        this.serviceObservable = serviceObservable;
    }

    /**
     * The lifecycle is applied only before the first connection. The composed stream ends at the
     * lifecycle's matching event, which runs the cancellable and unbinds. Later getDevice calls
     * also use the composed stream.
     */
    public DeviceManager bindToLifecycle(LifecycleProvider lifecycleProvider) {
        if (internalConnection == null) {
            serviceObservable = serviceObservable.compose(lifecycleProvider.bindToLifecycle());
            connect();
        }
        return this;
    }

    public DeviceManager connect() {
        if (internalConnection == null) {
            // A subscriber with no consumer keeps the binding open; the proxies it receives are
            // discarded.
            internalConnection = serviceObservable.subscribe();
        }
        return this;
    }

    public void disconnect() {
        if (internalConnection != null) {
            internalConnection.dispose();
            // Cleared so that connect can subscribe again.
            internalConnection = null;
        }
    }

    private Single<IDeviceManagerService> getServiceSingle() {
        // Each call subscribes again, and take(1) ends that subscription after the first proxy,
        // which runs the cancellable; singleOrError fails if the stream completes without
        // emitting.
        return serviceObservable.take(1).singleOrError();
    }

    @Override
    public Single<RemoteDevice> getDevice(DeviceDescription deviceDescription, DeviceInterface deviceInterface, Logger logger) {
        // service.getDevice is called on the main thread, and the Single's emitter is handed to
        // the transport that delivers the wrapped device or the error.
        return getServiceSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(service -> Single.create(e -> service.getDevice(deviceDescription, deviceInterface,
                        new LoggerTransport(logger), new RemoteDeviceSingleObserverTransport(this, e))));
    }

    /*package*/ RemoteDevice wrapRemoteDevice(IRemoteDevice remoteDevice) {
        // A null remote device passes through as null.
        if (remoteDevice == null) {
            return null;
        }

        // Holding the lock means two threads cannot build two wrappers for the same binder.
        synchronized (remoteDevices) {
            IBinder iBinder = remoteDevice.asBinder();
            RemoteDevice wrappedDevice = remoteDevices.get(iBinder);
            if (wrappedDevice == null) {
                try {
                    List<IBinder> functions = remoteDevice.getFunctions();
                    Class implementingClass = remoteDevice.getDeviceDescription().getImplementingClass();
                    if (FieldBEE.class.isAssignableFrom(implementingClass)) {
                        // Tested first, so a class that also implements NmeaGpsDevice still gets
                        // the FieldBEE wrapper; it expects function binder 0 to be the NMEA
                        // interface and binder 1 the FieldBEE interface.
                        wrappedDevice = new FieldBEETransport(this, remoteDevice,
                                INmeaGpsDevice.Stub.asInterface(functions.get(0)),
                                IFieldBEE.Stub.asInterface(functions.get(1)));
                    } else if (NmeaGpsDevice.class.isAssignableFrom(implementingClass)) {
                        wrappedDevice = new NmeaGpsDeviceTransport(remoteDevice, INmeaGpsDevice.Stub.asInterface(functions.get(0)));
                    } else {
                        wrappedDevice = new RemoteDevice(remoteDevice);
                    }
                    remoteDevices.put(iBinder, wrappedDevice);
                } catch (RemoteException e) {
                    // A RemoteException from either binder call is rethrown unchecked, and nothing
                    // is cached in that case.
                    throw new RuntimeException(e);
                }
            }
            return wrappedDevice;
        }
    }
}
