/*
 * Callback that receives a Fragment for an operation to display.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import android.app.Fragment;

public interface OperationDisplayCallback {
    void displayOperation(Fragment fragment);
}
