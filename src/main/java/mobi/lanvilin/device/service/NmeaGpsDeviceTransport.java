/*
 * Each registration wraps the remote listener in a local transport, stores it under the listener's
 * binder and registers that transport with the device. Removal takes the wrapper back out of the
 * map and hands it to the device. The NMEA and location wrappers live in two separate maps, each
 * locked on itself, and the device is only called outside those locks.
 */
package mobi.lanvilin.device.service;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import mobi.lanvilin.device.nmea.GpsStatusListener;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;

/**
 * Exposes an NmeaGpsDevice over the INmeaGpsDevice binder interface. Remote listeners are kept by
 * their binder, so a later unregister or remove finds the wrapper that was registered. A listener
 * whose client can no longer be reached is removed the same way.
 */
class NmeaGpsDeviceTransport extends INmeaGpsDevice.Stub {

    private final NmeaGpsDevice device;
    /**
     * Keyed by asBinder because the binder is what identifies one remote client from call to call.
     */
    private final Map<IBinder, NmeaListenerTransport> nmeaListeners = new HashMap<>();
    private final Map<IBinder, GpsStatusListener> gpsStatusListeners = new HashMap<>();

    NmeaGpsDeviceTransport(NmeaGpsDevice device) {
        this.device = device;
    }

    @Override
    public void registerNmeaListener(INmeaListener listener) throws RemoteException {
        // The callback given to the transport unregisters this same listener by its binder.
        NmeaListenerTransport transport = new NmeaListenerTransport(listener, () -> unregisterNmeaListener(listener));
        NmeaListenerTransport previous;
        synchronized (nmeaListeners) {
            // put returns the wrapper this binder already had, if any, which is then replaced.
            previous = nmeaListeners.put(listener.asBinder(), transport);
        }
        // The new wrapper is registered before the old one is removed, so there is no moment with
        // neither in place, though both may briefly receive data.
        device.registerNmeaListener(transport);
        if (previous != null) {
            device.unregisterNmeaListener(previous);
        }
    }

    @Override
    public void unregisterNmeaListener(INmeaListener listener) {
        NmeaListenerTransport transport;
        synchronized (nmeaListeners) {
            // A listener never registered, or already removed, yields null and is ignored, so
            // repeated calls do nothing.
            transport = nmeaListeners.remove(listener.asBinder());
        }
        if (transport != null) {
            device.unregisterNmeaListener(transport);
        }
    }

    @Override
    public void requestLocationUpdates(IGpsStatusListener listener, float minDistance, long minTime) throws RemoteException {
        // Each location is forwarded straight to the remote listener; failure removes the listener
        // by its binder.
        GpsStatusListener transport = location -> {
            try {
                listener.onLocationChanged(location);
            } catch (RemoteException e) {
                e.printStackTrace();
                // The client can no longer be reached, so its updates stop.
                removeLocationUpdates(listener);
            }
        };
        GpsStatusListener previous;
        synchronized (gpsStatusListeners) {
            previous = gpsStatusListeners.put(listener.asBinder(), transport);
        }
        // Same order as for NMEA: the new wrapper goes in before the old one comes out.
        device.requestLocationUpdates(transport, minDistance, minTime);
        if (previous != null) {
            device.removeLocationUpdates(previous);
        }
    }

    @Override
    public void removeLocationUpdates(IGpsStatusListener listener) {
        GpsStatusListener transport;
        synchronized (gpsStatusListeners) {
            transport = gpsStatusListeners.remove(listener.asBinder());
        }
        if (transport != null) {
            device.removeLocationUpdates(transport);
        }
    }
}
