/*
 * Tapping a stored device opens MainDeviceSettingsActivity with that device passed under the
 * "stored device" extra. Each listener is bound to one item when it is created.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

class StoredDevicesClickListener implements View.OnClickListener {

    private StoredDevice item;
    private Activity activity;

    public StoredDevicesClickListener(Activity activity, StoredDevice item) {
        this.activity = activity;
        this.item = item;
    }


    @Override
    public void onClick(View v) {
        activity.startActivity(
                new Intent(activity, MainDeviceSettingsActivity.class)
                        .putExtra("stored device", item));
    }
}
