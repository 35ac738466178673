/*
 * Holds one line of console text for a bound row; a click copies that text to the system clipboard
 * as plain text under a string-resource label and then shows a short confirmation toast.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import mobi.lanvilin.device.toolkit_l1.R;

public class ConsoleEntryViewModel {

    private final Context context;
    private final ClipboardManager clipboardManager;

    public final String text;

    public ConsoleEntryViewModel(Context context, String text) {
        this.context = context;
        // The clipboard service is looked up once here, so every later click reuses it through the
        // same context.
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.text = text;
    }

    public void onClick() {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(
                context.getString(R.string.frg_device_main_clipboard_label),
                text
        ));

        Toast.makeText(context, R.string.frg_device_main_toast_copied, Toast.LENGTH_SHORT).show();
    }
}
