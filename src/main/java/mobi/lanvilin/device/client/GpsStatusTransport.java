/*
 * Receives location updates through the IGpsStatusListener binder stub and reposts each one to a
 * Handler. The GpsStatusListener callback therefore runs on that handler's looper thread, not on
 * the thread the binder call arrived on.
 */
package mobi.lanvilin.device.client;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import mobi.lanvilin.device.nmea.GpsStatusListener;
import mobi.lanvilin.device.service.IGpsStatusListener;

/**
 * Delegates GpsStatusListener events to the GpsStatusListener listener.
 */
public class GpsStatusTransport extends IGpsStatusListener.Stub {

    private final GpsStatusListener listener;
    private final Handler listenerHandler;

    private static final int TYPE_LOCATION_CHANGED = 1;

    public GpsStatusTransport(GpsStatusListener listener) {
        this.listener = listener;
        // A Handler created without a Looper binds to the constructing thread's Looper, so this
        // constructor must run on a thread that has one.
        listenerHandler = new Handler(this::_handleMessage);
    }

    public GpsStatusTransport(GpsStatusListener listener, Looper handlerThreadLooper) {
        this.listener = listener;
        listenerHandler = new Handler(handlerThreadLooper, this::_handleMessage);
    }

    private boolean _handleMessage(Message message) {
        switch (message.what) {
            case TYPE_LOCATION_CHANGED:
                // Returning true marks the message as handled; unknown codes return false.
                listener.onLocationChanged((Location) message.obj);
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onLocationChanged(Location location) throws RemoteException {
        // Message.obtain reuses a pooled Message. The binder call returns as soon as the message
        // is queued.
        Message message = Message.obtain();
        message.what = TYPE_LOCATION_CHANGED;
        message.obj = location;
        listenerHandler.sendMessage(message);
    }

}
