/*
 * Starts the app the way a launcher would and prints the visible text of the screen MainActivity
 * routes to, to be read by eye, with no assertion on it. The app.start.devices system property
 * decides which FieldBEE devices are stored first: "rover", "base", "both", or none for any other
 * value or when it is unset. WorkManager is made ready before MainActivity is built. The routed
 * screen is built from the intent that MainActivity started.
 */
package mobi.lanvilin.device.toolkit_l1;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.toolkit_l1.activities.MainActivity;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

/**
 * What `./run.sh start [rover|base|both]` runs (not part of `./run.sh test`): starts the app from its launcher
 * activity, with the stored devices asked for by -Dapp.start.devices, follows where MainActivity routes and prints
 * what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppTestSupport.workManager(RuntimeEnvironment.getApplication());
        String devices = System.getProperty("app.start.devices", "");
        // A rover is stored with role 2 and a base with role 1, the same roles the add flow
        // stores.
        if (devices.equals("rover") || devices.equals("both")) store("FieldBEE_00000001_R", 2, "00:11:22:33:44:01");
        if (devices.equals("base") || devices.equals("both")) store("FieldBEE_00000002_B", 1, "00:11:22:33:44:02");

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first started intent with a component; null here means MainActivity routed nowhere.
        Intent next = AppTestSupport.nextActivity(main);
        assertNotNull(next);
        // Built from the captured intent so its extras reach the screen, and the main looper is
        // then idled so posted UI work shows before printing.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== MainActivity started " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    /**
     * AppTestSupport.store has already put the device; putting it again after setting its
     * description saves the description too.
     */
    private static void store(String name, int role, String address) {
        StoredDevice device = AppTestSupport.store(name, role, address, System.currentTimeMillis());
        device.setDeviceDescription(DeviceManager.getDeviceByCode("lanvilin-fieldbee"));
        App.getInstance().getBoxStore().boxFor(StoredDevice.class).put(device);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first walk that skips hidden views and everything under them, printing only non-empty
     * text, all at the same indent.
     */
    private static void print(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
