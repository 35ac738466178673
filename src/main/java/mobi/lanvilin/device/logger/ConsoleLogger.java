/*
 * Routes each level-specific hook of AbstractLogger to the matching android.util.Log call, with
 * the event source as the tag.
 */
package mobi.lanvilin.device.logger;

import android.util.Log;

/**
 * Writes events to the Android log, tagged with their source.
 */
public class ConsoleLogger extends AbstractLogger {
    @Override
    public void e(String source, String data, Throwable e) {
        // This Log.e overload also prints the throwable's stack trace.
        Log.e(source, data, e);
    }

    @Override
    public void e(String source, String data) {
        Log.e(source, data);
    }

    @Override
    public void d(String source, String data) {
        Log.d(source, data);
    }

    @Override
    public void i(String source, String data) {
        Log.i(source, data);
    }
}
