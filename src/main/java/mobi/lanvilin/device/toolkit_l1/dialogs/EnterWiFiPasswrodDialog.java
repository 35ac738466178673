/*
 * Subclasses AlertDialog with one constructor that hands the context straight to AlertDialog and
 * adds no behaviour of its own.
 */
package mobi.lanvilin.device.toolkit_l1.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class EnterWiFiPasswrodDialog extends AlertDialog {

    public EnterWiFiPasswrodDialog(@NonNull Context context) {
        super(context);
    }
}
