/*
 * Turns a logging Bundle into text and routes it by level to four abstract output methods that
 * subclasses implement. The "source" entry becomes the tag, an "exception" entry selects the error
 * overload that takes a Throwable, and formatData renders the remaining entries as the message.
 */
package mobi.lanvilin.device.logger;

import android.os.Bundle;

/**
 * Layout message data bundle.
 */
public abstract class AbstractLogger implements Logger {
    @Override
    public void init(Bundle data) {
        // init always logs at info level, with the tag built as "Init " followed by the source.
        i("Init " + data.getString("source"), formatData(data));
    }

    @Override
    public void logEvent(LogLevel level, Bundle data) {
        switch (level) {
            case ERROR:
                if (data.containsKey("exception")) {
                    Throwable exception = (Throwable) data.get("exception");
                    e(data.getString("source"), formatData(data), exception);
                } else {
                    e(data.getString("source"), formatData(data));
                }
                break;
            case DEBUG:
                d(data.getString("source"), formatData(data));
                break;
            case INFO:
                i(data.getString("source"), formatData(data));
                break;
            // Any level not handled above produces no output.
            default:
                break;
        }
    }

    public abstract void e(String source, String data, Throwable e);

    public abstract void e(String source, String data);

    public abstract void d(String source, String data);

    public abstract void i(String source, String data);

    /**
     * Example: a null-key message "Connected" plus port = 5 gives "Connected [port = 5]"; a Bundle
     * with no entries gives "[]".
     */
    protected String formatData(Bundle data) {
        StringBuilder dataBuilder = new StringBuilder();
        // The common message is stored under the null key
        if (data.containsKey(null)) {
            dataBuilder.append(data.get(null));
            dataBuilder.append(' ');
        }
        dataBuilder.append('[');
        int keyCount = 0;
        for (String key : data.keySet()) {
            // source and exception are already used as tag and throwable, and the null-key message
            // was written before the bracket, so all three are skipped here.
            if (key == null || "source".equals(key) || "exception".equals(key)) {
                continue;
            }

            dataBuilder.append(key);
            dataBuilder.append(" = ");
            dataBuilder.append(data.get(key));
            dataBuilder.append(", ");
            ++keyCount;
        }

        // Removes the trailing ", " after the last pair; with no pairs there is none, so "[" is
        // left intact.
        if (keyCount > 0) {
            dataBuilder.setLength(dataBuilder.length() - 2);
        }

        dataBuilder.append("]");

        return dataBuilder.toString();
    }


}
