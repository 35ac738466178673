/*
 * Drives MainDeviceSettingsActivity under Robolectric against a simulated receiver and checks what
 * its device monitor shows and what the app sends to the receiver, stores and logs. Each test that
 * needs a device first calls open. open stores a StoredDevice in ObjectBox, launches the activity
 * with it as an intent extra, takes the FieldBeeReceiver that answers the next socket and waits
 * for CONNECTED. Later steps read the monitor's observable fields, click views found by their
 * text, and check receiver.received, the ObjectBox boxes and the Firestore Wi-Fi config log
 * collection. tearDown passes the shared controller to WizardTestSupport.finish.
 */
package mobi.lanvilin.device.toolkit_l1;

import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.await;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.click;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.lanvilin.nmealogger.internal.LogFolder;

import io.reactivex.Single;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.client.RemoteDevice;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.toolkit_l1.activities.BaseActivity;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.activities.view_model.DeviceMonitorViewModel;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;
import standin.FieldBeeReceiver;
import standin.NtripCasterStandIn;

/** J4 to J8: the device monitor and its Wi-Fi, NTRIP and base station screens, from MainDeviceSettingsActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WizardTestSupport.RecordingBluetoothDevice.class)
public class MonitorJobsTest {
    /**
     * Used as the stored device name, as the prefix of NMEA log file names and as the antenna
     * value awaitLog matches; open is called with role 2 for it and role 1 for BASE.
     */
    private static final String ROVER = "FieldBEE_1A2B3C4D_R";
    private static final String BASE = "FieldBEE_11223344_B";
    private Application app;
    /**
     * open sets this field and the three below; they stay null in a test that never calls open,
     * such as the battery retry test, and tearDown still passes this one on.
     */
    private ActivityController<MainDeviceSettingsActivity> controller;
    private MainDeviceSettingsActivity activity;
    private DeviceMonitor monitor;
    private FieldBeeReceiver receiver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WizardTestSupport.setUp(app);
    }

    @After
    public void tearDown() throws Exception {
        WizardTestSupport.finish(controller);
    }

    @Test
    public void j4MonitorShowsRoverStateAndLogsNmea() throws Exception {
        open(ROVER, 2, "00:11:22:33:44:61");
        // Every part must hold in the same poll. The device id "1A2B3C4D" is the middle part of
        // ROVER, and the RTK switch status must have left the "updating" text.
        await(() -> "RTK".equals(monitor.fixQuality.get()) && monitor.satelliteCount.get() == 16
                && "cm".equals(monitor.accuracyUnit.get()) && monitor.getInterferenceStatus().get().endsWith("(12/0)")
                && "1A2B3C4D".equals(monitor.getDeviceId().get()) && "1.4.12".equals(monitor.version.get())
                && monitor.batteryLevel.get() > 0 && !app.getString(R.string.updating).equals(monitor.getSwitchRTKModeDisplayStatus().get()), 30000);
        // The format has a leading space, six decimals for latitude and longitude and two for
        // altitude.
        assertEquals(" 50.450100; 30.523400; 150.00", monitor.getLatLng().get());
        assertEquals(2.0, monitor.accuracy.get(), 1e-6);
        assertTrue(monitor.baseStationDistanceString.get().startsWith("1"));
        assertEquals(R.drawable.fieldbee_positive, (int) monitor.getIconStateDevice().get());
        assertNotNull("status change analytics need the previous status", monitor.getStatusForAnalytics().get());
        // The && in the next assertion only reads the first file when at least one log name starts
        // with ROVER.
        File[] logs = LogFolder.INSTANCE.getNmeaFolder(app).listFiles((dir, name) -> name.startsWith(ROVER));
        assertTrue(logs.length > 0 && new String(Files.readAllBytes(logs[0].toPath())).contains("GGA"));
    }

    @Test
    public void j4MonitorShowsBase() throws Exception {
        open(BASE, 1, "00:11:22:33:44:62");
        await(() -> "RTK".equals(monitor.fixQuality.get())
                && !app.getString(R.string.updating).equals(monitor.getSwitchRTKModeDisplayStatus().get()), 30000);
        // A role-1 device is reported with the base role text and the base icon.
        assertEquals(app.getString(R.string.device_monitor_role_base), monitor.getRole());
        assertEquals(R.drawable.base_ok, (int) monitor.getIconStateDevice().get());
        // A base shows no location row, so the location copy in j5 cannot be reached from it.
        assertNull(findText(root(), app.getString(R.string.location)));
    }

    @Test
    public void j4BatteryStatusRetriesAFailingDeviceOnlyOnce() throws Exception {
        // The activity is built only so the view model constructor has a host.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).create().get();
        // The device stream fails at once, so every subscription to it errors.
        Single<RemoteDevice> failing = Single.error(new IllegalStateException("not an NMEA device"));
        // The constructor runs on its own daemon thread. A status stream that resubscribed forever
        // would then block only that thread and not the test or the JVM exit, and join waits at
        // most 10 s before checking whether it is still alive.
        Thread build = new Thread(() -> new DeviceMonitorViewModel(app, failing, host));
        build.setDaemon(true);
        build.start();
        build.join(10000);
        assertFalse("the status stream resubscribed without end", build.isAlive());
    }

    @Test
    public void j5CopiesRoverLocation() throws Exception {
        open(ROVER, 2, "00:11:22:33:44:63");
        await(() -> "RTK".equals(monitor.fixQuality.get()), 10000);
        // Clicking the location row puts the fix type and position on the clipboard.
        click(root(), app.getString(R.string.location));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // "RTK;" is followed by the getLatLng text, which already starts with a space; that gives
        // the two spaces.
        assertEquals("RTK;  50.450100; 30.523400; 150.00", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The latitude is changed and the monitor is awaited before the second copy, so the check
        // shows that each copy takes the current position and not the first one.
        receiver.latitude = 48.5;
        await(() -> monitor.getLatLng().get().startsWith(" 48.500000"), 5000);
        click(root(), app.getString(R.string.location));
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("RTK;  48.500000; 30.523400"));
    }

    @Test
    public void j6SendsWifiToReceiverSavesAndLogs() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // One scan result is WPA2-protected and one is open (capabilities only "[ESS]"), so both
        // the password dialog and the direct connect path can be tested.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("HomeNet", "[WPA2-PSK-CCMP][ESS]"), scan("FieldOpen", "[ESS]")));
        open(ROVER, 2, "00:11:22:33:44:64");
        // The receiver's current settings must have loaded before its Wi-Fi editing screen is
        // opened.
        await(() -> monitor.getCurrentWifiNtripSettings().get() != null, 15000);
        click(root(), app.getString(R.string.setup_action_edit_wifi_title));
        WiFiConnectFragment fragment = (WiFiConnectFragment) current();
        // The broadcast makes the fragment read the shadowed scan results into its list.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        await(() -> findText(root(), "HomeNet") != null, 5000);

        click(root(), "HomeNet");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View connect = dialog.findViewById(R.id.br_connect);
        // The connect button must follow the password field in both directions: clickable with
        // text, not clickable once it is emptied, and clickable again.
        WizardTestSupport.type(dialog.findViewById(R.id.password_edit_text), "secret123");
        await(connect::isClickable, 2000);
        WizardTestSupport.type(dialog.findViewById(R.id.password_edit_text), "");
        await(() -> !connect.isClickable(), 2000);
        WizardTestSupport.type(dialog.findViewById(R.id.password_edit_text), "secret123");
        await(connect::isClickable, 2000);
        // The log count is taken before connecting so a new document can be detected afterwards.
        int logged = logs().size();
        connect.performClick();
        await(() -> "HomeNet".equals(monitor.wifiDisplayStatus.get()), 20000);
        // In the list the receiver recorded under 0x0405, positions 7 and 8 hold the SSID and the
        // password.
        assertEquals(Arrays.asList("HomeNet", "secret123"), receiver.received.get(0x0405).subList(7, 9));
        assertEquals("the empty logins that came in", Arrays.asList("", ""), receiver.received.get(0x0405).subList(11, 13));
        // The network is also saved in ObjectBox with its password.
        assertEquals("secret123", savedWifi("HomeNet").getPassword());
        awaitLog("wifiSsid", "HomeNet");
        await(() -> logs().size() > logged, 5000);
        // The password reaches the receiver and ObjectBox, but no Firestore log document may carry
        // it.
        assertTrue("the Wi-Fi password stays out of the log", logs().stream().noneMatch(doc -> "secret123".equals(doc.get("wifiPassword"))));

        // The open network connects on a single click, and its password slot (position 8) is sent
        // empty.
        click(root(), "FieldOpen");
        await(() -> "FieldOpen".equals(receiver.received.get(0x0405).get(7)), 10000);
        assertEquals("", receiver.received.get(0x0405).get(8));

        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The list must hold an entry equal to this WifiSettings before the item menu for the
        // saved network is opened.
        await(() -> fragment.wifiViewModel.getWifiDevices().list.contains(new WifiSettings(0, "HomeNet", null, true)), 5000);
        fragment.onItemMenuClick(root(), savedWifi("HomeNet"));
        clickMenu(app.getString(R.string.lbl_menu_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        WizardTestSupport.type(edit.findViewById(R.id.password_edit_text), "secret456");
        edit.findViewById(R.id.br_connect).performClick();
        // Editing resends the network with the new password and also updates the saved row.
        await(() -> "secret456".equals(receiver.received.get(0x0405).get(8)), 10000);
        assertEquals("secret456", savedWifi("HomeNet").getPassword());
        // The network that is not current is picked for removal, whichever of the two that is.
        String other = "HomeNet".equals(monitor.currentWifiSettings.get().getSsid()) ? "FieldOpen" : "HomeNet";
        fragment.onItemMenuClick(root(), savedWifi(other));
        clickMenu(app.getString(R.string.lbl_menu_remove));
        assertNull(savedWifi(other));
    }

    @Test
    public void j7ConnectsAddsEditsAndRemovesCasters() throws Exception {
        // The caster accepts user/secret and offers two streams; the port it really listens on is
        // read back with getPort.
        try (NtripCasterStandIn caster = new NtripCasterStandIn(0, "user", "secret")
                .addStream("MP1", "Kyiv", "RTCM 3.2", "GPS+GLO", new byte[]{1})
                .addStream("MP2", "Lviv", "RTCM 3.3", "GPS+GAL", new byte[]{2})) {
            // A caster is stored before the screen opens, so the NTRIP list starts with exactly
            // this entry.
            NtripCasterSettings saved = new NtripCasterSettings(0, "localhost", caster.getPort(), 0, "user", "secret", "MP1");
            box(NtripCasterSettings.class).put(saved);
            open(ROVER, 2, "00:11:22:33:44:65");
            // The receiver is put on a Wi-Fi network before the NTRIP screen is used.
            receiver.joinWifi("HomeNet");
            await(() -> monitor.getCurrentWifiNtripSettings().get() != null, 15000);
            click(root(), app.getString(R.string.monitor_rover_action_connect_ntrip));
            NtripConnectFragment fragment = (NtripConnectFragment) current();
            assertEquals(1, fragment.ntripViewModel.getNtripCasterSettingsList().size());

            fragment.onNtripClick(fragment.ntripViewModel.getNtripCasterSettingsList().get(0));
            // Position 10 of the 0x0405 list holds the mountpoint.
            await(() -> receiver.received.containsKey(0x0405) && "MP1".equals(receiver.received.get(0x0405).get(10)), 10000);
            assertEquals(Arrays.asList("127.0.0.1", caster.getPort()), receiver.received.get(0x0405).subList(3, 5));
            // Position 12 carries login and password joined by a colon.
            assertEquals("user:secret", receiver.received.get(0x0405).get(12));
            await(() -> app.getString(R.string.connection_status_connected).equals(monitor.ntripStatus.get()), 10000);
            awaitLog("casterMountpoint", "MP1");

            fragment.onAddNetwork();
            AddNtripNetworkFragment add = (AddNtripNetworkFragment) current();
            // A host of only spaces must raise the input error on the host layout.
            type(R.id.tiethost, "  ");
            assertEquals(app.getString(R.string.error_check_input_value), ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.ti_host)).getError());
            type(R.id.tiethost, "localhost");
            type(R.id.tietPort, String.valueOf(caster.getPort()));
            type(R.id.tietLogin, "user");
            type(R.id.tietPassword, "secret");
            // After host, port and credentials are typed, the form fetches the caster's stream
            // list; both streams must arrive before a mountpoint is chosen.
            await(() -> add.viewModel.getStreams().getValue() != null && add.viewModel.getStreams().getValue().size() == 2, 10000);
            ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.til_mount_point)).getEditText().setText("MP2");
            activity.findViewById(R.id.btn_connect).performClick();
            // Connecting with MP2 both sends it to the receiver and returns to the caster list.
            await(() -> "MP2".equals(receiver.received.get(0x0405).get(10)) && current() instanceof NtripConnectFragment, 10000);
            NtripCasterSettings mp2 = findCaster("MP2");
            assertNotNull(mp2);

            NtripConnectFragment list = (NtripConnectFragment) current();
            list.onItemMenuClick(root(), findCaster("MP1"));
            clickMenu(app.getString(R.string.lbl_menu_edit));
            AddNtripNetworkFragment edit = (AddNtripNetworkFragment) current();
            // The edit form is filled from the stored caster; the test waits for the port field
            // before changing the login.
            await(() -> ("" + caster.getPort()).contentEquals(((EditText) activity.findViewById(R.id.tietPort)).getText()), 2000);
            type(R.id.tietLogin, "user2");
            activity.findViewById(R.id.btn_connect).performClick();
            await(() -> "user2:secret".equals(receiver.received.get(0x0405).get(12)), 10000);
            assertEquals("user2", findCaster("MP1").getLogin());
            // Two rows remain, so editing MP1 updated its row instead of adding a third.
            assertEquals(2, box(NtripCasterSettings.class).count());

            list = (NtripConnectFragment) current();
            // The mp2 object found earlier is removed through the item menu.
            list.onItemMenuClick(root(), mp2);
            clickMenu(app.getString(R.string.lbl_menu_remove));
            assertNull(findCaster("MP2"));
        }
    }

    @Test
    public void j8ConnectsRoverToBaseBySerialAndStoredBase() throws Exception {
        // The stored base (role 1) is the only entry the base list should offer.
        StoredDevice base = AppTestSupport.store(BASE, 1, "00:11:22:33:44:70", System.currentTimeMillis());
        open(ROVER, 2, "00:11:22:33:44:66");
        receiver.joinWifi("HomeNet");
        click(root(), app.getString(R.string.setup_action_connect_base));
        BaseStationConnectFragment fragment = (BaseStationConnectFragment) current();
        // The rover itself (role 2) must not be listed among the bases.
        assertEquals(Arrays.asList(BASE), names(fragment.baseStationViewModel.getStoredDeviceListData().list));

        fragment.onAddNetwork();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View connect = dialog.findViewById(R.id.br_connect);
        // The connect button tracks the serial length: eight digits enable it and seven disable
        // it.
        WizardTestSupport.type(dialog.findViewById(R.id.serial_edit_text), "55667788");
        await(connect::isClickable, 2000);
        WizardTestSupport.type(dialog.findViewById(R.id.serial_edit_text), "5566778");
        await(() -> !connect.isClickable(), 2000);
        WizardTestSupport.type(dialog.findViewById(R.id.serial_edit_text), "55667788");
        await(connect::isClickable, 2000);
        connect.performClick();
        // Connecting by serial sends the serial as the mountpoint (position 10) to host 127.0.0.1.
        await(() -> receiver.received.containsKey(0x0405) && "55667788".equals(receiver.received.get(0x0405).get(10)), 15000);
        assertEquals("127.0.0.1", receiver.received.get(0x0405).get(3));
        // Login and password are the two halves of the serial: "55667788" becomes "5566:7788".
        assertEquals("5566:7788", receiver.received.get(0x0405).get(12));
        // The NTRIP settings are saved on the StoredDevice the view model holds, with the serial
        // as mountpoint.
        await(() -> box(StoredDevice.class).get(fragment.baseStationViewModel.getStoredDevice().getId()).getNtripSettings() != null, 5000);
        assertEquals("55667788", box(StoredDevice.class).get(fragment.baseStationViewModel.getStoredDevice().getId())
                .getNtripSettings().getMountpoint());
        awaitLog("casterMountpoint", "55667788");
        await(() -> "55667788".equals(monitor.getConnectToBaseDisplayStatus().get()), 10000);

        // Picking the stored base sends "11223344", the digit part of BASE, as the mountpoint.
        fragment.onBaseClick(fragment.baseStationViewModel.getStoredDeviceListData().list.get(0));
        await(() -> "11223344".equals(receiver.received.get(0x0405).get(10)), 10000);
        await(() -> BASE.equals(fragment.baseStationViewModel.getCurrentBase().get().getName()), 5000);
        fragment.onItemMenuClick(root(), base);
        clickMenu(app.getString(R.string.lbl_menu_remove));
        // After removal, no role-1 device is left in the box.
        assertEquals(0, box(StoredDevice.class).query().equal(mobi.lanvilin.device.toolkit_l1.model.StoredDevice_.role, 1).build().count());
    }

    private void open(String name, int role, String address) throws Exception {
        StoredDevice device = AppTestSupport.store(name, role, address, System.currentTimeMillis());
        // The device description is looked up by code and set before the device is saved and
        // passed in the intent.
        device.setDeviceDescription(DeviceManager.getDeviceByCode("lanvilin-fieldbee"));
        box(StoredDevice.class).put(device);
        Intent intent = new Intent(app, MainDeviceSettingsActivity.class).putExtra("stored device", device);
        // setup() carries the activity through create, start and resume; the monitor is read from
        // it afterwards.
        controller = Robolectric.buildActivity(MainDeviceSettingsActivity.class, intent).setup();
        activity = controller.get();
        monitor = activity.deviceMonitor;
        // The receiver is taken only after setup, and the test then waits until the monitor
        // reports CONNECTED.
        receiver = WizardTestSupport.answerNextSocket(0x1A2B3C4DL);
        await(() -> monitor.connectionState.get() == ConnectionState.State.CONNECTED, 10000);
    }

    /**
     * Text lookups and clicks search the activity's whole decor view.
     */
    private View root() {
        return activity.getWindow().getDecorView();
    }

    /**
     * Pending transactions are run first, so a fragment just committed by a click is the one
     * returned.
     */
    private Fragment current() {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private void type(int id, String text) {
        WizardTestSupport.type(activity.findViewById(id), text);
    }

    /**
     * The box comes from the application's own BoxStore, so the test reads the same rows the app
     * writes.
     */
    private <T> io.objectbox.Box<T> box(Class<T> type) {
        return App.getInstance().getBoxStore().boxFor(type);
    }

    /**
     * Returns the first saved network with this SSID, or null when none matches.
     */
    private WifiSettings savedWifi(String ssid) {
        return box(WifiSettings.class).query().equal(mobi.lanvilin.device.toolkit_l1.model.WifiSettings_.ssid, ssid).build().findFirst();
    }

    private NtripCasterSettings findCaster(String mountpoint) {
        return box(NtripCasterSettings.class).query()
                .equal(mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings_.mountpoint, mountpoint).build().findFirst();
    }

    private static List<String> names(List<StoredDevice> devices) {
        List<String> names = new ArrayList<>();
        for (StoredDevice d : devices) names.add(d.getName());
        return names;
    }

    private static ScanResult scan(String ssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // The BSSID ends in SSID length plus 10, so "HomeNet" gets ":17" and "FieldOpen" ":19" and
        // the two results differ.
        result.BSSID = "24:0a:c4:00:00:" + (ssid.length() + 10);
        result.capabilities = capabilities;
        result.frequency = 2437;
        result.level = -50;
        return result;
    }

    /** Clicks an item of the popup menu the app shows last. */
    private static void clickMenu(String title) {
        // Called with a condition that is already true and zero timeout, both before the windows
        // are scanned and after the click.
        WizardTestSupport.await(() -> true, 0);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Root views are scanned from the last name back, so the most recently added window (the
        // popup) is tried first.
        for (int i = names.length - 1; i >= 0; i--) {
            View window = windows.getRootView(names[i]);
            // Measuring and laying out at most 1080 by 1920 lets the popup's list create its rows
            // before findText searches them.
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            View item = findText(window, title);
            if (item != null) {
                while (!(item.getParent() instanceof android.widget.AbsListView)) item = (View) item.getParent();
                android.widget.AbsListView list = (android.widget.AbsListView) item.getParent();
                list.performItemClick(item, list.getPositionForView(item), 0);
                WizardTestSupport.await(() -> true, 0);
                return;
            }
        }
        // Fails the test when no window holds an item with this title.
        throw new AssertionError("no menu item " + title);
    }

    /** Waits until the Wi-Fi config log holds a document with this field value. */
    private static void awaitLog(String field, String value) {
        await(() -> {
            for (QueryDocumentSnapshot doc : logs()) {
                // Only documents whose antenna is ROVER count.
                if (value.equals(doc.get(field)) && ROVER.equals(doc.get("antenna"))) return true;
            }
            return false;
        }, 5000);
    }

    /** The documents of the Wi-Fi config log. */
    private static List<QueryDocumentSnapshot> logs() {
        Task<QuerySnapshot> task = FirebaseFirestore.getInstance().collection("iot-gnss-wifi-config-logs").get();
        while (!task.isComplete()) Thread.yield();
        // Waits until the Firestore query task completes, then copies its documents into a list so
        // callers can count and stream them.
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        task.getResult().forEach(docs::add);
        return docs;
    }
}
