/*
 * Long-pressing a stored device shows a popup with a remove option. Choosing it deletes the device
 * from the ObjectBox store and from the shown observable list, so the row disappears too.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.ObservableList;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

public class StoredDeviceLongClickListener {


    private ObservableList<StoredDevice> list;
    private Activity activity;

    public StoredDeviceLongClickListener(Activity activity, ObservableList<StoredDevice> list) {
        this.list = list;
        this.activity = activity;
    }

    public boolean onLongClick(View view, StoredDevice item) {

        PopupMenu popup = new PopupMenu(activity, view);
        popup.inflate(R.menu.menu_option_device_remove);
        popup.setOnMenuItemClickListener(x -> {
            if (x.getItemId() == R.id.remove) {
                // Deletes from the database first, then from the list that the screen is bound to.
                App.getInstance().getBoxStore().boxFor(StoredDevice.class).remove(item);
                list.remove(item);
                return true;
            }
            return false;
        });
        popup.show();


        // The long press is always consumed, whatever is picked in the popup.
        return true;
    }
}
