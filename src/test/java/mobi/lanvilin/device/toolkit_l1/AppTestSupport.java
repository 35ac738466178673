/*
 * Static helpers for the app start tests: get WorkManager ready, save a StoredDevice, read the
 * next started activity with a component, and find a visible TextView by its text. store needs
 * App.getInstance to exist, and nextActivity reads from the given activity's shadow.
 */
package mobi.lanvilin.device.toolkit_l1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.Date;

import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

/** Data for the start tests: stored devices in the app's ObjectBox, WorkManager ready. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * WorkManager.getInstance throws IllegalStateException until WorkManager is initialized. So
     * the default configuration is installed on the first call, and later calls find the existing
     * instance.
     */
    static void workManager(Context context) {
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notInitialized) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
    }

    /**
     * Saves a device with the given last-used time, no description, and the given name and role.
     * The caller may set more on it and put it again.
     */
    static StoredDevice store(String name, int role, String address, long lastUsed) {
        StoredDevice device = new StoredDevice(0, new Date(lastUsed), null, new BtDeviceInterface(address));
        device.setName(name);
        device.setRole(role);
        App.getInstance().getBoxStore().boxFor(StoredDevice.class).put(device);
        return device;
    }

    /** The next activity that {@code activity} started, past the permission requests it made first. */
    static Intent nextActivity(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /**
     * Depth-first search that returns the first visible TextView whose text equals text exactly,
     * or null.
     */
    static TextView findText(View view, CharSequence text) {
        if (view instanceof TextView && view.isShown() && text.toString().contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
