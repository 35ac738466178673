/*
 * Drives MainDeviceSettingsActivity, opened through WizardTestSupport for a stored device in role
 * 1 or 2, against a FieldBeeReceiver that answers the activity's next socket. Each test clicks
 * through screens and dialogs, then uses received to wait until the receiver's entry for an op
 * code holds the expected argument list. It also checks that the screen shows what the receiver
 * reports back. Every wait polls in real time through await, which raises each timeout to at least
 * 30 s, while shortIdle and setText let the main looper run between steps. MapPosition rows are
 * cleared before each test and read straight from the app's ObjectBox store.
 */
package mobi.lanvilin.device.toolkit_l1;

import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.allText;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.click;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.containsText;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.dialogText;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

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
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionDialog;
import mobi.lanvilin.device.toolkit_l1.model.MapPosition;
import mobi.lanvilin.device.toolkit_l1.model.MapPosition_;
import standin.FieldBeeReceiver;

/** J9–J14 and J16: settings of a stored FieldBEE, opened from the app's start, against the receiver stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp", shadows = WizardTestSupport.RecordingBluetoothDevice.class)
public class SettingsJobsTest {
    /**
     * Address of the stored device that openSettings opens.
     */
    private static final String ADDRESS = "00:11:22:33:44:31";
    private Application app;
    private MainDeviceSettingsActivity activity;
    private ActivityController<MainDeviceSettingsActivity> controller;
    /**
     * Holds, per op code, the argument list the app sent; received and the failure messages read
     * it.
     */
    private FieldBeeReceiver receiver;
    /**
     * The activity's decor view, which findText and containsText search; dialogs have windows of
     * their own and are searched through dialogText or dialogView.
     */
    private View root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WizardTestSupport.setUp(app);
        // Starts every test with no stored positions, so the counts in j13 start from 0.
        box(MapPosition.class).removeAll();
    }

    @After
    public void tearDown() throws Exception {
        WizardTestSupport.finish(controller);
    }

    /** App start -> stored device list -> the device's settings screen, with the stand-in on its socket. */
    private void open(int role) throws Exception {
        // Tests that open with role 1 meet the base dialogs and screens, and those with role 2
        // meet the rover's.
        controller = WizardTestSupport.openSettings(app, ADDRESS, role);
        activity = controller.get();
        root = activity.getWindow().getDecorView();
        // The first argument depends on the role; the receiver is set up after openSettings so
        // that it answers the next socket the app opens.
        receiver = WizardTestSupport.answerNextSocket(role == 2 ? 0x1A2B3C4DL : 0x11223344L, 1000);
    }

    private void shown(String text, long timeoutMs) {
        // The timeout becomes the larger of the given value and 20 s, and await then raises it to
        // 30 s, so shown("FLOAT", 10000) waits up to 30 s.
        await(() -> findText(root, text) != null || dialogText(text), Math.max(timeoutMs, 20000));
    }

    /** Picks a choice in the latest single-choice dialog and presses its positive button. */
    private static void choose(int position) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView listView = dialog.getListView();
        // The item is only checked, not clicked, before the positive button confirms the choice.
        listView.setItemChecked(position, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static List<String> choices() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView lv = dialog.getListView();
        String[] items = new String[lv.getCount()];
        // Each item's text as the list returns it, in order, for comparison with the expected
        // choices.
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(lv.getItemAtPosition(i));
        return Arrays.asList(items);
    }

    private void received(int op, List<Object> expected) {
        try {
            // The op's whole list must equal the expected one; because j9 waits for a second list
            // on the same op, a later send must replace what is stored for that op.
            await(() -> expected.equals(receiver.received.get(op)), 20000);
        } catch (AssertionError e) {
            // On timeout the message names the op as four hex digits and adds the whole received
            // map, keeping the original error as its cause.
            throw new AssertionError(String.format("op %04X: expected %s, received %s", op, expected, receiver.received), e);
        }
    }

    @Test
    public void j9RoverRtkModeIsSentAndShown() throws Exception {
        open(2);
        shown("RTK", 20000);
        click(root, activity.getString(R.string.setup_action_switch_rtk_mode));
        // Two choices: index 1 sends [3, 1] and the screen shows FLOAT, and index 0 then sends [3,
        // 0] and RTK returns.
        assertEquals(Arrays.asList("RTK", "FLOAT"), choices());
        choose(1);
        received(0x020B, Arrays.asList(3, 1));
        shown("FLOAT", 10000);

        click(root, activity.getString(R.string.setup_action_switch_rtk_mode));
        choose(0);
        received(0x020B, Arrays.asList(3, 0));
        shown("RTK", 10000);
    }

    @Test
    public void j10RoverCorrectionModeIsSentAndShown() throws Exception {
        open(2);
        shown(activity.getString(R.string.rover_wifi), 20000);
        click(root, activity.getString(R.string.scenario_switch_correction_mode_title));
        // Index 0 sends 2 and index 2 sends 9 on op 0x0001, so the chosen index is not sent as it
        // stands.
        assertEquals(Arrays.asList("Rover: LoRa", "Rover: Wi-Fi", "LoRa + Wi-Fi"), choices());
        choose(0);
        received(0x0001, Arrays.asList(2));
        shown(activity.getString(R.string.rover_lora), 10000);
        // the "turn the device off and on" notice follows a switch
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        click(root, activity.getString(R.string.scenario_switch_correction_mode_title));
        choose(2);
        received(0x0001, Arrays.asList(9));
        shown(activity.getString(R.string.base_lora_wifi), 10000);
    }

    @Test
    public void j11RoverRadioChannelAndRegionAreSentAndShown() throws Exception {
        open(2);
        shown("Channel: 1; Region: EU", 20000);
        click(root, activity.getString(R.string.advanced_settings_radio_channel));
        // The channel form loads in the background, and spinner returns null until the region
        // spinner is there.
        await(() -> containsText(root, "Channel: 1") && spinner(R.id.include2) != null, 10000);
        Spinner region = spinner(R.id.include2);
        region.setSelection(1);
        // After the region changes, the spinner under include_battery holds 4 items; index 2 is
        // picked, and the test waits until the selection holds.
        await(() -> spinner(R.id.include_battery).getCount() == 4, 5000);
        spinner(R.id.include_battery).setSelection(2);
        await(() -> spinner(R.id.include_battery).getSelectedItemPosition() == 2, 5000);
        // the receiver reports NMEA on COM only
        await(() -> ((CompoundButton) root.findViewById(R.id.chb_is_pefr_to_com)).isChecked(), 10000);
        ((CompoundButton) root.findViewById(R.id.chb_is_pefr_to_wifi)).setChecked(true);
        // Saving sends op 0x0306 and op 0x0111; the form, and after going back the summary, show
        // channel 3 and region USA.
        root.findViewById(R.id.imageButton).performClick();
        received(0x0306, Arrays.asList(3, 1));
        received(0x0111, Arrays.asList(3));
        await(() -> containsText(root, "Channel: 3") && containsText(root, "Region: USA"), 15000);

        activity.onBackPressed();
        shown("Channel: 3; Region: USA", 15000);
    }

    @Test
    public void j11BaseDutyCycleIsSentAndShown() throws Exception {
        open(1);
        shown("Channel: 1; Region: EU", 20000);
        click(root, activity.getString(R.string.advanced_settings_radio_channel));
        // The form opens with duty-cycle position 1, shown as 10%; choosing position 2 sends 100
        // on op 0x0308, and the screen then shows 100%.
        await(() -> spinner(R.id.include_duty_cycle) != null && spinner(R.id.include_duty_cycle).getSelectedItemPosition() == 1
                && containsText(root, "Channel: 1") && containsText(root, "Duty Cycle: 10%"), 15000);
        spinner(R.id.include_duty_cycle).setSelection(2);
        await(() -> spinner(R.id.include_duty_cycle).getSelectedItemPosition() == 2, 5000);
        root.findViewById(R.id.imageButton).performClick();
        received(0x0308, Arrays.asList(100));
        // In this base case, op 0x0306 gets [1, 0] along with the duty cycle.
        received(0x0306, Arrays.asList(1, 0));
        await(() -> containsText(root, "Duty Cycle: 100%"), 15000);
    }

    @Test
    public void j12ElevationMaskPresetAndManualEntry() throws Exception {
        open(2);
        shown(activity.getString(R.string.elevation_mask_manual), 25000);
        click(root, activity.getString(R.string.elevation_mask));
        // Four presets; Normal, at index 1, sends [3, 1, 5, 34] on op 0x0217, and its level text
        // is shown.
        assertEquals(Arrays.asList("Open sky", "Normal", "Obstructed sky", "Manual"), choices());
        choose(1);
        received(0x0217, Arrays.asList(3, 1, 5, 34));
        shown(activity.getString(R.string.elevation_mask_level_2), 10000);

        click(root, activity.getString(R.string.elevation_mask));
        // Manual opens a form filled with the receiver's current 5 degrees.
        choose(3);
        await(() -> containsText(root, "Elevation: 5 degree") && editText(R.id.textInput_elevation) != null
                && "5".equals(editText(R.id.textInput_elevation).getText().toString()), 15000);
        // out of range: an error is shown and nothing is sent
        editText(R.id.textInput_elevation).setText("90");
        await(() -> textInputError(R.id.textInput_elevation) != null, 5000);
        // shortIdle(1500) gives up to 4.5 s for any send, and the op's stored list must still be
        // the preset's.
        root.findViewById(R.id.button3).performClick();
        shortIdle(1500);
        assertEquals(Arrays.asList(3, 1, 5, 34), receiver.received.get(0x0217));

        // The valid values 15 and 20 clear the error and go out as the last two elements of the
        // list.
        editText(R.id.textInput_elevation).setText("15");
        editText(R.id.textInput_cnr).setText("20");
        await(() -> textInputError(R.id.textInput_elevation) == null, 5000);
        root.findViewById(R.id.button3).performClick();
        received(0x0217, Arrays.asList(3, 1, 15, 20));
        await(() -> containsText(root, "Elevation: 15 degree") && containsText(root, "CNR: 20 dB"), 15000);
    }

    @Test
    public void j13BaseStaticPositionManualPasteEditAndSurvey() throws Exception {
        open(1);
        // Answering No is still followed by op 0x0203 [3, 1], which answerBaseRoleCheck waits for,
        // and then by 0x0001 [7].
        answerBaseRoleCheck(R.string.dialog_no);
        received(0x0001, Arrays.asList(7));
        openBasePosition();
        TextView current = root.findViewById(R.id.tvCurrentStatus);
        // Before any position is set, the status line shows the base-position text.
        await(() -> activity.getString(R.string.set_static_position_base_position).contentEquals(current.getText()), 10000);

        // by hand, with a latitude out of range first
        root.findViewById(R.id.ll_add_manually).performClick();
        View dialog = dialogView();
        setText(dialog, R.id.tiet_name, "Field A");
        // A latitude of 95 brings the out-of-bounds error, and Save stays unclickable.
        setText(dialog, R.id.tiet_lat, "95");
        await(() -> activity.getString(R.string.set_static_position_base_error_latitude_out_bounds)
                .equals(String.valueOf(((TextInputLayout) dialog.findViewById(R.id.til_latitude)).getError())), 5000);
        // the other fields untouched, Save stays disabled
        await(() -> !dialog.findViewById(R.id.tv_save).isClickable(), 5000);
        setText(dialog, R.id.tiet_lat, "50.1234");
        setText(dialog, R.id.tiet_lon, "30.5");
        setText(dialog, R.id.tiet_alt, "120.5");
        await(() -> ((TextInputLayout) dialog.findViewById(R.id.til_latitude)).getError() == null, 5000);
        dialog.findViewById(R.id.tv_save).performClick();
        await(() -> findText(root, "Field A") != null, 10000);
        // Saving stores exactly one MapPosition and lists it by its name.
        assertEquals(1, box(MapPosition.class).count());

        // setting it sends it to the receiver, which then reports it as the current position
        click(root, "Field A");
        received(0x020C, Arrays.asList(3, 50.1234, 30.5, 120.5));
        await(() -> "Field A".contentEquals(current.getText()), 10000);

        // pasted from the clipboard, with an empty name
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The fields are separated by semicolons with extra spaces; the dialog fills latitude,
        // longitude and altitude trimmed, and the name stays empty, so saving uses the default
        // name string.
        clipboard.setPrimaryClip(ClipData.newPlainText("Location", "RTK;  48.123456; 11.654321; 512.25"));
        root.findViewById(R.id.ll_add_manually).performClick();
        View pasted = dialogView();
        pasted.findViewById(R.id.tv_copy_from_buffer).performClick();
        assertEquals("48.123456", ((TextView) pasted.findViewById(R.id.tiet_lat)).getText().toString());
        assertEquals("11.654321", ((TextView) pasted.findViewById(R.id.tiet_lon)).getText().toString());
        assertEquals("512.25", ((TextView) pasted.findViewById(R.id.tiet_alt)).getText().toString());
        pasted.findViewById(R.id.tv_save).performClick();
        String defaultName = activity.getString(R.string.set_static_position_base);
        await(() -> findText(root, defaultName) != null, 10000);
        // Looked up by the default name, and its latitude must match to within 1e-9.
        MapPosition saved = box(MapPosition.class).query().equal(MapPosition_.name, defaultName).build().findFirst();
        assertEquals(48.123456, saved.getLatitude(), 1e-9);

        // edit (as the item menu's "edit" does) keeps the stored row (same id)
        BasePositionFragment fragment = (BasePositionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // newInstance with the stored position opens the dialog filled from that row, as the item
        // menu's edit does.
        CreateStaticPositionDialog.Companion.newInstance(saved).show(fragment.getChildFragmentManager(), null);
        View edit = dialogView();
        assertEquals(defaultName, ((TextView) edit.findViewById(R.id.tiet_name)).getText().toString());
        setText(edit, R.id.tiet_name, "Field B");
        // Save tapped before the check has caught a latitude that is no number yet keeps the row
        setText(edit, R.id.tiet_lat, "-");
        // "-" is not a number yet, so this save must leave the stored name unchanged.
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals(defaultName, box(MapPosition.class).get(saved.getId()).getName());
        setText(edit, R.id.tiet_lat, "48.123456");
        edit.findViewById(R.id.tv_save).performClick();
        await(() -> findText(root, "Field B") != null, 10000);
        // Two rows: Field A and the edited one, which kept its id and now carries the new name.
        assertEquals(2, box(MapPosition.class).count());
        assertEquals("Field B", box(MapPosition.class).get(saved.getId()).getName());

        // survey mode
        ((CompoundButton) root.findViewById(R.id.sc_survey_mode)).setChecked(true);
        // Switching survey mode on sends [3, 60, 30] on op 0x020D, and the status line changes to
        // the survey-mode text.
        received(0x020D, Arrays.asList(3, 60, 30));
        await(() -> activity.getString(R.string.set_static_position_base_survey_mode).contentEquals(current.getText()), 10000);
    }

    @Test
    public void j14BaseDefinePositionAveragesSavesAndSetsIt() throws Exception {
        open(1);
        await(() -> dialogText(activity.getString(R.string.check_base)), 25000);
        // Here the role check is answered with the positive button, unlike the No in j13.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // the receiver is a rover already (no switch); GST is switched on among the NMEA delays read back
        received(0x021C, Arrays.asList(1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 1));
        // The select button is pressed only once it is enabled; it then opens the name dialog.
        await(() -> root.findViewById(R.id.btnSelect) != null && root.findViewById(R.id.btnSelect).isEnabled(), 20000);
        root.findViewById(R.id.btnSelect).performClick();
        View dialog = dialogView();
        setText(dialog, R.id.tiet_name, "Averaged");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // back to base, saved, then set as the static position
        received(0x0203, Arrays.asList(3, 1));
        await(() -> box(MapPosition.class).query().equal(MapPosition_.name, "Averaged").build().findFirst() != null, 20000);
        MapPosition saved = box(MapPosition.class).query().equal(MapPosition_.name, "Averaged").build().findFirst();
        // The averaged latitude must lie within 1e-3 of 50.4501.
        assertEquals(50.4501, saved.getLatitude(), 1e-3);
        // The cast makes the altitude a Double whatever type getAltitude returns, since
        // List.equals needs the same boxed type as the recorded value, which in j13 is the double
        // 120.5.
        received(0x020C, Arrays.asList(3, saved.getLatitude(), saved.getLongitude(), (double) saved.getAltitude()));
    }

    @Test
    public void j16AdvancedConstellationIsReadSentAndShown() throws Exception {
        open(2);
        shown("RTK", 20000);
        // Opens the advanced settings by calling the menu handler directly with a RoboMenuItem.
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_advance_settings));
        shown(activity.getString(R.string.constellation_mask), 10000);
        click(root, activity.getString(R.string.constellation_mask));
        await(() -> containsText(root, "Glonass: On") && containsText(root, "Galileo: Off"), 20000);
        ((CompoundButton) root.findViewById(R.id.checkBox5)).setChecked(true);
        ((CompoundButton) root.findViewById(R.id.checkBox7)).setChecked(true);
        root.findViewById(R.id.button3).performClick();
        // Checking checkBox5 and checkBox7 sends [3, 5] on op 0x0207.
        received(0x0207, Arrays.asList(3, 5));
        // the page re-reads the receiver after applying
        await(() -> containsText(root, "Galileo: On") && containsText(root, "Glonass: Off"), 20000);
    }

    @Test
    public void j16RoverAdvancedScreensReadTheReceiver() throws Exception {
        open(2);
        shown("RTK", 20000);
        openAdvanced();
        // status summary: MCU build commit (EFR0003) and Wi-Fi module MAC (EFR0401)
        visit(R.string.advanced_settings_status_summary, "Build Commit: a1b2c3d", "MAC-address: 24:0A:C4:00:00:01");
        // Wi-Fi config (EFR0404): the form and the status are filled from the reply
        visit(R.string.wifi_config, "Wi-Fi mode: ROVER", "Caster: 0.0.0.0:0");
        // This rover lists two profiles, while the base test expects four.
        visit(R.string.advanced_settings_profiles, "Profile Rover EU", "Profile Rover US");
        // set-only screens: nothing is read, their own controls show
        visit(R.string.advanced_settings_reset, "Reset modules", activity.getString(R.string.lbl_reset_mcu));
        visit(R.string.advanced_rates_com_port, "COM1", "B4800");
        visit(R.string.advanced_recalculate_glonass, "Recalculate GLONASS");
        // fix status: position from the receiver's GGA
        visit(R.string.advanced_settings_fix_status, "50.4501000; 30.5234000; 150.00", "Satellites used: 9");

        // NMEA delay (EFR021B): read, one delay changed and saved, re-read
        row(R.string.advanced_nmea_delay, "GGA: 1", "GSA: 0", "RMC: 1");
        // The GGA row's delay field; changing it from 1 to 5 and pressing button4 sends the list
        // with 5 as its first element.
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
        answerBaseRoleCheck(R.string.dialog_no);
        openAdvanced();
        // On a base, the advanced list has the binary config entry and lacks fix status.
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
        // Turning switch1 and checkBox on sends [3, 1, 0, 1, 0, 0, 0, 0, 0] on op 0x0215, and the
        // screen then shows the re-read values.
        root.findViewById(R.id.imageButton).performClick();
        received(0x0215, Arrays.asList(3, 1, 0, 1, 0, 0, 0, 0, 0));
        expect("Enabled: true", "Message 1005: true", "Message 1077: false");
        back(R.string.rtcm_config);
    }

    private void openAdvanced() {
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_advance_settings));
        // The status summary row marks that the advanced list is shown.
        expect(activity.getString(R.string.advanced_settings_status_summary));
    }

    /** Opens a row, waits for the texts that only the receiver's reply fills in, and goes back to the list. */
    private void visit(int rowText, String... texts) {
        // row leaves the screen open for further checks, and back then returns to the list.
        row(rowText, texts);
        back(rowText);
    }

    private void row(int rowText, String... texts) {
        click(root, activity.getString(rowText));
        // The status summary entry disappearing shows that the list has given way to the row's
        // screen; only then are the texts awaited.
        await(() -> findText(root, activity.getString(R.string.advanced_settings_status_summary)) == null, 10000);
        expect(texts);
    }

    private void back(int rowText) {
        // Going back must bring the list back, shown by the row's own label.
        activity.onBackPressed();
        expect(activity.getString(rowText));
    }

    private void expect(String... texts) {
        try {
            // All the texts must be on screen at the same time; a failure lists every shown text
            // and the received map.
            await(() -> Arrays.stream(texts).allMatch(t -> containsText(root, t)), 20000);
        } catch (AssertionError e) {
            throw new AssertionError("expected " + Arrays.toString(texts) + ", shown: " + allText(root)
                    + "\nreceived " + receiver.received, e);
        }
    }

    private void answerBaseRoleCheck(int button) {
        await(() -> dialogText(activity.getString(R.string.check_base)), 25000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Any button id other than R.string.dialog_no presses the positive button; either answer
        // is followed by the wait for op 0x0203 [3, 1].
        dialog.getButton(button == R.string.dialog_no ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
        received(0x0203, Arrays.asList(3, 1));
    }

    private void openBasePosition() {
        click(root, activity.getString(R.string.monitor_base_action_static_position));
        await(() -> root.findViewById(R.id.ll_add_manually) != null, 10000);
    }


    private static void pressDialogButton(int which) {
        // Waits for a showing dialog before clicking, then gives about 300 ms of shortIdle.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shortIdle(100);
    }

    private static View dialogView() {
        // Waiting for tiet_name means the latest dialog is the position dialog and not an earlier
        // one.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tiet_name) != null, 10000);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void setText(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
        // Lets the text's listeners and checks run before the next step.
        shortIdle(100);
    }

    private Spinner spinner(int id) {
        View v = root.findViewById(id);
        // Returns null instead of failing on a cast, so awaits can poll before the view exists.
        return v instanceof Spinner ? (Spinner) v : null;
    }

    private EditText editText(int textInputLayoutId) {
        View v = root.findViewById(textInputLayoutId);
        // Returns null the same way when the id is not a TextInputLayout, so awaits can poll for
        // the edit field.
        return v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText() : null;
    }

    private CharSequence textInputError(int id) {
        // Casts without a check, so callers must already know the layout is shown.
        return ((TextInputLayout) root.findViewById(id)).getError();
    }

    /** Waits generously: the receiver's replies come after the app's own 2-7 s delays, on a busy machine. */
    private static void await(java.util.function.BooleanSupplier condition, long timeoutMs) {
        // Sets a floor of 30 s for every wait in this class.
        WizardTestSupport.await(condition, Math.max(timeoutMs, 30000));
    }

    private static void shortIdle(long ms) {
        // A real-time loop: shortIdle(100) runs for 300 ms, about 15 rounds of advancing the main
        // looper 20 ms and sleeping 20 ms, so work from other threads can arrive and its callbacks
        // can run.
        long end = System.currentTimeMillis() + 3 * ms; // room for a slow or busy machine
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as an unchecked exception.
                throw new RuntimeException(e);
            }
        }
    }

    private <T> io.objectbox.Box<T> box(Class<T> type) {
        // The app's ObjectBox store, so tests read what the activity itself saved.
        return ((App) app).getBoxStore().boxFor(type);
    }
}
