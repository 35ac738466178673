/*
 * Binder stub that relays init and log events to a Logger on a Handler's thread. Each incoming
 * call packs its Bundle into a Message with setData, and _handleMessage unpacks it with getData
 * before calling the Logger. Messages are handled in the order they were sent.
 */
package mobi.lanvilin.device.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import mobi.lanvilin.device.logger.LogLevel;
import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.service.ILogger;

/**
 * Delegates logging events to the logger provided.
 */
public class LoggerTransport extends ILogger.Stub {

    private final Logger logger;
    private final Handler handler;

    private static final int TYPE_INIT = 1;
    private static final int TYPE_EVENT = 2;

    public LoggerTransport(Logger logger) {
        this.logger = logger;
        // This constructor uses the current thread's Looper, so it must run on a thread that has
        // one.
        handler = new Handler(this::_handleMessage);
    }

    public LoggerTransport(Logger logger, Looper handlerThreadLooper) {
        this.logger = logger;
        handler = new Handler(handlerThreadLooper, this::_handleMessage);
    }

    private boolean _handleMessage(Message message) {
        switch (message.what) {
            case TYPE_INIT:
                logger.init(message.getData());
                return true;

            case TYPE_EVENT:
                // The level name travels in message.obj and is converted by LogLevel.valueOf here,
                // on the handler thread. A bad name therefore fails here, not in the binder call.
                logger.logEvent(LogLevel.valueOf((String) message.obj), message.getData());
                return true;

            default:
                return false;
        }
    }

    @Override
    public void init(Bundle options) throws RemoteException {
        // obtainMessage sets this handler as the target and the code as what; the options Bundle
        // is attached separately.
        Message message = handler.obtainMessage(TYPE_INIT);
        message.setData(options);
        handler.sendMessage(message);
    }

    @Override
    public void logEvent(String type, Bundle params) throws RemoteException {
        // The type string goes into obj and the params Bundle into the message's data.
        Message message = handler.obtainMessage(TYPE_EVENT, type);
        message.setData(params);
        handler.sendMessage(message);
    }

}
