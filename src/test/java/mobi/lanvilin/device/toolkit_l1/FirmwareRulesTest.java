/*
 * Robolectric tests for the firmware rules that sit under the jobs. They seed Firestore pack
 * documents and read back the versions one antenna name is offered. They unpack zip archives built
 * in memory through Unarchive and check where each module's file lands. They also drive
 * FirmwareUpdateService through its binder with a device provider that never answers. Archives
 * reach the code under test as temp files made by file(). Firestore writes and reads are awaited
 * by spinning until the task finishes or the callback sets a flag. The random part tag is the only
 * state shared inside a test.
 */
package mobi.lanvilin.device.toolkit_l1;

import static mobi.lanvilin.device.toolkit_l1.FirmwareJobsTest.GNSS;
import static mobi.lanvilin.device.toolkit_l1.FirmwareJobsTest.MCU;
import static mobi.lanvilin.device.toolkit_l1.FirmwareJobsTest.WIFI;
import static mobi.lanvilin.device.toolkit_l1.FirmwareJobsTest.pack;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwarePackRepositoryImpl;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.ProgressHelper;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.model.Firmware;
import mobi.lanvilin.device.toolkit_l1.model.FirmwarePack;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.services.FirmwareUpdateService;
import mobi.lanvilin.device.toolkit_l1.utils.Unarchive;

/** Rules under the firmware jobs: which packs a receiver is offered, what an archive yields, the update service's state. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareRulesTest {
    /**
     * Eight upper-case hex digits of a random int: nextInt() = 255 gives "000000FF", and a
     * negative int prints in two's complement (-1 gives "FFFFFFFF"), so the tag is always eight
     * characters long.
     */
    private final String part = String.format("%08X", new Random().nextInt());

    @Test
    public void receiverIsOfferedTheOpenPacksOfItsRolloutPartAndRole() {
        // Only the first two packs are open, for rovers and tagged with this part: one holds the
        // tag in a list, the other as a bare string. 1.6.0 is a draft, 1.6.1 targets bases,
        // 1.6.2's tag only ends with this part, and 1.6.3 has no part list at all.
        add("FieldBEE_1.4.12_" + part + ".pkg", "OPEN", "ROVER", Collections.singletonList(part));
        add("FieldBEE_1.5.0_" + part + ".pkg", "OPEN", "ROVER", part);
        add("FieldBEE_1.6.0_" + part + ".pkg", "DRAFT", "ROVER", part);
        add("FieldBEE_1.6.1_" + part + ".pkg", "OPEN", "BASE", part);
        add("FieldBEE_1.6.2_" + part + ".pkg", "OPEN", "ROVER", "0" + part);
        add("FieldBEE_1.6.3_" + part + ".pkg", "OPEN", "ROVER", null);

        // The antenna name is the part tag plus _R or _B, and the suffix picks the role: the base
        // name gets 1.6.1 even though it is not a rover pack. Each entry reads version then build
        // in parentheses, the build being the 7 that add stores. A null antenna must give an empty
        // list, not an error, because the error callback in versions throws.
        assertEquals(Arrays.asList("1.4.12 (7)", "1.5.0 (7)"), versions(part + "_R"));
        assertEquals(Collections.singletonList("1.6.1 (7)"), versions(part + "_B"));
        assertEquals(Collections.emptyList(), versions(null));
    }

    @Test
    public void archiveYieldsOneFileForEachModule() throws Exception {
        // pack, MCU, GNSS and WIFI come from FirmwareJobsTest; the list is checked in emission
        // order, MCU, GNSS, then WIFI.
        List<Firmware> files = new Unarchive().firmware(file(pack(MCU, GNSS, WIFI))).toList().blockingGet();
        assertEquals(3, files.size());
        String base = Environment.getExternalStorageDirectory() + "/lanviLin/FieldBEE/";
        byte[][] data = {MCU, GNSS, WIFI};
        String[] modules = {"MCU", "GNSS", "WIFI"}, names = {"MCU_fw.ifb", "GNSS_fw.bin", "WIFI_fw.bin"};
        for (int i = 0; i < 3; i++) {
            assertEquals(modules[i], files.get(i).getModule());
            assertEquals(base + modules[i] + "/" + names[i], files.get(i).getPath());
            assertArrayEquals(data[i], Files.readAllBytes(new File(files.get(i).getPath()).toPath()));
        }

        // a folder entry comes before the files in it
        ByteArrayOutputStream foldered = new ByteArrayOutputStream();
        // A zip holding the directory entry "MCU/" followed by "MCU/MCU_fw.ifb".
        try (ZipOutputStream zip = new ZipOutputStream(foldered)) {
            zip.putNextEntry(new ZipEntry("MCU/"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("MCU/MCU_fw.ifb"));
            zip.write(MCU);
            zip.closeEntry();
        }
        files = new Unarchive().firmware(file(foldered.toByteArray())).toList().blockingGet();
        // Only the last item is checked, so whatever the folder entry itself yields is left
        // unasserted.
        Firmware last = files.get(files.size() - 1);
        // The entry's own folder is kept below the module folder, giving MCU/MCU/MCU_fw.ifb rather
        // than a flattened MCU/MCU_fw.ifb.
        assertEquals(base + "MCU/MCU/MCU_fw.ifb", last.getPath());
        assertArrayEquals(MCU, Files.readAllBytes(new File(last.getPath()).toPath()));
    }

    @Test
    public void corruptOrEscapingArchivesAreRejected() throws Exception {
        // a second failure after the first must not escape as an undeliverable error (it would end the app)
        List<Throwable> undeliverable = new ArrayList<>();
        // Errors RxJava cannot hand to a subscriber land in this list instead of being rethrown.
        // The hook is reset to null before the final assertion so it does not carry into other
        // tests.
        RxJavaPlugins.setErrorHandler(undeliverable::add);
        byte[] good = pack(MCU, GNSS, WIFI);
        // The good archive cut to half the MCU payload's length leaves the zip data truncated, and
        // the stream must end in an error.
        new Unarchive().firmware(file(Arrays.copyOf(good, MCU.length / 2))).test().assertError(Throwable.class);

        ByteArrayOutputStream escaping = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(escaping)) {
            // Two parent steps from a module folder under lanviLin/FieldBEE would reach lanviLin
            // itself. The test checks both that an error is raised and that no file appears there.
            zip.putNextEntry(new ZipEntry("../../mcu_escape.bin"));
            zip.write(MCU);
            zip.closeEntry();
        }
        new Unarchive().firmware(file(escaping.toByteArray())).test().assertError(Throwable.class);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "lanviLin/mcu_escape.bin").exists());
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(Collections.emptyList(), undeliverable);
    }

    @Test
    public void updateServiceGoesForegroundAndReportsTheStateOfAnUpdate() throws Exception {
        // The expected values match an integer mean of the first three values over the count in
        // the last: (100 + 100 + 50) / 3 = 83, and (100 + 0 + 0) / 1 = 100.
        assertEquals(83, new ProgressHelper(100, 100, 50, 3).getProgress());
        assertEquals(100, new ProgressHelper(100, 0, 0, 1).getProgress());

        // The service is only created, not started; the binder comes from onBind with a null
        // intent.
        FirmwareUpdateService service = Robolectric.buildService(FirmwareUpdateService.class).create().get();
        FirmwareUpdateService.FirmwareUpdateBinder binder = (FirmwareUpdateService.FirmwareUpdateBinder) service.onBind(null);
        // Subscribing before startUpdating records every MCU circle state, and the last one
        // recorded is the one asserted on.
        TestObserver<FirmwareUpdateService.ModuleCircleState> mcu = binder.getMcuState().test();
        // startUpdating completes once the pack is unpacked. NoDevice never supplies a receiver,
        // so the update stays in progress for the checks that follow.
        binder.startUpdating(file(pack(MCU, GNSS, WIFI)), new NoDevice()).test().assertComplete();
        assertTrue(FirmwareUpdateService.Companion.isRunning());
        assertTrue(service.getFirmwareMCU().getPath().endsWith("/MCU/MCU_fw.ifb"));
        assertTrue(service.getFirmwareGNSS().getPath().endsWith("/GNSS/GNSS_fw.bin"));
        assertTrue(service.getFirmwareWIFI().getPath().endsWith("/WIFI/WIFI_fw.bin"));
        assertEquals(FirmwareUpdateService.ModuleCircleState.UPDATING, mcu.values().get(mcu.valueCount() - 1));
        // While the update runs, the service is in the foreground with a progress notification
        // whose maximum is 100.
        assertEquals(100, shadowOf(service).getLastForegroundNotification().extras.getInt("android.progressMax"));
        assertFalse(binder.getButtonEnabled().blockingFirst());

        // A 100-byte prefix of a good pack is not a readable archive.
        TestObserver<Void> corrupt = binder.startUpdating(file(Arrays.copyOf(pack(MCU, GNSS, WIFI), 100)), new NoDevice()).test();
        // The failure reaches the observer, LiveData and notification only after the main looper
        // runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        corrupt.assertError(Throwable.class);
        // A failed update publishes an error, clears the running flag, re-enables the button,
        // leaves the foreground and swaps the notification text for the failure string.
        assertNotNull(binder.getErrorLiveData().getValue());
        assertFalse(FirmwareUpdateService.Companion.isRunning());
        assertTrue(binder.getButtonEnabled().blockingFirst());
        assertTrue(shadowOf(service).isForegroundStopped());
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(service.getString(R.string.firmware_service_update_failed), shadowOf(notifications)
                .getNotification(FirmwareUpdateService.notificationId).extras.getCharSequence("android.text").toString());
        // resetProgress puts the MCU circle back to INACTIVE.
        binder.resetProgress();
        assertEquals(FirmwareUpdateService.ModuleCircleState.INACTIVE, mcu.values().get(mcu.valueCount() - 1));

        // a pack without Wi-Fi firmware, after one with it, updates no Wi-Fi
        ByteArrayOutputStream noWifi = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(noWifi)) {
            zip.putNextEntry(new ZipEntry("MCU_fw.ifb"));
            zip.write(MCU);
            zip.closeEntry();
        }
        binder.startUpdating(file(noWifi.toByteArray()), new NoDevice()).test().assertComplete();
        assertTrue(service.getFirmwareMCU().getPath().endsWith("/MCU/MCU_fw.ifb"));
        assertNull(service.getFirmwareGNSS());
        assertNull(service.getFirmwareWIFI());
    }

    private static Uri file(byte[] data) throws IOException {
        File file = File.createTempFile("pack", ".pkg");
        Files.write(file.toPath(), data);
        return Uri.fromFile(file);
    }

    /**
     * Adds one pack document to iot-gnss-firmware-packs with build 7. parts may be a list or a
     * single string. When it is null, rolloutPartList is left out entirely rather than stored as
     * null. The loop yields until the write task completes.
     */
    private void add(String fileName, String status, String deviceType, Object parts) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("fileName", fileName);
        doc.put("build", 7L);
        doc.put("rolloutStatus", status);
        doc.put("deviceType", deviceType);
        if (parts != null) doc.put("rolloutPartList", parts);
        Task<?> task = FirebaseFirestore.getInstance().collection("iot-gnss-firmware-packs").add(doc);
        while (!task.isComplete()) Thread.yield();
    }

    /**
     * Asks FirmwarePackRepositoryImpl for the antenna's packs and collects each pack's version
     * string. The done flag sits in a one-element array because the lambda can only capture
     * effectively final locals.
     */
    private List<String> versions(String antenna) {
        List<String> versions = new ArrayList<>();
        boolean[] done = new boolean[1];
        new FirmwarePackRepositoryImpl(FirebaseFirestore.getInstance()).getAllForAntenna(antenna, packs -> {
            for (FirmwarePack pack : packs) versions.add(pack.getFirmwareVersion());
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        }, error -> {
            throw new AssertionError(error);
        });
        // The callbacks arrive through the main looper, so it is idled repeatedly for up to 5
        // seconds. The test fails if no result came in that time.
        for (long end = System.currentTimeMillis() + 5000; !done[0] && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(done[0]);
        // Sorting as strings removes any dependence on query order; "1.4.12 (7)" sorts before
        // "1.5.0 (7)".
        Collections.sort(versions);
        return versions;
    }

    /** A device provider whose receiver never answers: the service's flashing steps wait. */
    private static final class NoDevice implements ActivityDeviceProvider {
        /**
         * No activity and no stored device are provided, and both device streams never emit or
         * complete.
         */
        @Override
        public RxAppCompatActivity getActivity() {
            return null;
        }

        @Override
        public Observable<NmeaGpsDevice> getNmeaGpsDevice() {
            return Observable.never();
        }

        @Override
        public Observable<FieldBEE> getFieldBEE() {
            return Observable.never();
        }

        @Override
        public StoredDevice getStoredDevice() {
            return null;
        }

        @Override
        public void updateStoredDevice() {
        }
    }
}
