/*
 * Runs MainDeviceSettingsActivity under Robolectric with a simulated receiver to check the quality
 * test screen, sending NMEA logs to storage, the help and finish setup actions, and the log
 * uploader's background work. setUp points the FirebaseStorage.DIR_PROPERTY system property at a
 * temporary folder, clears the cached uploader and Room database, marks the network connected and
 * derives the logs path under that folder. Tests open the activity through open and drive it from
 * the toolbar menu or by clicking text. They read results back from that folder, the Room DAO,
 * WorkManager and Robolectric's toast and dialog shadows. The network helper changes the shadowed
 * ConnectivityManager and notifies its registered callbacks, which is how tests go offline and
 * back online.
 */
package mobi.lanvilin.device.toolkit_l1;

import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.await;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ApplicationPackageManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.google.firebase.storage.FirebaseStorage;
import com.lanvilin.nmealogger.internal.LogFolder;
import com.lanvilin.nmealogger.internal.RetryFileSenderWorker;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.activities.QualityTestFragmentL1;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.quality_test.TestRunType;
import mobi.lanvilin.device.toolkit_l1.quality_test.adapter.QualityTestModel_;
import mobi.lanvilin.device.toolkit_l1.quality_test.room.L2Database;
import mobi.lanvilin.device.toolkit_l1.quality_test.room.entity.QualityTestResult;
import standin.FieldBeeReceiver;

/** J17 to J21: quality test, send NMEA logs, help, finish setup and the log uploader's background work, from the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp", shadows = WizardTestSupport.RecordingBluetoothDevice.class)
public class QualityAndLogsJobsTest {
    /**
     * Stored with role 2 in open; local NMEA log names and uploaded folder names start with it.
     */
    static final String ROVER = "FieldBEE_1A2B3C4D_R";

    /**
     * Each test gets a fresh folder that receives everything the uploader writes.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private Application app;
    private ActivityController<MainDeviceSettingsActivity> controller;
    private MainDeviceSettingsActivity activity;
    private FieldBeeReceiver receiver;
    /**
     * For a package name a.b.c this is <root>/nmealogger-local/c. Later paths are appended with no
     * separator, e.g. logs + "NmeaLogs/" gives .../cNmeaLogs/.
     */
    private String logs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        WizardTestSupport.setUp(app);
        // Done before any activity opens, so the uploader and the database are created again with
        // this test's folder.
        resetUploader(storage.getRoot());
        // Every test starts online; j18 and j21 change this later.
        network(app, NetworkInfo.DetailedState.CONNECTED);
        logs = new File(storage.getRoot(), "nmealogger-local/" + app.getPackageName().substring(app.getPackageName().lastIndexOf('.') + 1)).getPath();
    }

    @After
    public void tearDown() throws Exception {
        WizardTestSupport.finish(controller);
        // The property is cleared so it does not carry over to later tests.
        System.clearProperty(FirebaseStorage.DIR_PROPERTY);
    }

    @Test
    public void j17StaticAndDynamicRunsAreKeptAndUploaded() throws Exception {
        open("00:11:22:33:44:81");
        // With charger status 1 the charging row shows "CHARGING".
        receiver.chargerStatus = 1;
        menu(R.id.action_quality_test);
        QualityTestFragmentL1 fragment = (QualityTestFragmentL1) current();
        // Static mode lists eight rows.
        assertEquals(8, rows(fragment).size());
        activity.findViewById(R.id.btn_start_test).performClick();
        await(() -> row(fragment, R.string.rtk_statick).testFailed() == TestRunType.IN_PROGRESS
                && (" 4100 " + app.getString(R.string.mv)).equals(row(fragment, R.string.battery).testValues())
                && "CHARGING".equals(row(fragment, R.string.charging).testValues()), 15000);
        // Advances the main looper clock by 61 seconds so the timed static RTK run can finish
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(() -> row(fragment, R.string.rtk_statick).testFailed() == TestRunType.PASS, 5000);
        // Raising the power level to 4400 turns the battery row from its earlier 4100 reading to
        // FAIL.
        receiver.powerLevel = 4400;
        await(() -> row(fragment, R.string.battery).testFailed() == TestRunType.FAIL, 5000);
        String staticJson = save(fragment);
        // In the saved JSON, RTK passed (testPass 1) and the battery line has testPass 0 with any
        // status.
        assertTrue(staticJson, line("RTK", "PASS", 1).matcher(staticJson).find());
        assertTrue(staticJson, line("BATTERY", "\\w+", 0).matcher(staticJson).find());

        activity.findViewById(R.id.rb_dynamic).performClick();
        // Switching to dynamic mode leaves three rows.
        assertEquals(3, rows(fragment).size());
        activity.findViewById(R.id.btn_start_test).performClick();
        // move() sits inside the condition, so every poll shifts the receiver again until the
        // dynamic RTK row has counted at least two fixes.
        await(() -> move() && row(fragment, R.string.rtk_dynamic).testFailed() == TestRunType.IN_PROGRESS
                && Integer.parseInt(row(fragment, R.string.rtk_dynamic).testCount()) >= 2, 15000);
        // Setting fix quality 5 moves the counting over to the FRTK dynamic row.
        receiver.fixQuality = 5;
        await(() -> move() && row(fragment, R.string.frtk_dynamic).testFailed() == TestRunType.IN_PROGRESS
                && Integer.parseInt(row(fragment, R.string.frtk_dynamic).testCount()) >= 2, 15000);
        String dynamicJson = save(fragment);
        assertTrue(dynamicJson, line("RTK_DYNAMIC", "\\w+", 0).matcher(dynamicJson).find());
        assertTrue(dynamicJson, line("FRTK_DYNAMIC", "IN_PROGRESS", 1).matcher(dynamicJson).find());
        // The dynamic file holds only dynamic rows, with no battery line.
        assertFalse(dynamicJson, dynamicJson.contains("BATTERY"));

        List<QualityTestResult> kept = stored(String.valueOf(activity.deviceMonitor.deviceName.get()));
        // Room keeps both runs for the device: 8 static rows plus 3 dynamic rows gives 11.
        assertEquals(11, kept.size());
    }

    @Test
    public void j18SendsBothLogFilesUnderTheTagAndOfflineSaysSo() throws Exception {
        // A log from an earlier session is written before the activity opens, so it must be sent
        // along with the live one.
        File earlier = write(LogFolder.INSTANCE.getNmeaFolder(app), ROVER + "_2024-05-01_10-00-00.nmea", "$GPGGA,earlier\n");
        open("00:11:22:33:44:82");
        File[][] live = new File[1][];
        // The array holds the listing made inside the lambda. The wait ends when exactly one other
        // file exists and it has content.
        await(() -> (live[0] = LogFolder.INSTANCE.getNmeaFolder(app).listFiles((dir, name) -> !name.equals(earlier.getName()))).length == 1
                && live[0][0].length() > 0, 10000);
        menu(R.id.action_send_log);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.tiet_tag)).setText("field7");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> app.getString(R.string.logs_sent_success).equals(sendingText()), 15000);
        // The latest dialog shows the success text with its progress bar hidden.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.pb_sending_logs).getVisibility());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The dialog shown before it still has the sending title and a visible progress bar, so
        // the result appears in a new dialog rather than by updating that one.
        Dialog sending = shown.get(shown.size() - 2);
        assertEquals(app.getString(R.string.sending_logs_title), ((TextView) sending.findViewById(R.id.tv_sending_logs)).getText().toString());
        assertEquals(View.VISIBLE, sending.findViewById(R.id.pb_sending_logs).getVisibility());
        assertEquals("$GPGGA,earlier\n", read(new File(logs + "NmeaLogs/" + ROVER + "_/field7/" + earlier.getName())));
        assertTrue(read(new File(logs + "NmeaLogs/" + ROVER + "_/field7/" + live[0][0].getName())).contains("GGA"));
        // The earlier local file is deleted once it has been uploaded.
        assertFalse(earlier.exists());

        // When offline, choosing send shows a dialog with the no-connection text.
        network(app, NetworkInfo.DetailedState.DISCONNECTED);
        menu(R.id.action_send_log);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertNotNull(WizardTestSupport.findText(offline.getWindow().getDecorView(), app.getString(R.string.no_connection)));
    }

    @Test
    public void j19HelpOpensThePlaylist() throws Exception {
        open("00:11:22:33:44:83");
        menu(R.id.action_help);
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        // Help starts a VIEW intent whose data is a video playlist link.
        assertTrue(help.getDataString(), help.getDataString().startsWith("https://www.youtube.com/playlist?list="));
    }

    /**
     * The apps that handle an action. (Robolectric's own package manager needs Guava's JRE flavour,
     * ImmutableList.toImmutableList; the class path carries guava-android.)
     */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class InstalledApps extends ShadowApplicationPackageManager {
        /**
         * Maps an intent action to the app that handles it. The map is static and so shared across
         * tests, which is why j20 clears it first.
         */
        static final Map<String, ResolveInfo> BY_ACTION = new HashMap<>();

        @Implementation
        @Override
        protected ResolveInfo resolveActivity(Intent intent, int flags) {
            // An intent with no action, or with an action not in the map, resolves to nothing, as
            // if no app handled it.
            return intent.getAction() == null ? null : BY_ACTION.get(intent.getAction());
        }
    }

    @Test
    @Config(shadows = InstalledApps.class)
    public void j20FinishSetupOpensGuidanceOrItsStorePage() throws Exception {
        // With the map empty the guidance action does not resolve, so finish setup must fall back
        // to the store page.
        InstalledApps.BY_ACTION.clear();
        open("00:11:22:33:44:84");
        click(activity.getWindow().getDecorView(), app.getString(R.string.lbl_finish_setup));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The fallback opens the market page of the package that provides the guidance action.
        assertEquals("market://details?id=com.kmware.lanvilin", store.getDataString());

        Intent guidance = new Intent("com.lanvilin.gps_guidance.RecordTrackActivity");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.kmware.lanvilin";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.kmware.lanvilin";
        info.activityInfo.name = "com.lanvilin.gps_guidance.RecordTrackActivity";
        // With the action registered it now resolves to that package.
        InstalledApps.BY_ACTION.put(guidance.getAction(), info);
        click(activity.getWindow().getDecorView(), app.getString(R.string.lbl_finish_setup));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lanvilin.gps_guidance.RecordTrackActivity", started.getAction());
        // The guidance activity is started as a new task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void j21UpdateSchedulesCleanupAndAFailedUploadIsRetried() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // A package-replaced broadcast must enqueue the unique RemoveOldFilesWorker work exactly
        // once.
        await(() -> call(() -> WorkManager.getInstance(app).getWorkInfosForUniqueWork("RemoveOldFilesWorker").get().size()) == 1, 10000);

        File log = write(LogFolder.INSTANCE.getNmeaFolder(app), ROVER + "_2024-05-02_09-00-00.nmea", "$GPGGA,retry\n");
        open("00:11:22:33:44:85");
        // The logger is turned off and every other file deleted, so the single written log is all
        // that is sent.
        controller.get().deviceMonitor.getFileLogger().disableLogger();
        for (File f : LogFolder.INSTANCE.getNmeaFolder(app).listFiles((dir, name) -> !name.equals(log.getName()))) f.delete();
        // CONNECTING counts as not connected, so the network gets no internet capability and the
        // upload fails.
        network(app, NetworkInfo.DetailedState.CONNECTING);
        menu(R.id.action_send_log);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The failure shows the error toast, enqueues one retry job under the worker's class name
        // as tag, and keeps the local file.
        await(() -> app.getString(R.string.logs_error_occured).equals(ShadowToast.getTextOfLatestToast()), 15000);
        WorkManager work = WorkManager.getInstance(app);
        String tag = RetryFileSenderWorker.class.getName();
        await(() -> call(() -> work.getWorkInfosByTag(tag).get().size()) == 1, 10000);
        assertTrue(log.exists());

        // Back online, the capability callbacks fire and the retry job must succeed.
        network(app, NetworkInfo.DetailedState.CONNECTED);
        await(() -> call(() -> work.getWorkInfosByTag(tag).get().get(0).getState()) == WorkInfo.State.SUCCEEDED, 20000);
        assertEquals("$GPGGA,retry\n", read(new File(logs + "NmeaLogs/" + ROVER + "_/" + log.getName())));
        assertFalse(log.exists());
    }

    private void open(String address) throws Exception {
        StoredDevice device = AppTestSupport.store(ROVER, 2, address, System.currentTimeMillis());
        device.setDeviceDescription(DeviceManager.getDeviceByCode("lanvilin-fieldbee"));
        App.getInstance().getBoxStore().boxFor(StoredDevice.class).put(device);
        Intent intent = new Intent(app, MainDeviceSettingsActivity.class).putExtra("stored device", device);
        controller = Robolectric.buildActivity(MainDeviceSettingsActivity.class, intent).setup();
        activity = controller.get();
        // The receiver is taken after setup, then the monitor is awaited until it reports
        // CONNECTED.
        receiver = WizardTestSupport.answerNextSocket(0x1A2B3C4DL);
        await(() -> activity.deviceMonitor.connectionState.get() == ConnectionState.State.CONNECTED, 10000);
    }

    /** Picks an item of the toolbar's overflow menu. */
    private void menu(int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The menu action must report itself handled; only the send-log item is accepted when
        // performIdentifierAction returns false.
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0) || id == R.id.action_send_log);
        await(() -> true, 0);
    }

    private androidx.fragment.app.Fragment current() {
        // Pending transactions are run first so the fragment just opened from the menu is found.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    /** The quality test's rows, by shown test name. */
    static Map<String, QualityTestModel_> rows(QualityTestFragmentL1 fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_test_list);
        Map<String, QualityTestModel_> rows = new LinkedHashMap<>();
        // The main looper is idled so the Epoxy controller has built its current models before
        // they are copied.
        shadowOf(Looper.getMainLooper()).idle();
        for (EpoxyModel<?> model : ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels()) {
            // Rows are keyed by test name in display order; a later row with the same name would
            // replace an earlier one.
            rows.put(((QualityTestModel_) model).testName(), (QualityTestModel_) model);
        }
        return rows;
    }

    static QualityTestModel_ row(QualityTestFragmentL1 fragment, int name) {
        // The name resource is resolved through the fragment; the result is null when no row has
        // that name.
        return rows(fragment).get(fragment.getString(name));
    }

    /** Moves the receiver about 1.1 m north (as the condition of an await). */
    private boolean move() {
        // 0.00001 degrees of latitude is about 1.1 m. The method returns true so it can be chained
        // into an await condition with &&.
        receiver.latitude += 0.00001;
        return true;
    }

    /** Presses "save"; returns the quality test file that reached the storage. */
    private String save(QualityTestFragmentL1 fragment) throws Exception {
        String toast = ShadowToast.getTextOfLatestToast();
        activity.findViewById(R.id.btn_save_test).performClick();
        // The progress bar must appear as soon as save is pressed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pb_save_quality_test).getVisibility());
        // The save is complete once the saved-and-sent toast shows and the save button is visible
        // again.
        await(() -> app.getString(R.string.test_save_and_send).equals(ShadowToast.getTextOfLatestToast())
                && ShadowToast.shownToastCount() > 0 && activity.findViewById(R.id.btn_save_test).getVisibility() == View.VISIBLE, 15000);
        // Quality test files land under QualityTest/L1_<device name>_ in the logs path.
        File folder = new File(logs + "QualityTest/L1_" + String.valueOf(activity.deviceMonitor.deviceName.get()) + "_");
        File[] files = folder.listFiles();
        // When the folder is missing, the failure message lists the whole storage tree.
        assertNotNull(tree(storage.getRoot()), files);
        File newest = files[0];
        // A file replaces the current pick when its name sorts later or its modification time is
        // later.
        for (File f : files) if (f.getName().compareTo(newest.getName()) > 0 || f.lastModified() > newest.lastModified()) newest = f;
        // Resetting toasts makes the next save wait for a toast of its own instead of matching
        // this one.
        ShadowToast.reset();
        return read(newest);
    }

    private static String tree(File f) {
        // Lists the path and, recursively, every file below it, one per line.
        StringBuilder b = new StringBuilder(f.getPath()).append('\n');
        File[] kids = f.listFiles();
        if (kids != null) for (File k : kids) b.append(tree(k));
        return b.toString();
    }

    /** A line of the uploaded quality test JSON. */
    private java.util.regex.Pattern line(String test, String status, int pass) {
        // The pattern fixes the field order deviceId, testName, testPacketCount, testStatus,
        // testPass. status is inserted as regex text, so callers can pass "\\w+".
        return java.util.regex.Pattern.compile("\\{\"deviceId\":\"" + String.valueOf(activity.deviceMonitor.deviceName.get()) + "\",\"testName\":\"" + test
                + "\",\"testPacketCount\":\\d+,\"testStatus\":\"" + status + "\",\"testPass\":" + pass + ",");
    }

    private String sendingText() {
        await(() -> true, 0);
        // Returns the message text of the latest dialog, read after the zero-timeout await.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_sending_logs)).getText().toString();
    }

    static List<QualityTestResult> stored(String deviceId) throws Exception {
        // The DAO runs on a separate thread because Room by default refuses queries on the main
        // thread; the test blocks on the future for the result.
        return Executors.newSingleThreadExecutor().submit(() ->
                L2Database.Companion.getInstance(RuntimeEnvironment.getApplication()).qualityTestResultDao().getTestByDeviceId(deviceId)).get();
    }

    static <T> T call(Callable<T> callable) {
        try {
            // Checked exceptions are rethrown as AssertionError so futures can be read inside
            // await conditions.
            return callable.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Process-wide instances a previous test left: the uploader, the Room database; the Storage stand-in's folder. */
    static void resetUploader(File storageDir) throws Exception {
        // The FirebaseStorage.DIR_PROPERTY property sends storage writes into the given folder.
        System.setProperty(FirebaseStorage.DIR_PROPERTY, storageDir.getPath());
        clearStatic(Class.forName("com.lanvilin.nmealogger.sender.LogFileSender"), "INSTANCE");
        clearStatic(L2Database.class, "db");
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // Reflection sets the private static field to null, so the next access creates a new
        // instance.
        field.set(null, null);
    }

    static void network(Context context, NetworkInfo.DetailedState state) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only CONNECTED gets the internet and validated capabilities. CONNECTING stays available
        // with state CONNECTING, and DISCONNECTED is unavailable.
        boolean connected = state == NetworkInfo.DetailedState.CONNECTED;
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0,
                state != NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.valueOf(state == NetworkInfo.DetailedState.DISCONNECTED ? "DISCONNECTED" : state.name())));
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // With no active network, no capabilities are stored and no callback is told.
        if (network != null) {
            shadowOf(cm).setNetworkCapabilities(network, capabilities);
            // Every registered callback is notified, so the app's network listeners react as they
            // would to a real change.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(network, capabilities);
            }
        }
    }

    static File write(File folder, String name, String text) throws Exception {
        // Creates the folder if needed and writes the text as UTF-8, replacing any file of that
        // name.
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    static String read(File file) throws Exception {
        // Reads the whole file as UTF-8.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
