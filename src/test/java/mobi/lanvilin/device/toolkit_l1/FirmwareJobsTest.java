/*
 * Runs the firmware screens under Robolectric against a simulated device link and a loopback HTTP
 * server, checking cloud updates, the daily prefetch worker and updates from a local file. addPack
 * stores an archive in the served map and writes a pack document whose URL points at the server,
 * so the app finds packs through Firestore and downloads them over HTTP. open stores a device,
 * starts the settings activity and attaches a FieldBeeReceiver to the socket the activity opened.
 * record turns the requests the receiver captured into the flashed sequence and is polled inside
 * await loops. The random part keys the documents, the device name and the address for each run.
 */
package mobi.lanvilin.device.toolkit_l1;

import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.await;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.click;
import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.sun.net.httpserver.HttpServer;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.toolkit_l1.activities.L1Activity;
import mobi.lanvilin.device.toolkit_l1.activities.MainActivity;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateViewModel;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.services.FirmwareL1DownloadWorker;
import mobi.lanvilin.device.toolkit_l1.services.FirmwareUpdateService;
import standin.FieldBeeReceiver;

/** J15 cloud firmware update, J15b daily prefetch, J15c update from a local file; packs served over loopback HTTP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp", shadows = WizardTestSupport.RecordingBluetoothDevice.class)
public class FirmwareJobsTest {
    /**
     * Fixed seeds give the same bytes every run, and the distinct sizes of 700, 600 and 300 let a
     * length the receiver reports be matched to one module.
     */
    static final byte[] MCU = bytes(700, 1), GNSS = bytes(600, 2), WIFI = bytes(300, 3);

    private Application app;
    private ActivityController<MainDeviceSettingsActivity> controller;
    private MainDeviceSettingsActivity activity;
    private FieldBeeReceiver receiver;
    private HttpServer http;
    /**
     * Concurrent because the HTTP handler reads it on the server's thread while tests put and
     * remove entries on the test thread.
     */
    private final Map<String, byte[]> served = new ConcurrentHashMap<>();
    // Rollout part unique to this run, so packs left in the Firestore stand-in by other runs do not match
    private final String part = String.format("%08X", new Random().nextInt());
    /**
     * Names of the captured requests in the order record first saw them, such as GNSS0 or FLASH1.
     */
    private final List<String> flashed = new ArrayList<>();
    /**
     * Last parameter list recorded per request code, compared by identity so that a new list for
     * the same code counts as a new request.
     */
    private final Map<Integer, Object> seen = new HashMap<>();

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        WizardTestSupport.setUp(app);
        // Port 0 lets the system pick a free port; addPack reads the real one back through
        // getAddress.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            // The path without its leading slash is the key, so a request for /a.pkg looks up
            // a.pkg.
            byte[] body = served.get(exchange.getRequestURI().getPath().substring(1));
            // A missing entry answers 404 with length -1, meaning no body; a found one answers 200
            // with its exact length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            // Closing ends the exchange in both branches, including the 404 that wrote no body.
            exchange.close();
        });
        http.start();
    }

    @After
    public void tearDown() throws Exception {
        WizardTestSupport.finish(controller);
        // Stops at once, with no delay for exchanges still open.
        http.stop(0);
    }

    @Test
    public void j15DownloadsNewerPackAndFlashesItThroughTheService() throws Exception {
        // Two ROVER packs and one BASE pack at build 13; the spinner check below expects only the
        // two ROVER entries for this device.
        addPack("FieldBEE_1.4.12_" + part + ".pkg", 11, "OPEN", "ROVER", pack(MCU, GNSS, WIFI));
        byte[] newer = pack(MCU, GNSS, WIFI);
        String newerName = "FieldBEE_1.5.0_" + part + ".pkg";
        addPack(newerName, 12, "OPEN", "ROVER", newer);
        addPack("FieldBEE_1.6.0_" + part + ".pkg", 13, "OPEN", "BASE", newer);
        ServiceController<FirmwareUpdateService> service = openFirmwareScreen();
        FirmwareUpdateViewModel viewModel = ((FirmwareUpdateFragment) current()).getViewModel();
        Spinner packs = activity.findViewById(R.id.s_new_firmware);
        await(() -> packs.getAdapter() != null && packs.getAdapter().getCount() == 2, 10000);
        assertEquals("1.4.12 (11)", text(packs.getAdapter().getView(0, null, packs)));
        assertEquals("1.5.0 (12)", text(packs.getAdapter().getView(1, null, packs)));
        // The current version comes from the simulated device, which reports 1.4.12.
        await(() -> "1.4.12".equals(viewModel.getCurrentFirmwareVersion().getValue()), 5000);
        assertEquals("1.4.12", text(activity.findViewById(R.id.tv_current_firmware)));
        packs.setSelection(1);
        await(() -> viewModel.getSelectedFirmwarePack() != null && newerName.equals(viewModel.getSelectedFirmwarePack().getFileName()), 5000);

        accept(FirmwareUpdateViewModel.FirmwareScreenState.TO_DOWNLOAD);
        assertTrue(findText(root(), app.getString(R.string.firmware_download)) != null);
        // a download that fails goes back to the download step with a message
        byte[] body = served.remove(newerName);
        activity.findViewById(R.id.btn_accept).performClick();
        await(() -> Integer.valueOf(R.string.firmware_failed).equals(viewModel.getHelperTextId().getValue()), 10000);
        assertEquals(FirmwareUpdateViewModel.FirmwareScreenState.TO_DOWNLOAD, viewModel.getScreenState().getValue());
        served.put(newerName, body);
        accept(FirmwareUpdateViewModel.FirmwareScreenState.TO_UPDATE);
        // A successful download saves the archive under the app's Firmware folder with the pack's
        // file name.
        assertArrayEquals(newer, Files.readAllBytes(new File(new File(app.getFilesDir(), "Firmware"), newerName).toPath()));

        List<String> steps = new ArrayList<>();
        // observeForever records every update state; the check further down drops nulls and
        // repeats.
        viewModel.getUpdateState().observeForever(steps::add);
        activity.findViewById(R.id.btn_accept).performClick();
        // Robolectric does not deliver the start command itself, so the test passes on the intent
        // the fragment started.
        startCommand(service);
        // record always returns true, so each poll also captures any new requests as a side
        // effect.
        await(() -> record() && FirmwareUpdateService.Companion.isRunning(), 20000);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        await(() -> record() && Integer.valueOf(R.string.firmware_updated).equals(viewModel.getHelperTextId().getValue()), 90000);
        // MCU appears once without an index; the GNSS and Wi-Fi starts and each flash carry the
        // first parameter of their request.
        assertEquals(Arrays.asList("MCU", "GNSS0", "FLASH0", "GNSS1", "FLASH1", "WIFI0", "FLASH0"), flashed);
        assertEquals(Arrays.asList("MCU", "GNSS1", "GNSS2", "WIFI"), steps.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        // The first MCU request carries the MCU length followed by two zeros.
        assertEquals(Arrays.asList(MCU.length, 0, 0), receiver.received.get(0x0010));
        assertEquals(GNSS.length, receiver.received.get(0x0104).get(1));
        assertEquals(WIFI.length, receiver.received.get(0x010B).get(1));
        assertEquals("100%", ((TextView) activity.findViewById(R.id.tv_progress)).getText().toString());
        assertFalse(FirmwareUpdateService.Companion.isRunning());
        // Not yet received when flashing ends; it is awaited below, once the profile step is done.
        assertNull(receiver.received.get(0x0006));
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertEquals(app.getString(R.string.firmware_service_update_finished), shadowOf(notifications())
                .getNotification(FirmwareUpdateService.notificationId).extras.getCharSequence("android.text").toString());

        // the rover profile is set again, ending with the MCU reset
        await(() -> Boolean.FALSE.equals(viewModel.isProfileDialogVisible().getValue()), 120000);
        assertNotNull(receiver.received.get(0x0203));
        await(() -> receiver.received.get(0x0006) != null, 20000);
        String id = packId(newerName);
        // The started log entry carries the device's serial, built from part with the _R suffix as
        // stored by open.
        assertTrue(awaitLog(id, "started").get("serialNumver").equals(part + "_R"));
        assertEquals("1.5.0 (12)", awaitLog(id, "finished").get("currentVersion"));
    }

    @Test
    public void j15RejectsACorruptPack() throws Exception {
        byte[] good = pack(MCU, GNSS, WIFI);
        String name = "FieldBEE_1.5.1_" + part + ".pkg";
        // Cutting the archive to 350 bytes, half the MCU length, ends it inside the first entry,
        // so no module can be unpacked.
        addPack(name, 14, "OPEN", "ROVER", Arrays.copyOf(good, MCU.length / 2));
        ServiceController<FirmwareUpdateService> service = openFirmwareScreen();
        FirmwareUpdateViewModel viewModel = ((FirmwareUpdateFragment) current()).getViewModel();
        await(() -> viewModel.getSelectedFirmwarePack() != null, 10000);
        accept(FirmwareUpdateViewModel.FirmwareScreenState.TO_DOWNLOAD);
        accept(FirmwareUpdateViewModel.FirmwareScreenState.TO_UPDATE);
        activity.findViewById(R.id.btn_accept).performClick();
        startCommand(service);
        await(() -> Integer.valueOf(R.string.firmware_failed).equals(viewModel.getHelperTextId().getValue()), 30000);
        assertEquals(app.getString(R.string.firmware_failed),
                ((TextView) activity.findViewById(R.id.tv_firmware_update_helper)).getText().toString());
        // The failure comes before any MCU request reaches the device.
        assertNull(receiver.received.get(0x0010));
        assertFalse(FirmwareUpdateService.Companion.isRunning());
        // After the failure the accept button is enabled again, so the user can retry.
        assertTrue(activity.findViewById(R.id.btn_accept).isEnabled());
        assertEquals(app.getString(R.string.firmware_service_update_failed), shadowOf(notifications())
                .getNotification(FirmwareUpdateService.notificationId).extras.getCharSequence("android.text").toString());
        awaitLog(packId(name), "crashed");
    }

    @Test
    public void j15bL1ActivityEnqueuesDailyUnmeteredPrefetchThatDownloadsOpenPacks() throws Exception {
        // The newer pack swaps the GNSS and Wi-Fi payloads, so its content differs from the older
        // one.
        byte[] older = pack(MCU, GNSS, WIFI), newer = pack(MCU, WIFI, GNSS);
        addPack("FieldBEE_1.4.12_" + part + ".pkg", 11, "OPEN", "ROVER", older);
        addPack("FieldBEE_1.5.0_" + part + ".pkg", 12, "OPEN", "ROVER", newer);
        // A DRAFT pack that the worker is expected to leave undownloaded.
        addPack("FieldBEE_1.7.0_" + part + ".pkg", 15, "DRAFT", "ROVER", newer);
        File folder = FirmwareL1DownloadWorker.Companion.firwareFolder(app);
        // A file with no matching pack, which the worker is expected to delete.
        File stale = new File(folder, "FieldBEE_0.9.0_old.pkg");
        Files.write(stale.toPath(), new byte[]{1});
        // A stored device that MainActivity is expected to route to L1Activity.
        AppTestSupport.store("FieldBEE_" + part + "_R", 2, "00:11:22:33:44:81", System.currentTimeMillis());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = AppTestSupport.nextActivity(main);
        assertEquals(L1Activity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(L1Activity.class, next).setup();
        // L1Activity is expected to enqueue exactly one job under this unique name.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FIRMWARE_L1_DOWNLOADER").get(5, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
        WorkSpec spec = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(infos.get(0).getId().toString());
        assertEquals(FirmwareL1DownloadWorker.class.getName(), spec.workerClassName);
        assertEquals(TimeUnit.DAYS.toMillis(1), spec.intervalDuration);
        assertEquals(NetworkType.UNMETERED, spec.constraints.getRequiredNetworkType());
        assertTrue(spec.constraints.requiresBatteryNotLow() && spec.constraints.requiresStorageNotLow());

        // What WorkManager runs once the constraints hold
        WorkerParameters parameters = new WorkerParameters(infos.get(0).getId(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        FirmwareL1DownloadWorker worker = new FirmwareL1DownloadWorker(app, parameters);
        // doWork runs on a separate executor, off the main looper thread.
        assertEquals(androidx.work.ListenableWorker.Result.success(), Executors.newSingleThreadExecutor().submit(worker::doWork).get());
        assertArrayEquals(older, Files.readAllBytes(new File(folder, "FieldBEE_1.4.12_" + part + ".pkg").toPath()));
        assertArrayEquals(newer, Files.readAllBytes(new File(folder, "FieldBEE_1.5.0_" + part + ".pkg").toPath()));
        assertFalse(new File(folder, "FieldBEE_1.7.0_" + part + ".pkg").exists());
        assertFalse(stale.exists());
    }

    @Test
    public void j15cFlashesAFilePickedFromTheFirmwareFolder() throws Exception {
        // The folder the local-file screen lists from, under external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), "lanviLin/FieldBEE/Firmware");
        dir.mkdirs();
        Files.write(new File(dir, "fieldbee_1.5.0.zip").toPath(), pack(MCU, GNSS, WIFI));
        // A file the picker is expected to hide, since only the zip is listed.
        Files.write(new File(dir, "notes.txt").toPath(), new byte[]{1});
        open();
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_advance_settings));
        String row = app.getString(R.string.advanced_settings_firmware_update);
        await(() -> findText(root(), row) != null, 10000);
        click(root(), row);
        await(() -> findText(root(), "fieldbee_1.5.0.zip") != null, 10000);
        assertNull(findText(root(), "notes.txt"));
        click(root(), "fieldbee_1.5.0.zip");
        await(() -> "fieldbee_1.5.0.zip".equals(text(activity.findViewById(R.id.tx_current_file))), 5000);
        activity.findViewById(R.id.bt_firmware_update).performClick();
        // The Wi-Fi success text is the last step shown, so by then every request has been sent.
        await(() -> record() && findText(root(), "Wi-Fi firmware updated successfully") != null, 90000);
        assertEquals(Arrays.asList("MCU", "GNSS0", "FLASH0", "GNSS1", "FLASH1", "WIFI0", "FLASH0"), flashed);
        assertNotNull(findText(root(), "Firmware updated successfully"));
        assertNotNull(findText(root(), "GNSS2 firmware updated successfully"));
        assertEquals(Arrays.asList(MCU.length, 0, 0), receiver.received.get(0x0010));
        assertEquals(WIFI.length, receiver.received.get(0x010B).get(1));
    }

    private ServiceController<FirmwareUpdateService> openFirmwareScreen() throws Exception {
        open();
        // Waits until the device monitor has read the version from the simulated device, so the
        // screen opens with a known current firmware.
        await(() -> "1.4.12".equals(activity.deviceMonitor.version.get()), 30000);
        ServiceController<FirmwareUpdateService> service = Robolectric.buildService(FirmwareUpdateService.class).create();
        // Binding this intent hands the fragment the service's own binder, so it talks to the same
        // instance the test later starts.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FirmwareUpdateService.class),
                new ComponentName(app, FirmwareUpdateService.class), service.get().onBind(null));
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_firmware_update));
        await(() -> current() instanceof FirmwareUpdateFragment && activity.findViewById(R.id.btn_accept) != null, 5000);
        return service;
    }

    private void open() throws Exception {
        // The last two address bytes come from part, for example 1A2B3C4D gives 00:11:22:33:1A:2B,
        // so each run uses its own device.
        StoredDevice device = AppTestSupport.store("FieldBEE_" + part + "_R", 2,
                "00:11:22:33:" + part.substring(0, 2) + ":" + part.substring(2, 4), System.currentTimeMillis());
        device.setDeviceDescription(DeviceManager.getDeviceByCode("lanvilin-fieldbee"));
        // The device is put in the box again after its description is set.
        App.getInstance().getBoxStore().boxFor(StoredDevice.class).put(device);
        Intent intent = new Intent(app, MainDeviceSettingsActivity.class).putExtra("stored device", device);
        controller = Robolectric.buildActivity(MainDeviceSettingsActivity.class, intent).setup();
        activity = controller.get();
        // The activity connects on its own; this waits up to 10 s for the socket the shadow device
        // recorded.
        BluetoothSocket socket = WizardTestSupport.RecordingBluetoothDevice.SOCKETS.poll(10, TimeUnit.SECONDS);
        assertNotNull("no socket opened", socket);
        // NMEA and status every 2 s: the flashing requests share the link with them
        receiver = new FieldBeeReceiver(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder(),
                Long.parseLong(part, 16), 6).start(2000);
        // Firmware steps need the connected state, so every test waits for it before going on.
        await(() -> activity.deviceMonitor.connectionState.get() == ConnectionState.State.CONNECTED, 10000);
    }

    /** The system's part: the service the fragment started gets its start command. */
    private void startCommand(ServiceController<FirmwareUpdateService> service) {
        // A one-element array lets the lambda hand the intent back out.
        Intent[] started = new Intent[1];
        await(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            // Other started services are polled past, and only a start of the firmware service is
            // kept.
            if (next != null && FirmwareUpdateService.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            return started[0] != null;
        }, 20000);
        // Delivers the captured intent with start id 1, as the system would for the first start.
        service.withIntent(started[0]).startCommand(0, 1);
    }

    private void accept(FirmwareUpdateViewModel.FirmwareScreenState expected) {
        FirmwareUpdateViewModel viewModel = ((FirmwareUpdateFragment) current()).getViewModel();
        // The button may still be disabled while the screen loads, so the click waits for it.
        await(() -> activity.findViewById(R.id.btn_accept).isEnabled(), 5000);
        activity.findViewById(R.id.btn_accept).performClick();
        // Each accept must move the screen to the given state within 10 s, or the test fails.
        await(() -> viewModel.getScreenState().getValue() == expected, 10000);
    }

    /** Notes each firmware request the receiver got (MCU start, GNSS/Wi-Fi start and flash with their device). */
    private boolean record() {
        int[] ops = {0x0010, 0x0104, 0x0106, 0x010B};
        String[] names = {"MCU", "GNSS", "FLASH", "WIFI"};
        for (int i = 0; i < ops.length; i++) {
            List<Object> params = receiver.received.get(ops[i]);
            // A list that differs by identity from the last one seen for the same code is a new
            // request.
            if (params != null && seen.get(ops[i]) != params) {
                seen.put(ops[i], params);
                // For example 0x0104 with a first parameter of 1 is recorded as GNSS1, while
                // 0x0010 is recorded as MCU alone.
                flashed.add(names[i] + (ops[i] == 0x0010 ? "" : params.get(0)));
            }
        }
        return true;
    }

    private Object current() {
        // Runs pending transactions first, so a fragment that was just committed is found.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void addPack(String fileName, long build, String status, String deviceType, byte[] archive) {
        served.put(fileName, archive);
        Map<String, Object> doc = new HashMap<>();
        doc.put("fileName", fileName);
        doc.put("build", build);
        doc.put("rolloutStatus", status);
        doc.put("rolloutPartList", Collections.singletonList(part));
        doc.put("deviceType", deviceType);
        doc.put("releaseNotes", "<b>" + fileName + "</b>");
        // The URL names localhost while the server listens on the loopback address, with the port
        // the system assigned.
        doc.put("url", "http://localhost:" + http.getAddress().getPort() + "/" + fileName);
        Task<?> task = FirebaseFirestore.getInstance().collection("iot-gnss-firmware-packs").add(doc);
        while (!task.isComplete()) Thread.yield();
    }

    private static List<QueryDocumentSnapshot> documents(String collection) {
        Task<QuerySnapshot> task = FirebaseFirestore.getInstance().collection(collection).get();
        while (!task.isComplete()) Thread.yield();
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        // Collects the whole collection; callers filter by field themselves.
        for (QueryDocumentSnapshot doc : task.getResult()) docs.add(doc);
        return docs;
    }

    private static String packId(String fileName) {
        for (QueryDocumentSnapshot doc : documents("iot-gnss-firmware-packs")) {
            if (fileName.equals(doc.getString("fileName"))) return doc.getId();
        }
        // A pack written by addPack should always be found, so a miss fails the test.
        throw new AssertionError("no pack " + fileName);
    }

    /** Waits for the rollout log entry of this pack with this status. */
    private static QueryDocumentSnapshot awaitLog(String packId, String status) {
        QueryDocumentSnapshot[] found = new QueryDocumentSnapshot[1];
        await(() -> {
            for (QueryDocumentSnapshot doc : documents("iot-gnss-firmware-rollout-logs")) {
                // If several entries match, the last one in the query result wins.
                if (packId.equals(doc.get("packId")) && status.equals(doc.get("updateStatus"))) found[0] = doc;
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    /** A firmware pack as the service unpacks it: one entry per module, named after it, plus a file it skips. */
    static byte[] pack(byte[] mcu, byte[] gnss, byte[] wifi) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Entry names the service is expected to match by module; the text file is the one it
            // skips.
            String[] names = {"MCU_fw.ifb", "GNSS_fw.bin", "WIFI_fw.bin", "readme.txt"};
            byte[][] data = {mcu, gnss, wifi, "notes".getBytes()};
            for (int i = 0; i < names.length; i++) {
                zip.putNextEntry(new ZipEntry(names[i]));
                // Each entry uses ZipOutputStream's default compression.
                zip.write(data[i]);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static byte[] bytes(int size, int seed) {
        byte[] data = new byte[size];
        // A Random with a fixed seed gives the same bytes for that seed every run.
        new Random(seed).nextBytes(data);
        return data;
    }
}
