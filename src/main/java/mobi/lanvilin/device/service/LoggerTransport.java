/*
 * Forwards Logger calls to a remote ILogger binder. A dead remote process is only logged, and the
 * call returns normally; any other RemoteException is rethrown unchecked, so the caller sees it.
 */
package mobi.lanvilin.device.service;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import mobi.lanvilin.device.logger.LogLevel;
import mobi.lanvilin.device.logger.Logger;

public class LoggerTransport implements Logger {

    /**
     * Not final, but it is assigned only in the constructor; a null binder would fail on the first
     * call.
     */
    private ILogger logger;

    public LoggerTransport(ILogger logger) {
        this.logger = logger;
    }

    @Override
    public void init(Bundle initParams) {
        try {
            logger.init(initParams);
        } catch (DeadObjectException e) {
            Log.e(LoggerTransport.class.getSimpleName(), "Logger has died");
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void logEvent(LogLevel logLevel, Bundle eventParams) {
        try {
            // The level crosses the binder as its enum constant name, so the receiving side must
            // map names back.
            logger.logEvent(logLevel.name(), eventParams);
        } catch (DeadObjectException e) {
            Log.e(LoggerTransport.class.getSimpleName(), "Logger has died");
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

}
