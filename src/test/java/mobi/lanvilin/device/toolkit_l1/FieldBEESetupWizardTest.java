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
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.toolkit_l1.activities.FieldBEESetupActivity;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupConnectNtripBinding;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupDeviceMonitorBinding;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupEditWifiBinding;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupOverviewBinding;
import mobi.lanvilin.device.toolkit_l1.fragments.FieldBEESetupFragment;
import mobi.lanvilin.device.toolkit_l1.model.FieldBEESetup;
import mobi.lanvilin.device.toolkit_l1.model.FieldBEESetupFlow;
import mobi.lanvilin.device.toolkit_l1.model.MapPosition;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectWiFiAccessPoint;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEnterStaticPositionBase;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;
import standin.FieldBeeReceiver;
import standin.NtripCasterStandIn;

/**
 * J3: the setup wizard for a rover (ask has base, select and bond Bluetooth, overview, then Wi-Fi, NTRIP form and
 * the settings sent), for a base and a base with a rover (their overviews and the steps after them), and opened
 * for a stored rover (its view, connected to the receiver stand-in; the saved Wi-Fi and caster edit steps); J22:
 * the device control screen opened from the wizard's menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WizardTestSupport.RecordingBluetoothDevice.class)
public class FieldBEESetupWizardTest {
    private Application app;
    /**
     * The wizard under test, built again by start in each test.
     */
    private ActivityController<FieldBEESetupActivity> controller;
    /**
     * Set only by the test that opens device control from the menu.
     */
    private ActivityController<DeviceControlActivity> control;
    private FieldBEESetupActivity activity;
    private View root;
    private FieldBeeReceiver receiver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WizardTestSupport.setUp(app);
        // The flow keeps the Wi-Fi state of the last receiver it watched in a static field, which an earlier test
        // in this class may have left set.
        try {
            flowWifiKnown().set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * setAccessible allows access whatever the field's modifier, and the field is static, so set
     * and getBoolean take null as the object.
     */
    private static java.lang.reflect.Field flowWifiKnown() throws ReflectiveOperationException {
        java.lang.reflect.Field connected = FieldBEESetupFlow.class.getDeclaredField("isDeviceConnectToWiFi");
        connected.setAccessible(true);
        return connected;
    }

    @After
    public void tearDown() {
        // The device control screen is finished first, then the wizard it was opened from.
        WizardTestSupport.finish(control);
        WizardTestSupport.finish(controller);
    }

    /**
     * root is the window's decor view, so searches cover the toolbar as well as the fragment.
     */
    private void start(Intent intent) {
        controller = Robolectric.buildActivity(FieldBEESetupActivity.class, intent).setup();
        activity = controller.get();
        root = activity.getWindow().getDecorView();
    }

    /**
     * A launch with no stored device starts at "ask has base"; the extra wait is for its choice to
     * be drawn.
     */
    private void startAndAskHasBase() {
        start(new Intent(app, FieldBEESetupActivity.class));
        awaitStep("ask has base");
        await(() -> findText(root, activity.getString(R.string.dont_have_bee_station)) != null, 5000);
    }

    @Test
    public void roverPathGoesThroughOverviewWifiAndNtripToTheReceiver() throws Exception {
        showRoverOverview("00:11:22:33:44:31");

        // The overview connects the rover; the Wi-Fi step lists the scan, then the password and the caster's form.
        receiver = WizardTestSupport.answerNextSocket(0x1A2B3C4DL);
        awaitOverviewConnected();
        // the header's version is read from the overview monitor's own device
        await(() -> "1.4.12".contentEquals(overview().textView15.getText()), 10000);
        // The WifiManager shadow gets Wi-Fi on and one WPA2 network ready before the Wi-Fi step
        // scans.
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        ScanResult scan = new ScanResult();
        scan.SSID = "HomeNet";
        scan.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf(wifi).setScanResults(Collections.singletonList(scan));
        click(root, activity.getString(R.string.monitor_rover_action_connect_ntrip));
        awaitStep("config wifi rover");
        // The scan results are announced once the step is showing, and only then is "HomeNet"
        // listed.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        await(() -> findText(root, "HomeNet") != null, 5000);
        click(root, "HomeNet");
        awaitStep("wifi password rover");
        // The password step's field is R.id.textInput, and the toolbar check confirms it.
        type(R.id.textInput, "secret123");
        toolbarAction();
        awaitStep("config ntrip other");
        try (NtripCasterStandIn caster = new NtripCasterStandIn(0, "user", "secret")
                .addStream("MP1", "Kyiv", "RTCM 3.2", "GPS+GLO", new byte[]{1})) {
            fillCasterForm(caster);
            // The caster's stream list was read and MP1, its only stream, is selected.
            assertEquals("MP1", find(root, FbSetupConnectNtripBinding.class).getData().streams.getSelectedItem().getMountpoint());
            toolbarAction();
            // The settings arrive under operation 0x0405. Index 10 holds the mount point, so the
            // wait ends when MP1 has been sent.
            await(() -> receiver.received.containsKey(0x0405) && "MP1".equals(receiver.received.get(0x0405).get(10)), 10000);
            assertEquals(Arrays.asList("127.0.0.1", caster.getPort()), receiver.received.get(0x0405).subList(3, 5));
            assertEquals(Arrays.asList("HomeNet", "secret123"), receiver.received.get(0x0405).subList(7, 9));
        }
        // The queue returns to the rover's overview, now with its caster and Wi-Fi stored.
        awaitStep("overview rover");
        await(() -> shows(root, FbSetupOverviewBinding.class)
                && findText(root, activity.getString(R.string.monitor_rover_action_connect_ntrip)) != null, 5000);
        // Only one device is stored, so index 0 is the rover whose Wi-Fi was saved.
        assertEquals("HomeNet", ((App) app).getBoxStore().boxFor(StoredDevice.class).getAll().get(0).getWifiSettings().getSsid());
    }

    @Test
    public void roverOnWifiGoesFromOverviewThroughNtripToItsView() throws Exception {
        showRoverOverview("00:11:22:33:44:33");
        // a receiver that was on Wi-Fi before the app connected
        BluetoothSocket socket = WizardTestSupport.RecordingBluetoothDevice.SOCKETS.poll(10, TimeUnit.SECONDS);
        receiver = new FieldBeeReceiver(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder(), 0x1A2B3C4DL, 6);
        receiver.joinWifi("FieldNet");
        receiver.start(1000);
        awaitOverviewConnected();
        // Waits until the flow's static Wi-Fi flag, reset in setUp, turns true from the receiver's
        // report.
        await(() -> {
            try {
                return flowWifiKnown().getBoolean(null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }, 10000);
        // On Wi-Fi already: no network pick, the caster's form, then the rover's view with its rows
        click(root, activity.getString(R.string.monitor_rover_action_connect_ntrip));
        awaitStep("config ntrip other");
        try (NtripCasterStandIn caster = new NtripCasterStandIn(0, "user", "secret")
                .addStream("MP1", "Kyiv", "RTCM 3.2", "GPS+GLO", new byte[]{1})) {
            fillCasterForm(caster);
            toolbarAction();
            await(() -> receiver.received.containsKey(0x0405) && "MP1".equals(receiver.received.get(0x0405).get(10)), 10000);
            // Index 7 is the network the receiver reported, since no network was picked in the
            // app.
            assertEquals("FieldNet", receiver.received.get(0x0405).get(7));
        }
        awaitStep("view rover");
        await(() -> shows(root, FbSetupDeviceMonitorBinding.class)
                && findText(root, activity.getString(R.string.setup_action_connect_wifi_base)) != null, 5000);
        // its Wi-Fi row shows the network the receiver reports
        await(() -> findText(root, "FieldNet") != null, 10000);
    }

    /** Launcher path of a new user: no base, the scan lists the rovers, one is bonded and stored, then its overview. */
    private void showRoverOverview(String address) {
        startAndAskHasBase();
        click(root, activity.getString(R.string.dont_have_bee_station));
        awaitStep("select bt rover");
        // Answering "no base" records hasBaseStation as false.
        assertEquals(Boolean.FALSE, setup().getHasBaseStation());

        BluetoothDevice rover = device(address, "FieldBEE_1A2B3C4D_R", BluetoothDevice.BOND_NONE);
        // A base is reported too, to check that the rover list shows only the _R name.
        found(app, device("00:11:22:33:44:32", "FieldBEE_11223344_B", BluetoothDevice.BOND_NONE));
        found(app, rover);
        await(() -> findText(root, "FieldBEE_1A2B3C4D_R") != null, 5000);
        assertNull(findText(root, "FieldBEE_11223344_B"));

        click(root, "FieldBEE_1A2B3C4D_R");
        awaitStep("bond bt rover");
        // While bonding, the step queued next is already the overview.
        assertEquals("overview rover", setup().getSteps().get(1));
        // The rover is saved with role 2 as soon as it is picked, before the bond completes.
        assertStored("FieldBEE_1A2B3C4D_R", 2);

        bonded(app, rover);
        awaitStep("overview rover");
        assertEquals("FieldBEE_1A2B3C4D_R", setup().getRover().getName());
        await(() -> shows(root, FbSetupOverviewBinding.class), 5000);
        // The overview shows the name without its "FieldBEE_" prefix.
        assertEquals("1A2B3C4D_R", overview().textView12.getText().toString());
        assertTrue(shows(root, FbSetupDeviceMonitorBinding.class));
        assertNotNull(findText(root, activity.getString(R.string.setup_action_connect_wifi_base)));
    }

    /**
     * The fields are textInput for the host, textInput5 for the port, textInput2 for the user and
     * textInput3 for the password. The wait is for actionEnabled to turn true.
     */
    private void fillCasterForm(NtripCasterStandIn caster) {
        type(R.id.textInput, "localhost");
        type(R.id.textInput5, String.valueOf(caster.getPort()));
        type(R.id.textInput2, "user");
        type(R.id.textInput3, "secret");
        await(() -> Boolean.TRUE.equals(find(root, FbSetupConnectNtripBinding.class).getData().actionEnabled.get()), 10000);
    }

    @Test
    public void basePathAndBaseWithRoverShowTheirOverviewsAndGoOn() throws Exception {
        startAndAskHasBase();
        click(root, activity.getString(R.string.have_bee_station));
        awaitStep("select bt base");
        assertEquals(Boolean.TRUE, setup().getHasBaseStation());

        found(app, device("00:11:22:33:44:41", "FieldBEE_1A2B3C4D_R", BluetoothDevice.BOND_NONE));
        // The base is reported already bonded, so no bond event is sent for it.
        found(app, device("00:11:22:33:44:42", "FieldBEE_11223344_B", BluetoothDevice.BOND_BONDED));
        await(() -> findText(root, "FieldBEE_11223344_B") != null, 5000);
        assertNull(findText(root, "FieldBEE_1A2B3C4D_R"));

        // Already bonded: the bond step passes straight on to the base overview.
        click(root, "FieldBEE_11223344_B");
        awaitStep("overview base");
        // A base is saved with role 1.
        assertStored("FieldBEE_11223344_B", 1);
        assertEquals("FieldBEE_11223344_B", setup().getBaseStation().getName());
        await(() -> shows(root, FbSetupOverviewBinding.class), 5000);
        assertEquals("11223344_B", overview().textView12.getText().toString());
        assertTrue(shows(root, FbSetupDeviceMonitorBinding.class));
        // The base's overview shows connected once its socket is answered.
        receiver = WizardTestSupport.answerNextSocket(0x11223344L);
        awaitOverviewConnected();

        // "Connect a rover": the rover is picked and bonded, then both are shown, each connected.
        click(root, activity.getString(R.string.setup_action_connect_rover));
        awaitStep("select bt rover");
        BluetoothDevice rover = device("00:11:22:33:44:43", "FieldBEE_1A2B3C4D_R", BluetoothDevice.BOND_NONE);
        found(app, rover);
        await(() -> findText(root, "FieldBEE_1A2B3C4D_R") != null, 5000);
        click(root, "FieldBEE_1A2B3C4D_R");
        awaitStep("bond bt rover");
        bonded(app, rover);
        awaitStep("overview base rover");
        await(() -> shows(root, FbSetupOverviewBinding.class)
                && findText(root, activity.getString(R.string.setup_action_connect_wifi_title)) != null, 5000);
        assertEquals("1A2B3C4D_R", overview().textView12.getText().toString());
        WizardTestSupport.answerNextSocket(0x1A2B3C4DL);
        awaitOverviewConnected();
        click(root, activity.getString(R.string.setup_action_connect_wifi_title));
        awaitStep("config wifi base");
        // The base's Wi-Fi step comes first, with the rover's step queued behind it.
        assertEquals("config wifi rover", setup().getSteps().get(1));
    }

    @Test
    public void staticPositionDoneBeforeAnyInputSubmitsNothing() {
        start(new Intent(app, FieldBEESetupActivity.class));
        List<MapPosition> submitted = new ArrayList<>();
        // The form is built directly with null as its fourth argument and a list as its submit
        // callback, so no wizard step takes part.
        SetupEnterStaticPositionBase form = new SetupEnterStaticPositionBase(SetupStepMessages.setStaticPosition(),
                activity, activity, null, submitted::add);
        // Done with empty fields is consumed (returns true) but submits no position.
        assertTrue(form.onEditorAction(null, EditorInfo.IME_ACTION_DONE, null));
        assertEquals(Collections.emptyList(), submitted);
    }

    @Test
    public void hotspotSwitchThatFailsShowsTheHotspotOff() {
        start(new Intent(app, FieldBEESetupActivity.class));
        // Built with a config callback that does nothing; switching the hotspot fails here, so the
        // true that is set reads back as false.
        SelectWiFiAccessPoint select = new SelectWiFiAccessPoint(activity,
                ItemBinding.<ScanResult>of(BR.scanResult, R.layout.list_item_wifi_scan_result), config -> { });
        assertEquals(Boolean.FALSE, select.hotspotEnabled.get());
        select.hotspotEnabled.set(true);
        assertEquals(Boolean.FALSE, select.hotspotEnabled.get());
    }

    @Test
    public void storedRoverViewConnectsAndOpensDeviceControl() throws Exception {
        startStoredRover("00:11:22:33:44:61");
        // The wizard's toolbar is the first Toolbar in the fragment's view.
        Toolbar toolbar = first(fragmentView(), Toolbar.class);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_device_control, 0));
        // Robolectric records started activities without launching them, so the test builds
        // DeviceControlActivity from the recorded intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceControlActivity.class.getName(), intent.getComponent().getClassName());
        control = Robolectric.buildActivity(DeviceControlActivity.class, intent).setup();
        View screen = control.get().getWindow().getDecorView();
        String connected = app.getString(R.string.frg_device_control_main_status_connected);
        String version = app.getString(R.string.frg_device_control_connection_protocol_version, "6");
        // The control screen must show connected and protocol version 6.
        await(() -> findText(screen, connected) != null && findText(screen, version) != null, 10000);
    }

    @Test
    public void editsASavedWifiNetworkAndSendsIt() throws Exception {
        ((App) app).getBoxStore().boxFor(WifiSettings.class).put(new WifiSettings(0L, "HomeNet", "old", true));
        startStoredRover("00:11:22:33:44:62");
        // The edit row's text is the edit title followed by " Wi-Fi: ", matched exactly.
        click(root, activity.getString(R.string.setup_action_edit_wifi_title) + " Wi-Fi: ");
        awaitStep("show wifi settings rover");
        await(() -> findText(root, "HomeNet") != null, 5000);
        // imageView3 opens the editor for the saved network.
        root.findViewById(R.id.imageView3).performClick();
        awaitStep("edit wifi");
        await(() -> shows(root, FbSetupEditWifiBinding.class), 5000);
        View form = find(root, FbSetupEditWifiBinding.class).getRoot();
        // The form's first TextInputLayout holds the pre-filled SSID, and the second (skip 1)
        // holds the password.
        assertEquals("HomeNet", String.valueOf(first(form, TextInputLayout.class).getEditText().getText()));
        TextInputLayout password = first(form, TextInputLayout.class, 1);
        WizardTestSupport.type(password.getEditText(), "");
        click(form, activity.getString(R.string.save));
        // An empty password shows the fill_line error, and the queue head stays at "edit wifi".
        await(() -> activity.getString(R.string.fill_line).contentEquals(password.getError()), 2000);
        assertEquals("edit wifi", setup().getSteps().peek());

        WizardTestSupport.type(password.getEditText(), "new-secret");
        click(form, activity.getString(R.string.save));
        // Saving sends the SSID and the new password at indexes 7 and 8 of the 0x0405 request, and
        // the saved row takes the new password.
        await(() -> receiver.received.containsKey(0x0405)
                && Arrays.asList("HomeNet", "new-secret").equals(receiver.received.get(0x0405).subList(7, 9)), 10000);
        assertEquals("new-secret", ((App) app).getBoxStore().boxFor(WifiSettings.class).getAll().get(0).getPassword());
    }

    @Test
    public void editsASavedCaster() throws Exception {
        // A caster with two streams, and saved settings for it that point at MP1 on its port.
        try (NtripCasterStandIn caster = new NtripCasterStandIn(0, "user", "secret")
                .addStream("MP1", "Kyiv", "RTCM 3.2", "GPS+GLO", new byte[]{1})
                .addStream("MP2", "Lviv", "RTCM 3.3", "GPS+GAL", new byte[]{2})) {
            ((App) app).getBoxStore().boxFor(NtripCasterSettings.class)
                    .put(new NtripCasterSettings(0, "localhost", caster.getPort(), 0, "user", "secret", "MP1"));
            startStoredRover("00:11:22:33:44:63");
            click(root, activity.getString(R.string.monitor_rover_action_connect_ntrip));
            awaitStep("show ntrip settings rover");
            await(() -> root.findViewById(R.id.imageView3) != null, 5000);
            root.findViewById(R.id.imageView3).performClick();
            awaitStep("edit ntrip");
            await(() -> shows(root, FbSetupConnectNtripBinding.class)
                    && find(root, FbSetupConnectNtripBinding.class).getData().streams.list.size() == 2, 10000);
            assertEquals("localhost", String.valueOf(((TextInputLayout) root.findViewById(R.id.textInput)).getEditText().getText()));
            // Spinner index 1 is MP2, the second stream added.
            first(root, Spinner.class).setSelection(1);
            await(() -> "MP2".equals(find(root, FbSetupConnectNtripBinding.class).getData().streams.getSelectedItem().getMountpoint()), 2000);
            click(root, activity.getString(R.string.save));
            // The one caster row is updated in place: its mount point becomes MP2, the count stays
            // 1, and MP2 is then sent to the receiver.
            await(() -> "MP2".equals(((App) app).getBoxStore().boxFor(NtripCasterSettings.class).getAll().get(0).getMountpoint()), 5000);
            assertEquals(1, ((App) app).getBoxStore().boxFor(NtripCasterSettings.class).count());
            await(() -> receiver.received.containsKey(0x0405) && "MP2".equals(receiver.received.get(0x0405).get(10)), 10000);
        }
    }

    /** The wizard opened for a stored rover: its view, connected to the receiver stand-in. */
    private void startStoredRover(String address) throws Exception {
        // Makes the address known as a bonded device with the same name as the stored rover.
        device(address, "FieldBEE_0000CAFE_R", BluetoothDevice.BOND_BONDED);
        StoredDevice rover = new StoredDevice();
        rover.setName("FieldBEE_0000CAFE_R");
        rover.setRole(2);
        rover.setDeviceDescription(DeviceManager.getDeviceByCode("lanvilin-fieldbee"));
        rover.setDeviceInterface(new BtDeviceInterface(address));
        ((App) app).getBoxStore().boxFor(StoredDevice.class).put(rover);

        // With a "stored device" extra the wizard opens at "view rover" and skips the base
        // question.
        start(new Intent(app, FieldBEESetupActivity.class).putExtra("stored device", rover));
        awaitStep("view rover");
        await(() -> shows(root, FbSetupOverviewBinding.class) && findText(root, "0000CAFE_R") != null
                && findText(root, activity.getString(R.string.monitor_rover_action_connect_ntrip)) != null, 5000);

        // Answered once the view shows, with the same number as in the rover's name.
        receiver = WizardTestSupport.answerNextSocket(0x0000CAFEL);
        awaitOverviewConnected();
    }

    private void awaitOverviewConnected() {
        String connected = activity.getString(R.string.connection_status_connected);
        // textView16 is the overview's connection status.
        await(() -> connected.contentEquals(overview().textView16.getText()), 10000);
    }

    private FbSetupOverviewBinding overview() {
        return find(root, FbSetupOverviewBinding.class);
    }

    private View fragmentView() {
        // The wizard's current fragment is in android.R.id.content.
        return activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
    }

    /** Clicks the wizard toolbar's action button (check). */
    private void toolbarAction() {
        first(fragmentView(), ImageButton.class).performClick();
    }

    private void type(int textInputLayoutId, String text) {
        WizardTestSupport.type(((TextInputLayout) root.findViewById(textInputLayoutId)).getEditText(), text);
    }

    /**
     * Depth-first search for the first visible view whose data binding is of bindingClass, or null
     * when none is shown.
     */
    private static <T extends ViewDataBinding> T find(View view, Class<T> bindingClass) {
        if (view.isShown() && bindingClass.isInstance(DataBindingUtil.getBinding(view))) {
            return bindingClass.cast(DataBindingUtil.getBinding(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), bindingClass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T first(View view, Class<T> viewClass) {
        return first(view, viewClass, 0);
    }

    /** The view of the class after skipping that many, in layout order. */
    private static <T extends View> T first(View view, Class<T> viewClass, int skip) {
        List<View> all = new ArrayList<>();
        collect(view, viewClass, all);
        // all.get throws IndexOutOfBoundsException when fewer than skip + 1 views match.
        return viewClass.cast(all.get(skip));
    }

    /**
     * Pre-order walk, so a parent comes before its children and siblings keep layout order.
     */
    private static void collect(View view, Class<?> viewClass, List<View> all) {
        if (viewClass.isInstance(view)) {
            all.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), viewClass, all);
            }
        }
    }

    private static boolean shows(View view, Class<? extends ViewDataBinding> bindingClass) {
        return find(view, bindingClass) != null;
    }

    /**
     * Asserts the content fragment is the wizard's and returns its "setup" argument, whose queue
     * head is the current step.
     */
    private FieldBEESetup setup() {
        Fragment fragment = activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof FieldBEESetupFragment);
        return fragment.getArguments().getParcelable("setup");
    }

    private void awaitStep(String step) {
        // Holds only once the content fragment is resumed and the head of its queue equals step;
        // steps further back are still to come.
        await(() -> {
            Fragment fragment = activity.getFragmentManager().findFragmentById(android.R.id.content);
            return fragment != null && fragment.isResumed()
                    && step.equals(((FieldBEESetup) fragment.getArguments().getParcelable("setup")).getSteps().peek());
        }, 5000);
    }

    /**
     * Exactly one device is saved, with that name and role and a device description set.
     */
    private void assertStored(String name, int role) {
        List<StoredDevice> stored = ((App) app).getBoxStore().boxFor(StoredDevice.class).getAll();
        assertEquals(1, stored.size());
        assertEquals(name, stored.get(0).getName());
        assertEquals(role, stored.get(0).getRole());
        assertNotNull(stored.get(0).getDeviceDescription());
    }
}
