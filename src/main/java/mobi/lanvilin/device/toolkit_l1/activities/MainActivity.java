/*
 * Launch router: on every resume it counts the stored devices in ObjectBox, starts
 * FieldBEESetupActivity when there are none and L1Activity otherwise, then finishes itself.
 */
package mobi.lanvilin.device.toolkit_l1.activities;

import android.content.Intent;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

public class MainActivity extends BaseActivity {
    @Override
    protected void onResume() {
        super.onResume();

        Class c = L1Activity.class;
        BoxStore boxStore = ((App) getApplication()).getBoxStore();
        Query<StoredDevice> storedDevices = boxStore.boxFor(StoredDevice.class).query().build();

        long deviceCount = storedDevices.count();
        // The query holds native resources, so it is closed right after counting.
        storedDevices.close();
        if (deviceCount == 0) {
            c = FieldBEESetupActivity.class;
        }

        startActivity(
                new Intent(this, c)
        );

        // Finishing removes the router, so back from the next screen does not return here.
        finish();
    }
}
