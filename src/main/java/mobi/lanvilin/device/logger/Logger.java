/*
 * Logging contract: setup data arrives through init, and leveled event data arrives as Bundles.
 */
package mobi.lanvilin.device.logger;

import android.os.Bundle;

public interface Logger {
    void init(Bundle data);

    void logEvent(LogLevel level, Bundle data);
}
