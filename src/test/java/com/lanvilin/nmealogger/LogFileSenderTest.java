/*
 * Runs one upload cycle end to end against a local storage folder. First all NMEA logs go in one
 * batch, then a tagged log, then the newest quality-test file. Each step checks where the file
 * lands and that sent files are deleted locally, and the end checks what the folder summary and
 * removeAllFiles report. The steps share one sender instance and the files on disk, so their order
 * matters: the folder counts at the end depend on every earlier upload.
 */
package com.lanvilin.nmealogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.lanvilin.nmealogger.sender.FileSender;
import com.lanvilin.nmealogger.sender.FolderDetails;
import com.lanvilin.nmealogger.sender.LogFileSender;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A library call: the plain Application keeps the app's own start out of it.
@Config(application = Application.class)
public class LogFileSenderTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private Context context;
    private File bucket;

    @Before
    public void setUp() throws Exception {
        // Clears the cached sender and points storage at this test's temporary folder, so files
        // from other tests never show up.
        TestSupport.reset(storage.getRoot());
        context = RuntimeEnvironment.getApplication();
        TestSupport.initWorkManager(context);
        // Root of the stored copies; every expected path below is relative to it.
        bucket = new File(storage.getRoot(), "nmealogger-local");
    }

    @Test
    public void sendsNmeaAndQualityTestFilesAndDeletesThem() throws Exception {
        File nmea = new File(context.getFilesDir(), "NmeaLogs");
        File rover = TestSupport.writeFile(nmea, "Rover_2024-05-01_10-00-00.nmea", "$GPGGA,rover\n");
        File base = TestSupport.writeFile(nmea, "Base_2024-05-01_11-00-00.nmea", "$GPGGA,base\n");
        // The remote folder name is the last segment of the package name plus "NmeaLogs"; for
        // example, package a.b.c gives cNmeaLogs.
        String logs = context.getPackageName().substring(context.getPackageName().lastIndexOf('.') + 1) + "NmeaLogs";

        FileSender sender = LogFileSender.Companion.getInstance(context);
        List<Object[]> results = new ArrayList<>();
        // Each batch reports once, as uploaded count, total count and error. Entries are stored in
        // call order, so later steps read their own entry by index.
        MultipleUploadResultListener listener = (uploaded, from, throwable) -> results.add(new Object[]{uploaded, from, throwable});
        sender.sendAllNmeaFiles(listener, null, true);
        TestSupport.idleUntil(() -> results.size() == 1, 10000);
        assertEquals(2, results.get(0)[0]);
        assertEquals(2, results.get(0)[1]);
        assertNull(results.get(0)[2]);
        // Files are grouped by the part of the name before the timestamp, underscore included, so
        // Rover_ and Base_ each get their own folder.
        assertEquals("$GPGGA,rover\n", TestSupport.read(new File(bucket, logs + "/Rover_/" + rover.getName())));
        assertEquals("$GPGGA,base\n", TestSupport.read(new File(bucket, logs + "/Base_/" + base.getName())));
        assertFalse(rover.exists() || base.exists());

        // With a tag, a file goes one level deeper.
        File tagged = TestSupport.writeFile(nmea, "Rover_2024-05-02_09-30-00.nmea", "$GPGGA,tagged\n");
        sender.sendAllNmeaFiles(listener, "field7", false);
        TestSupport.idleUntil(() -> results.size() == 2, 10000);
        assertEquals(1, results.get(1)[0]);
        assertTrue(new File(bucket, logs + "/Rover_/field7/" + tagged.getName()).isFile());
        assertFalse(tagged.exists());

        // Only the newest quality-test file is sent.
        File tests = new File(context.getFilesDir(), "QualityTest");
        File older = TestSupport.writeFile(tests, "L1_5_2024-05-01_10-00-00.json", "{\"n\":1}\n");
        // Moved a minute into the past so the two files differ by a clear margin in modification
        // time.
        older.setLastModified(System.currentTimeMillis() - 60000);
        File newer = TestSupport.writeFile(tests, "L1_5_2024-05-01_10-05-00.json", "{\"n\":2}\n");
        boolean[] sent = new boolean[2];
        sender.sendLastQualityTestFile(new ResultListener() {
            @Override
            public void onSuccess() {
                sent[0] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                sent[1] = true;
            }
        }, null, true);
        TestSupport.idleUntil(() -> sent[0] || sent[1], 10000);
        assertTrue(sent[0]);
        // The same naming rule with QualityTest in place of NmeaLogs; for example, cNmeaLogs
        // becomes cQualityTest.
        String testLogs = logs.replace("NmeaLogs", "QualityTest");
        assertEquals("{\"n\":2}\n", TestSupport.read(new File(bucket, testLogs + "/L1_5_/" + newer.getName())));
        assertTrue(older.exists());
        assertFalse(newer.exists());

        List<FolderDetails> details = sender.getLogFolderDetails();
        // Four folders are listed. NmeaLogs comes first with both counts at zero, since every log
        // was sent. QualityTest comes fourth with 1 and the length of the older file, the only one
        // left.
        assertEquals(4, details.size());
        assertEquals(new FolderDetails("NmeaLogs", 0, 0), details.get(0));
        assertEquals(new FolderDetails("QualityTest", 1, older.length()), details.get(3));
        // Deletes the local folders themselves, not only their contents.
        sender.removeAllFiles();
        assertFalse(tests.exists() || nmea.exists());
    }
}
