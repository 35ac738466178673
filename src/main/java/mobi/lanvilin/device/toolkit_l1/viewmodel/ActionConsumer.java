/*
 * Callback that receives an int status together with a Bundle of data.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.os.Bundle;

public interface ActionConsumer {
    void accept(int obtainStatus, Bundle data);
}
