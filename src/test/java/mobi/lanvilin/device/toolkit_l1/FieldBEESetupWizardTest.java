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
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Fragment;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.toolkit_l1.activities.FieldBEESetupActivity;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupOverviewBinding;
import mobi.lanvilin.device.toolkit_l1.fragments.FieldBEESetupFragment;
import mobi.lanvilin.device.toolkit_l1.model.FieldBEESetup;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import standin.FieldBeeReceiver;

/**
 * J3: the setup wizard's first steps (ask has base, select and bond Bluetooth, overview) for a rover and a base,
 * and the wizard opened for a stored rover (bond, then its view, connected to the receiver stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WizardTestSupport.RecordingBluetoothDevice.class)
public class FieldBEESetupWizardTest {
    private Application app;
    private FieldBEESetupActivity activity;
    private View root;
    private FieldBeeReceiver receiver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WizardTestSupport.setUp(app);
    }

    private void start(Intent intent) {
        activity = Robolectric.buildActivity(FieldBEESetupActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
    }

    private void startAndAskHasBase() {
        start(new Intent(app, FieldBEESetupActivity.class));
        awaitStep("ask has base");
        await(() -> findText(root, activity.getString(R.string.dont_have_bee_station)) != null, 5000);
    }

    @Test
    public void roverPathSelectsBondsStoresAndShowsOverview() {
        startAndAskHasBase();
        click(root, activity.getString(R.string.dont_have_bee_station));
        awaitStep("select bt rover");
        assertEquals(Boolean.FALSE, setup().getHasBaseStation());

        BluetoothDevice rover = device("00:11:22:33:44:31", "FieldBEE_1A2B3C4D_R", BluetoothDevice.BOND_NONE);
        found(app, device("00:11:22:33:44:32", "FieldBEE_11223344_B", BluetoothDevice.BOND_NONE));
        found(app, rover);
        await(() -> findText(root, "FieldBEE_1A2B3C4D_R") != null, 5000);
        assertNull(findText(root, "FieldBEE_11223344_B"));

        click(root, "FieldBEE_1A2B3C4D_R");
        awaitStep("bond bt rover");
        assertEquals("overview rover", setup().getSteps().get(1));
        assertStored("FieldBEE_1A2B3C4D_R", 2);

        bonded(app, rover);
        awaitStep("overview rover");
        assertEquals("FieldBEE_1A2B3C4D_R", setup().getRover().getName());
        await(() -> shows(root, FbSetupOverviewBinding.class), 5000);
    }

    @Test
    public void basePathSelectsBondedBaseAndShowsOverview() {
        startAndAskHasBase();
        click(root, activity.getString(R.string.have_bee_station));
        awaitStep("select bt base");
        assertEquals(Boolean.TRUE, setup().getHasBaseStation());

        found(app, device("00:11:22:33:44:41", "FieldBEE_1A2B3C4D_R", BluetoothDevice.BOND_NONE));
        found(app, device("00:11:22:33:44:42", "FieldBEE_11223344_B", BluetoothDevice.BOND_BONDED));
        await(() -> findText(root, "FieldBEE_11223344_B") != null, 5000);
        assertNull(findText(root, "FieldBEE_1A2B3C4D_R"));

        // Already bonded: the bond step passes straight on to the base overview.
        click(root, "FieldBEE_11223344_B");
        awaitStep("overview base");
        assertStored("FieldBEE_11223344_B", 1);
        assertEquals("FieldBEE_11223344_B", setup().getBaseStation().getName());
        await(() -> shows(root, FbSetupOverviewBinding.class), 5000);
    }

    @Test
    public void storedRoverOpensItsViewConnectedToTheReceiver() throws Exception {
        device("00:11:22:33:44:61", "FieldBEE_0000CAFE_R", BluetoothDevice.BOND_BONDED);
        StoredDevice rover = new StoredDevice();
        rover.setName("FieldBEE_0000CAFE_R");
        rover.setRole(2);
        rover.setDeviceDescription(DeviceManager.getDeviceByCode("lanvilin-fieldbee"));
        rover.setDeviceInterface(new BtDeviceInterface("00:11:22:33:44:61"));
        ((App) app).getBoxStore().boxFor(StoredDevice.class).put(rover);

        start(new Intent(app, FieldBEESetupActivity.class).putExtra("stored device", rover));
        awaitStep("view rover");
        await(() -> shows(root, FbSetupOverviewBinding.class) && findText(root, "0000CAFE_R") != null, 5000);

        receiver = WizardTestSupport.answerNextSocket(0x0000CAFEL);
        await(() -> findText(root, activity.getString(R.string.connection_status_connected)) != null, 10000);
    }

    private static boolean shows(View view, Class<?> bindingClass) {
        if (view.isShown() && bindingClass.isInstance(DataBindingUtil.getBinding(view))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), bindingClass)) {
                    return true;
                }
            }
        }
        return false;
    }

    private FieldBEESetup setup() {
        Fragment fragment = activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof FieldBEESetupFragment);
        return fragment.getArguments().getParcelable("setup");
    }

    private void awaitStep(String step) {
        await(() -> {
            Fragment fragment = activity.getFragmentManager().findFragmentById(android.R.id.content);
            return fragment != null && fragment.isResumed()
                    && step.equals(((FieldBEESetup) fragment.getArguments().getParcelable("setup")).getSteps().peek());
        }, 5000);
    }

    private void assertStored(String name, int role) {
        List<StoredDevice> stored = ((App) app).getBoxStore().boxFor(StoredDevice.class).getAll();
        assertEquals(1, stored.size());
        assertEquals(name, stored.get(0).getName());
        assertEquals(role, stored.get(0).getRole());
        assertNotNull(stored.get(0).getDeviceDescription());
    }
}
