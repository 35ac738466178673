package mobi.lanvilin.device.toolkit_l1;

import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.allText;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.click;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.containsText;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.dialogText;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import standin.FieldBeeReceiver;

/** J16: each advanced setting screen of a stored FieldBEE, opened from the app's start, reads the receiver stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp", shadows = WizardTestSupport.RecordingBluetoothDevice.class)
public class AdvancedSettingsJobsTest {
    private static final String ADDRESS = "00:11:22:33:44:32";
    private Application app;
    private MainDeviceSettingsActivity activity;
    private ActivityController<MainDeviceSettingsActivity> controller;
    private FieldBeeReceiver receiver;
    private View root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WizardTestSupport.setUp(app);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The receiver stays open: closing it drops the link, and the app's disconnect then waits on a
        // device thread that the test's end can leave unrun, blocking an Rx computation thread (and
        // every timer given to it) for the class's later tests.
    }

    @Test
    public void j16RoverAdvancedScreensReadTheReceiver() throws Exception {
        open(2);
        shown("RTK");
        openAdvanced();
        // status summary: MCU build commit (EFR0003) and Wi-Fi module MAC (EFR0401)
        visit(R.string.advanced_settings_status_summary, "Build Commit: a1b2c3d", "MAC-address: 24:0A:C4:00:00:01");
        // Wi-Fi config (EFR0404): the form and the status are filled from the reply
        visit(R.string.wifi_config, "Wi-Fi mode: ROVER", "Caster: 0.0.0.0:0");
        visit(R.string.advanced_settings_profiles, "Profile Rover EU", "Profile Rover US");
        // set-only screens: nothing is read, their own controls show
        visit(R.string.advanced_settings_reset, "Reset modules", activity.getString(R.string.lbl_reset_mcu));
        visit(R.string.advanced_rates_com_port, "COM1", "B4800");
        visit(R.string.advanced_recalculate_glonass, "Recalculate GLONASS");
        // fix status: position from the receiver's GGA
        visit(R.string.advanced_settings_fix_status, "50.4501000; 30.5234000; 150.00", "Satellites used: 9");

        // NMEA delay (EFR021B): read, one delay changed and saved, re-read
        row(R.string.advanced_nmea_delay, "GGA: 1", "GSA: 0", "RMC: 1");
        TextView gga = root.findViewById(R.id.include_gga).findViewById(R.id.et_delay);
        assertEquals("1", gga.getText().toString());
        gga.setText("5");
        root.findViewById(R.id.button4).performClick();
        received(0x021C, Arrays.asList(5, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0));
        expect("GGA: 5", "GSA: 0");
        back(R.string.advanced_nmea_delay);
    }

    @Test
    public void j16BaseAdvancedScreensReadTheReceiver() throws Exception {
        open(1);
        await(() -> dialogText(activity.getString(R.string.check_base)), 25000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        received(0x0203, Arrays.asList(3, 1));
        openAdvanced();
        assertNotNull(findText(root, activity.getString(R.string.binary_config)));
        assertNull(findText(root, activity.getString(R.string.advanced_settings_fix_status)));
        visit(R.string.advanced_settings_status_summary, "Build Commit: a1b2c3d", "MAC-address: 24:0A:C4:00:00:01");
        // on a base the RTK mode params row opens its screen (EFR020A)
        visit(R.string.rtk_mode_params, "Receiver mode: BASE", "OpFunction: KINEMATIC");
        visit(R.string.wifi_config, "Wi-Fi mode: ROVER", "Caster: 0.0.0.0:0");
        visit(R.string.advanced_settings_profiles, "Profile Rover EU", "Profile Rover US", "Profile Base EU", "Profile Base US");
        visit(R.string.advanced_settings_reset, "Reset modules");
        visit(R.string.advanced_rates_com_port, "COM1", "B4800");
        visit(R.string.advanced_nmea_delay, "GSA: 0", "RMC: 1");
        visit(R.string.advanced_recalculate_glonass, "Recalculate GLONASS");
        // binary output (EFR0212)
        visit(R.string.binary_config, "GLONASS: true", "Galileo: false");

        // RTCM output (EFR0214): read, switched on with message 1005, re-read
        row(R.string.rtcm_config, "Enabled: false", "Message 1005: false");
        ((CompoundButton) root.findViewById(R.id.switch1)).setChecked(true);
        ((CompoundButton) root.findViewById(R.id.checkBox)).setChecked(true);
        root.findViewById(R.id.imageButton).performClick();
        received(0x0215, Arrays.asList(3, 1, 0, 1, 0, 0, 0, 0, 0));
        expect("Enabled: true", "Message 1005: true", "Message 1077: false");
        back(R.string.rtcm_config);
    }

    /** App start -> stored device list -> the device's settings screen, with the stand-in on its socket. */
    private void open(int role) throws Exception {
        controller = WizardTestSupport.openSettings(app, ADDRESS, role);
        activity = controller.get();
        root = activity.getWindow().getDecorView();
        receiver = WizardTestSupport.answerNextSocket(role == 2 ? 0x1A2B3C4DL : 0x11223344L, 1000);
    }

    private void openAdvanced() {
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_advance_settings));
        shown(activity.getString(R.string.advanced_settings_status_summary));
    }

    /** Opens a row, waits for the texts that only the receiver's reply fills in, and goes back to the list. */
    private void visit(int rowText, String... texts) {
        row(rowText, texts);
        back(rowText);
    }

    private void row(int rowText, String... texts) {
        click(root, activity.getString(rowText));
        await(() -> findText(root, activity.getString(R.string.advanced_settings_status_summary)) == null, 10000);
        expect(texts);
    }

    private void back(int rowText) {
        activity.onBackPressed();
        shown(activity.getString(rowText));
    }

    private void expect(String... texts) {
        try {
            await(() -> Arrays.stream(texts).allMatch(t -> containsText(root, t)), 20000);
        } catch (AssertionError e) {
            throw new AssertionError("expected " + Arrays.toString(texts) + ", shown: " + allText(root)
                    + "\nreceived " + receiver.received, e);
        }
    }

    private void shown(String text) {
        expect(text);
    }

    private void received(int op, List<Object> expected) {
        try {
            await(() -> expected.equals(receiver.received.get(op)), 20000);
        } catch (AssertionError e) {
            throw new AssertionError(String.format("op %04X: expected %s, received %s", op, expected, receiver.received), e);
        }
    }

    /** Waits generously: the receiver's replies come after the app's own 2-7 s delays, on a busy machine. */
    private static void await(java.util.function.BooleanSupplier condition, long timeoutMs) {
        WizardTestSupport.await(condition, Math.max(timeoutMs, 30000));
    }
}
