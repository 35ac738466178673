/*
 * Relays raw NMEA strings from the binder stub to an NmeaListener on a Handler's thread. Each
 * string is parsed into a Marine API Sentence on that thread just before the callback, so the
 * binder call only queues a message.
 */
package mobi.lanvilin.device.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import mobi.lanvilin.device.nmea.NmeaListener;
import mobi.lanvilin.device.service.INmeaListener;

import net.sf.marineapi.nmea.parser.SentenceFactory;
import net.sf.marineapi.nmea.parser.SentenceParser;
import net.sf.marineapi.nmea.sentence.Sentence;

/**
 * Delegates NmeaListener events to the NmeaListener listener.
 */
public class NmeaListenerTransport extends INmeaListener.Stub {

    private final NmeaListener listener;
    private final Handler listenerHandler;

    private static final int TYPE_NMEA_RECEIVED = 1;

    public NmeaListenerTransport(NmeaListener listener) {
        this.listener = listener;
        // This constructor uses the constructing thread's Looper, so that thread must have one.
        listenerHandler = new Handler(this::_handleMessage);
    }

    public NmeaListenerTransport(NmeaListener listener, Looper handlerThreadLooper) {
        this.listener = listener;
        listenerHandler = new Handler(handlerThreadLooper, this::_handleMessage);
    }

    private boolean _handleMessage(Message message) {
        switch (message.what) {
            case TYPE_NMEA_RECEIVED:
                final String nmea = (String) message.obj;
                Sentence sentence;
                try {
                    // SentenceFactory picks the parser registered for the sentence's id. If it
                    // throws IllegalArgumentException, the string is wrapped in a plain
                    // SentenceParser instead.
                    sentence = SentenceFactory.getInstance().createParser(nmea);
                } catch (IllegalArgumentException e) {
                    // Just create base sentence
                    sentence = new SentenceParser(nmea);
                }
                // The listener may receive either a specific parser type or the generic
                // SentenceParser, so code that needs a typed sentence must check its type.
                listener.onNmeaReceived(sentence);
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onNmeaReceived(String nmea) throws RemoteException {
        // Parsing is deferred to the handler; here the string is only stored in a pooled Message
        // and sent.
        Message message = Message.obtain();
        message.what = TYPE_NMEA_RECEIVED;
        message.obj = nmea;
        listenerHandler.sendMessage(message);
    }

}
