/*
 * Decorator that stamps a default source onto each Bundle and forwards it to another Logger. The
 * shorthand methods wrap a plain message under the null key, which AbstractLogger.formatData
 * prints ahead of the bracketed entries.
 */
package mobi.lanvilin.device.logger;

import android.os.Bundle;

public class SourceLogger implements Logger {
    private final String source;
    private final Logger destination;

    public SourceLogger(String source, Logger destination) {
        this.source = source;
        this.destination = destination;
    }

    @Override
    public void init(Bundle data) {
        ensureSource(data);
        destination.init(data);
    }

    @Override
    public void logEvent(LogLevel level, Bundle data) {
        // ensureSource changes the caller's Bundle in place and keeps an existing source entry, so
        // a caller can set its own tag.
        ensureSource(data);
        destination.logEvent(level, data);
    }

    public void e(Bundle data) {
        logEvent(LogLevel.ERROR, data);
    }

    public void e(String message) {
        logEvent(LogLevel.ERROR, bundleString(message));
    }

    public void e(String message, Throwable exception) {
        Bundle data = bundleString(message);
        // Stored under "exception", the key AbstractLogger checks to choose its error overload
        // with a Throwable.
        data.putSerializable("exception", exception);
        logEvent(LogLevel.ERROR, data);
    }


    public void d(Bundle data) {
        logEvent(LogLevel.DEBUG, data);
    }

    public void d(String message) {
        logEvent(LogLevel.DEBUG, bundleString(message));
    }

    public void i(Bundle data) {
        logEvent(LogLevel.INFO, data);
    }

    public void i(String message) {
        logEvent(LogLevel.INFO, bundleString(message));
    }

    private void ensureSource(Bundle data) {
        if(!data.containsKey("source")) {
            data.putString("source", source);
        }
    }

    private Bundle bundleString(String message) {
        Bundle data = new Bundle();
        // The null key marks the main message for formatData.
        data.putString(null, message);
        return data;
    }
}
