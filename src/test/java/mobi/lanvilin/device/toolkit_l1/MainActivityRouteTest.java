/*
 * Robolectric tests that MainActivity finishes straight away and forwards to another screen. It
 * opens the setup wizard when no device is stored and the device list once AppTestSupport has
 * stored one. WorkManager is set up before each test.
 */
package mobi.lanvilin.device.toolkit_l1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import mobi.lanvilin.device.toolkit_l1.activities.FieldBEESetupActivity;
import mobi.lanvilin.device.toolkit_l1.activities.L1Activity;
import mobi.lanvilin.device.toolkit_l1.activities.MainActivity;

/** J0: the launcher routes to the setup wizard without stored devices, else to the device list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityRouteTest {

    @Before
    public void setUp() {
        AppTestSupport.workManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the whole launch, asserts the activity is already finishing, and returns the intent it
     * started.
     */
    private Intent route() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(controller.get().isFinishing());
        return AppTestSupport.nextActivity(controller.get());
    }

    @Test
    public void noStoredDeviceOpensSetupWizard() {
        assertEquals(FieldBEESetupActivity.class.getName(), route().getComponent().getClassName());
    }

    @Test
    public void storedDevicesOpenDeviceList() {
        // A single stored rover is enough to route to the device list.
        AppTestSupport.store("FieldBEE_00000001_R", 2, "00:11:22:33:44:01", 1000);
        assertEquals(L1Activity.class.getName(), route().getComponent().getClassName());
    }
}
