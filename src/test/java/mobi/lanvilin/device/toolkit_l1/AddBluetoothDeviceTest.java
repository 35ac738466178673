/*
 * Drives L1Activity's add flow for each FieldBEE role. The test picks the role and lets the
 * Bluetooth scan report four devices. It checks that only names of the chosen role are listed,
 * then picks the unbonded one and reports it bonded. Finally it checks the
 * MainDeviceSettingsActivity intent and the single device saved in ObjectBox. Scan and bond events
 * come from WizardTestSupport's found and bonded helpers, and each wait polls through await for up
 * to five seconds.
 */
package mobi.lanvilin.device.toolkit_l1;

import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.await;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.bonded;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.click;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.device;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.findText;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.found;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.lanvilin.device.toolkit_l1.activities.L1Activity;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

/** J2: add a FieldBEE rover or base station found by Bluetooth from L1Activity's add choices. */
@RunWith(RobolectricTestRunner.class)
public class AddBluetoothDeviceTest {
    private Application app;

    @Before
    public void setUp() {
        // The Robolectric application, prepared by WizardTestSupport.setUp before each test.
        app = RuntimeEnvironment.getApplication();
        WizardTestSupport.setUp(app);
    }

    @Test
    public void roverIsListedBondedStoredAndOpened() {
        // Rover run: the _B name is the other role and must stay hidden, and a rover is stored
        // with role 2.
        addDevice(R.string.field_bee, "FieldBEE_1A2B3C4D_R", "FieldBEE_0000BEEF_R", "FieldBEE_11223344_B", 2);
    }

    @Test
    public void baseStationIsListedBondedStoredAndOpened() {
        // Base run: the mirror of the rover run, with _B names listed, the _R name hidden and role
        // 1.
        addDevice(R.string.fieldbee_base_station, "FieldBEE_11223344_B", "FieldBEE_55667788_B", "FieldBEE_1A2B3C4D_R", 1);
    }

    /**
     * chosenName is the device to pick, and otherName shares its role but is already bonded.
     * otherRoleName and "Headset" must not be listed, and role is the value the saved device must
     * carry.
     */
    private void addDevice(int choice, String chosenName, String otherName, String otherRoleName, int role) {
        L1Activity activity = Robolectric.buildActivity(L1Activity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The add choices may appear after setup returns, so the click waits for them.
        await(() -> findText(root, activity.getString(choice)) != null, 5000);
        click(root, activity.getString(choice));

        BluetoothDevice chosen = device("00:11:22:33:44:21", chosenName, BluetoothDevice.BOND_NONE);
        // Scan results are reported only once the selection step's subtitle is on screen.
        await(() -> findText(root, activity.getString(R.string.setup_step_select_bt_subtitle)) != null, 5000);
        found(app, chosen);
        found(app, device("00:11:22:33:44:22", otherName, BluetoothDevice.BOND_BONDED));
        found(app, device("00:11:22:33:44:23", otherRoleName, BluetoothDevice.BOND_NONE));
        found(app, device("00:11:22:33:44:24", "Headset", BluetoothDevice.BOND_NONE));
        // Both same-role names are listed whatever their bond state, while the other role and the
        // headset are not.
        await(() -> findText(root, chosenName) != null && findText(root, otherName) != null, 5000);
        assertNull(findText(root, otherRoleName));
        assertNull(findText(root, "Headset"));

        click(root, chosenName);
        // Reporting the bond is what moves the flow on to the settings screen.
        bonded(app, chosen);
        // One-slot array so the lambda can hand out the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextSettingsIntent(activity)) != null, 5000);

        StoredDevice extra = started[0].getParcelableExtra("stored device");
        assertEquals(chosenName, extra.getName());
        assertEquals(role, extra.getRole());
        assertEquals("00:11:22:33:44:21", extra.getDeviceInterface().getBtAddress());
        List<StoredDevice> stored = ((App) app).getBoxStore().boxFor(StoredDevice.class).getAll();
        // Exactly one row: the other listed devices were never saved.
        assertEquals(1, stored.size());
        assertEquals(chosenName, stored.get(0).getName());
        assertEquals(role, stored.get(0).getRole());
        assertEquals("lanvilin-fieldbee", stored.get(0).getDeviceDescription().getCode());
        assertNotNull(stored.get(0).getLastUsedDate());
    }

    /**
     * Drains Robolectric's queue of started intents and drops any before the settings screen. It
     * returns null once the queue is empty, so await polls again.
     */
    private static Intent nextSettingsIntent(L1Activity activity) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null
                    && MainDeviceSettingsActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
