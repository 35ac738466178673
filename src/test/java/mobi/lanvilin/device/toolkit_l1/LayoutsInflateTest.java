/*
 * Robolectric checks that the app's resources load under AppTheme in a bare RxAppCompatActivity
 * host. Every layout file in src/main/res is inflated, with data-binding layouts going through
 * DataBindingUtil and having their empty bindings run. Drawables and colours are loaded, chosen
 * layouts are searched for ids of the expected view class, and menus are inflated. A few binding
 * rows and the Wi-Fi wizard step are fed values and checked. Resource names come from the
 * directory listing and become ids by reflection on the generated R classes, so a file without an
 * R field fails.
 */
package mobi.lanvilin.device.toolkit_l1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.toolkit_l1.databinding.DialogBeeStationSerialBinding;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentFieldbeeSetupBinding;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemStoredDeviceBinding;
import mobi.lanvilin.device.toolkit_l1.databinding.SpinnerItemStreamBinding;
import mobi.lanvilin.device.toolkit_l1.databinding.StatusItemWifiBinding;
import mobi.lanvilin.device.toolkit_l1.model.FieldBEESetupFlow;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupToolbar;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;

/** Issue 9: every layout of the app inflates in the app theme; binding rows show the values they are given. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    /**
     * An empty AppCompat host, so layouts inflate in the right kind of context with no screen
     * logic of the app running.
     */
    public static class Host extends RxAppCompatActivity {
    }

    private RxAppCompatActivity activity;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Maps a data-binding layout tag such as "layout/<name>_0" to its layout id, which tells
     * binding layouts from plain ones.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Before
    public void setUp() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        // The theme is set before setup creates the activity, so every view inflated later
        // resolves AppTheme attributes.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        context = activity;
        inflater = LayoutInflater.from(context);
    }

    /** Names of the app's own resources of a type (src/main/res/TYPE), found from the working directory upwards. */
    private static TreeSet<String> appResources(String type) {
        // Walks up from the working directory until one holds src/main/res/layout. If the root is
        // reached, dir becomes null and the assertion fails.
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null && !new File(dir, "src/main/res/layout").isDirectory()) dir = dir.getParentFile();
        assertNotNull("src/main/res not found", dir);
        TreeSet<String> names = new TreeSet<>();
        // Everything from the first dot is stripped, so "item_firmware_pack.xml" becomes
        // "item_firmware_pack". The TreeSet keeps the names sorted and unique.
        for (String file : new File(dir, "src/main/res/" + type).list()) names.add(file.replaceAll("\\..*", ""));
        return names;
    }

    /** With no variables set, a binding may only fail for want of data: a list adapter without item binding, a null
     * value or a 0 resource id; a wrong view class, tag or a missing resource fails. */
    private static boolean wantsData(Throwable t) {
        // String.valueOf turns a null message into "null", so the endsWith checks never throw.
        String m = String.valueOf(t.getMessage());
        return t instanceof NullPointerException || m.endsWith("must not be null") || m.endsWith("ID #0x0");
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        TreeSet<String> names = appResources("layout");
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : names) {
            int id = R.layout.class.getField(name).getInt(null);
            // A layout counts as a binding layout only when the mapper's id for its tag equals its
            // R id.
            boolean binding = mapper.getLayoutId("layout/" + name + "_0") == id;
            try {
                FrameLayout parent = new FrameLayout(context);
                if (!binding) {
                    // Plain layouts only need to inflate to a non-null view.
                    assertNotNull(inflater.inflate(id, parent, false));
                    continue;
                }
                ViewDataBinding b = DataBindingUtil.inflate(inflater, id, parent, false);
                if (b == null) throw new AssertionError("no binding");
                bound++;
                try {
                    // Runs the bindings with no variables set. An error is tolerated only when
                    // wantsData accepts it; any other error is rethrown into the outer catch.
                    b.executePendingBindings();
                } catch (RuntimeException e) {
                    if (!wantsData(e)) throw e;
                }
            } catch (Throwable t) {
                // Follows the cause chain to its root so the report shows both the outer error and
                // what started it.
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                // Failures are collected instead of thrown, so one run reports every broken
                // layout.
                failures.add(name + (binding ? " [binding]: " : ": ") + t + (cause != t ? " <- " + cause : ""));
            }
        }
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
        // 112 of the 129 layout files are binding layouts; adding or removing a layout means
        // updating these counts.
        assertEquals(112, bound);
        assertEquals(129, names.size());
    }

    @Test
    public void drawablesAndColorsLoad() throws Exception {
        // Every drawable file must load, and every colour file must load as a ColorStateList.
        for (String name : appResources("drawable")) {
            assertNotNull(name, context.getDrawable(R.drawable.class.getField(name).getInt(null)));
        }
        for (String name : appResources("color")) {
            assertNotNull(name, context.getColorStateList(R.color.class.getField(name).getInt(null)));
        }
    }

    /** Plain layouts (dialogs among them) hold the views their code looks up, of the class it casts them to. */
    private static final String[][] PLAIN_IDS = {
            {"dialog_add_static_position", "tiet_name tiet_lat tiet_lon tiet_alt:TextInputEditText; til_latitude til_longitude til_altitude:TextInputLayout; tv_save tv_cancel tv_copy_from_buffer:TextView"},
            {"dialog_send_nmea_logs", "tiet_tag:TextInputEditText"},
            {"dialog_sending_nmea_logs", "tv_sending_logs:TextView; pb_sending_logs:ProgressBar"},
            {"dialog_set_static_pos_name", "tiet_name:TextInputEditText"},
            {"firmware_update_new", "btn_accept:Button; s_new_firmware:Spinner; tv_firmware_update_helper tv_progress tv_step tv_description tv_tap_donwload tv_current_firmware:TextView; scProgressBarMcu scProgressBarGnss scProgressBarGnss2 scProgressBarWifi:SemiCircleProgressBarView; updateProgress firmware_description:View"},
            {"item_firmware_pack", "tv_firmware_version:TextView"},
            {"fragment_add_ntrip_network", "tiethost tietPort tietLogin tietPassword:TextInputEditText; ti_host ti_port ti_login ti_password til_mount_point:TextInputLayout; btn_connect:Button"},
            {"fragment_define_position", "btnSelect btnSkip:Button; tvCenterCurrent tvCurrentAccuracy tvBestAccuracy tvCurrentAccuracyUnit:TextView; ivCurrent ivBest:ImageView"},
            {"list_item_static_position", "tv_name tv_readable_data:TextView; iv_menu:ImageView"},
            {"edit_base_position", "sc_survey_mode:SwitchCompat; include_list:RecyclerView; ll_add_manually ll_define_with_gps:LinearLayout; current_position:View; tvCurrentStatus tv_readable_data:TextView; iv_menu:ImageView"},
            {"quality_test_fragment", "rv_test_list:RecyclerView; btn_start_test btn_save_test:Button; rg_quality_test_type:RadioGroup; rb_static rb_dynamic:RadioButton; pb_save_quality_test:ProgressBar"},
            {"quality_test_row", "cl_quality_test_row:ConstraintLayout; tv_quality_test_name tv_quality_test_note tv_quality_test_count tv_test_values:TextView; iv_test_pass:ImageView; pb_test_remaining_time:ProgressBar"},
            {"fragment_device_control_connection", "tv_status tv_protocol_version tv_critical_error:TextView; vs_status_action:ViewSwitcher; btn_device_action:Button"},
            {"fragment_device_list", "recycler_view:RecyclerView"},
    };
    /**
     * viewClass tries these prefixes in order and returns the first class that loads. "TextView"
     * resolves under android.widget, "SwitchCompat" under androidx.appcompat.widget, and "View"
     * under android.view.
     */
    private static final String[] PACKAGES = {"android.widget.", "android.view.", "androidx.appcompat.widget.",
            "androidx.recyclerview.widget.", "androidx.constraintlayout.widget.", "com.google.android.material.textfield.",
            "mobi.lanvilin.device.toolkit_l1.utils."};

    private static Class<?> viewClass(String name) {
        for (String p : PACKAGES) {
            try {
                return Class.forName(p + name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new AssertionError("no class " + name);
    }

    @Test
    public void plainLayoutsHoldTheirViews() throws Exception {
        List<String> failures = new ArrayList<>();
        for (String[] entry : PLAIN_IDS) {
            // Inflated against a FrameLayout parent but not attached, so layout params resolve as
            // they would in a real container.
            View root = inflater.inflate(R.layout.class.getField(entry[0]).getInt(null), new FrameLayout(context), false);
            for (String group : entry[1].split("; ")) {
                String[] ids = group.split(":")[0].split(" ");
                // A group such as "btnSelect btnSkip:Button" is split at the colon into its ids
                // and the class they must be.
                Class<?> type = viewClass(group.split(":")[1]);
                for (String id : ids) {
                    View view = root.findViewById(R.id.class.getField(id).getInt(null));
                    // isInstance is false for null, so a missing id is reported like a wrong
                    // class; subclasses pass.
                    if (!type.isInstance(view)) failures.add(entry[0] + "/" + id + ": " + view);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // The mountpoint spinner item's root must itself be a CheckedTextView.
        assertTrue(inflater.inflate(R.layout.item_spinner_mountpoint, null) instanceof CheckedTextView);
    }

    @Test
    public void menusHoldTheirItems() {
        // Three menus are inflated into one popup, and the ten items are looked up across all of
        // them together.
        PopupMenu popup = new PopupMenu(context, new View(context));
        popup.inflate(R.menu.menu_view_rover);
        popup.inflate(R.menu.menu_finish_setup);
        popup.inflate(R.menu.menu_option_wifi);
        for (int id : new int[]{R.id.action_advance_settings, R.id.action_factory_reset, R.id.action_firmware_update, R.id.action_help,
                R.id.action_quality_test, R.id.action_send_log, R.id.action_start_over, R.id.action_open_lanvilin, R.id.edit, R.id.remove}) {
            assertNotNull(popup.getMenu().findItem(id));
        }
        for (int menu : new int[]{R.menu.menu_view_base, R.menu.menu_option_bee_station, R.menu.menu_option_device_remove,
                R.menu.menu_option_edit, R.menu.menu_option_ntrip, R.menu.menu_option_static_position,
                R.menu.menu_option_static_position_current}) {
            // Each remaining menu is inflated alone after clearing and must yield at least one
            // item.
            popup.getMenu().clear();
            popup.inflate(menu);
            assertTrue(popup.getMenu().size() > 0);
        }
    }

    @Test
    public void storedDeviceRowShowsName() {
        // Built with a Bluetooth interface address and then given a name and role; the row must
        // show the name as its title and an icon drawable.
        StoredDevice device = new StoredDevice(0, new java.util.Date(1000), null, new BtDeviceInterface("00:11:22:33:44:01"));
        device.setName("FieldBEE_00000001_R");
        device.setRole(2);
        ListItemStoredDeviceBinding b = DataBindingUtil.inflate(inflater, R.layout.list_item_stored_device, null, false);
        b.setVariable(BR.storedDevice, device);
        b.executePendingBindings();
        assertEquals("FieldBEE_00000001_R", b.txTitle.getText().toString());
        assertNotNull(b.imageView.getDrawable());
    }

    @Test
    public void statusRowShowsTextAndMessage() {
        StatusItemWifiBinding b = DataBindingUtil.inflate(inflater, R.layout.status_item_wifi, null, false);
        // The item alone sets the title and the secondary text.
        b.setVariable(BR.item, new SecondaryTextIconListItem<>("Wi-Fi", "not set", null, R.drawable.wifi_main, 0));
        b.executePendingBindings();
        assertEquals("Wi-Fi", b.txTitle.getText().toString());
        assertEquals("not set", b.txSubtitle.getText().toString());
        // Once a msg field is bound, it replaces the item's secondary text in the subtitle.
        b.setVariable(BR.msg, new ObservableField<>("Connected to field-net"));
        b.executePendingBindings();
        assertEquals("Connected to field-net", b.txSubtitle.getText().toString());
    }

    @Test
    public void streamRowShowsMountpoint() {
        StreamSpecificationRecord stream = new StreamSpecificationRecord();
        stream.setMountpoint("MOUNT1");
        stream.setIdentifier("Field");
        stream.setFormat("RTCM 3.2");
        SpinnerItemStreamBinding b = DataBindingUtil.inflate(inflater, R.layout.spinner_item_stream, null, false);
        b.setVariable(BR.stream, stream);
        b.executePendingBindings();
        TextView text = (TextView) b.getRoot();
        assertTrue(text.getText().toString(), text.getText().toString().contains("MOUNT1"));
    }

    @Test
    public void beeStationSerialDialogShowsSerial() {
        DialogBeeStationSerialBinding b = DataBindingUtil.inflate(inflater, R.layout.dialog_bee_station_serial, null, false);
        ObservableField<String> serial = new ObservableField<>("00000042");
        ObservableField<Boolean> clickable = new ObservableField<>(true);
        Boolean[] pressed = new Boolean[1];
        // The serial is bound two ways: typing into the field writes back into the
        // ObservableField, and the connect click passes true to the listener.
        b.setSerial(serial);
        b.setIsClickableConnect(clickable);
        b.setColorButton(new ObservableField<>(0xff2196f3));
        b.setListener(connect -> pressed[0] = connect);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(b.getRoot()).create();
        // The dialog is shown so the binding's views are attached before the bindings run.
        dialog.show();
        b.executePendingBindings();
        assertEquals("00000042", b.textInputElevation.getEditText().getText().toString());
        b.textInputElevation.getEditText().setText("00000043");
        assertEquals("00000043", serial.get());
        b.brConnect.performClick();
        assertEquals(Boolean.TRUE, pressed[0]);
    }

    /** The wizard's "config wifi" step lists scanned networks in list_item_wifi_scan_result rows and hands on the pick. */
    @Test
    public void wizardWifiStepShowsScannedNetworks() {
        // Wi-Fi is switched on and one WPA2 network is shadowed into the scan results. The
        // scan-results broadcast plus a looper idle let the step read them. The picked settings
        // must report the SSID and that the network is protected.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        ScanResult scan = new ScanResult();
        scan.SSID = "FieldNet";
        scan.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf(wifi).setScanResults(Collections.singletonList(scan));
        WifiSettings[] picked = new WifiSettings[1];
        FragmentFieldbeeSetupBinding b = FragmentFieldbeeSetupBinding.inflate(inflater);
        b.setChild(FieldBEESetupFlow.selectWifi(activity, SetupStepMessages.selectWiFiRover(), new SetupToolbar(activity),
                settings -> picked[0] = settings));
        activity.setContentView(b.getRoot());
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        View root = b.getRoot();
        // A layout pass at 1080 x 1920 so the list creates its rows before one is searched for by
        // text.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        TextView row = AppTestSupport.findText(root, "FieldNet");
        assertNotNull(row);
        ((View) row.getParent()).performClick();
        assertEquals("FieldNet", picked[0].getSsid());
        assertTrue(picked[0].getHasProtection());
    }
}
