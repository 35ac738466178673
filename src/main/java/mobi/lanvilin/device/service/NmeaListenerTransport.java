package mobi.lanvilin.device.service;

import android.os.RemoteException;

import mobi.lanvilin.device.nmea.NmeaListener;

import net.sf.marineapi.nmea.sentence.Sentence;

/**
 * Sends each parsed sentence to a remote listener as its text form. Remote failures are printed,
 * never thrown to the caller, and run onUnreachable so that the listener can be removed.
 */
public class NmeaListenerTransport implements NmeaListener {

    private final INmeaListener nmeaListener;
    private final Runnable onUnreachable;

    public NmeaListenerTransport(INmeaListener nmeaListener, Runnable onUnreachable) {
        this.nmeaListener = nmeaListener;
        this.onUnreachable = onUnreachable;
    }

    @Override
    public void onNmeaReceived(Sentence sentence) {
        try {
            nmeaListener.onNmeaReceived(sentence.toString());
        } catch (RemoteException e) {
            e.printStackTrace();
            onUnreachable.run();
        }
    }
}
