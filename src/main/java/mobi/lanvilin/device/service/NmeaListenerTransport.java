package mobi.lanvilin.device.service;

import android.os.RemoteException;

import mobi.lanvilin.device.nmea.NmeaListener;

import net.sf.marineapi.nmea.sentence.Sentence;

/**
 * Sends each parsed sentence to a remote listener as its text form. Remote failures are printed
 * and dropped, never thrown to the caller.
 */
public class NmeaListenerTransport implements NmeaListener {

    private final INmeaListener nmeaListener;

    public NmeaListenerTransport(INmeaListener nmeaListener) {
        this.nmeaListener = nmeaListener;
    }

    @Override
    public void onNmeaReceived(Sentence sentence) {
        try {
            nmeaListener.onNmeaReceived(sentence.toString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
