/*
 * Client proxy for a remote NMEA GPS device: connection calls come from RemoteDevice, and listener
 * calls go to the INmeaGpsDevice binder. Each application listener is wrapped in a binder
 * transport that delivers on the main looper. The two maps remember that transport, so removal
 * sends the same binder back to the service. Registering a listener again swaps in a new
 * transport, and RemoteException is rethrown unchecked.
 */
package mobi.lanvilin.device.client;

import android.os.Looper;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import mobi.lanvilin.device.nmea.GpsStatusListener;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;
import mobi.lanvilin.device.nmea.NmeaListener;
import mobi.lanvilin.device.service.INmeaGpsDevice;
import mobi.lanvilin.device.service.IRemoteDevice;

/**
 * A remote NmeaGpsDevice. Listeners get their callbacks on the main thread; each listener keeps
 * its binder wrapper so that it can be removed again.
 */
public class NmeaGpsDeviceTransport extends RemoteDevice implements NmeaGpsDevice {

    private final INmeaGpsDevice nmeaGpsDevice;
    /**
     * Guarded by synchronizing on the map itself, and only around map access, so binder calls run
     * outside the lock.
     */
    private final Map<NmeaListener, NmeaListenerTransport> nmeaListeners = new HashMap<>();
    private final Map<GpsStatusListener, GpsStatusTransport> gpsStatusListeners = new HashMap<>();

    public NmeaGpsDeviceTransport(IRemoteDevice device, INmeaGpsDevice nmeaGpsDevice) {
        super(device);
        this.nmeaGpsDevice = nmeaGpsDevice;
    }

    @Override
    public void registerNmeaListener(NmeaListener nmeaListener) {
        NmeaListenerTransport transport = new NmeaListenerTransport(nmeaListener, Looper.getMainLooper());
        NmeaListenerTransport previous;
        synchronized (nmeaListeners) {
            // put returns the transport from an earlier registration of the same listener, or
            // null.
            previous = nmeaListeners.put(nmeaListener, transport);
        }
        try {
            // The new transport is registered before the old one is removed, so the listener is
            // not left without a remote callback in between.
            nmeaGpsDevice.registerNmeaListener(transport);
            if (previous != null) {
                nmeaGpsDevice.unregisterNmeaListener(previous);
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void unregisterNmeaListener(NmeaListener nmeaListener) {
        NmeaListenerTransport transport;
        synchronized (nmeaListeners) {
            transport = nmeaListeners.remove(nmeaListener);
        }
        // Null means the listener was never registered or has already been removed; in that case
        // the service is not called.
        if (transport != null) {
            try {
                nmeaGpsDevice.unregisterNmeaListener(transport);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void requestLocationUpdates(GpsStatusListener gpsStatusListener, float minDistance, long minTime) {
        GpsStatusTransport transport = new GpsStatusTransport(gpsStatusListener, Looper.getMainLooper());
        GpsStatusTransport previous;
        synchronized (gpsStatusListeners) {
            previous = gpsStatusListeners.put(gpsStatusListener, transport);
        }
        try {
            // minDistance and minTime are passed through unchanged; the replaced transport is
            // removed afterwards, as for NMEA listeners.
            nmeaGpsDevice.requestLocationUpdates(transport, minDistance, minTime);
            if (previous != null) {
                nmeaGpsDevice.removeLocationUpdates(previous);
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void removeLocationUpdates(GpsStatusListener gpsStatusListener) {
        GpsStatusTransport transport;
        synchronized (gpsStatusListeners) {
            transport = gpsStatusListeners.remove(gpsStatusListener);
        }
        if (transport != null) {
            try {
                nmeaGpsDevice.removeLocationUpdates(transport);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
