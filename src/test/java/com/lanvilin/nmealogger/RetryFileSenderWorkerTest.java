/*
 * Simulates an upload while offline. The batch reports 0 of 1 with a FirebaseNetworkException,
 * keeps the local file and leaves a RetryFileSenderWorker job enqueued. Restoring the network lets
 * that job succeed: it stores the file at the same path a direct upload uses and deletes the local
 * copy.
 */
package com.lanvilin.nmealogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseNetworkException;
import com.lanvilin.nmealogger.internal.RetryFileSenderWorker;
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
public class RetryFileSenderWorkerTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private Context context;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset(storage.getRoot());
        context = RuntimeEnvironment.getApplication();
        TestSupport.initWorkManager(context);
    }

    @Test
    public void networkFailureEnqueuesRetryThatUploadsToTheSamePath() throws Exception {
        File file = TestSupport.writeFile(new File(context.getFilesDir(), "NmeaLogs"),
                "Rover_2024-05-01_10-00-00.nmea", "$GPGGA,offline\n");
        // Set before sending so the first attempt fails with a network error instead of reaching
        // storage.
        TestSupport.setNetworkConnected(context, false);

        List<Throwable> errors = new ArrayList<>();
        int[] counts = new int[2];
        // The lambda writes into the array and the list, because captured locals must stay
        // effectively final.
        LogFileSender.Companion.getInstance(context).sendAllNmeaFiles((uploaded, from, throwable) -> {
            counts[0] = uploaded;
            counts[1] = from;
            errors.add(throwable);
        }, null, true);
        TestSupport.idleUntil(() -> !errors.isEmpty(), 10000);
        assertEquals(0, counts[0]);
        assertEquals(1, counts[1]);
        assertTrue(String.valueOf(errors.get(0)), errors.get(0) instanceof FirebaseNetworkException);
        assertTrue(file.exists());

        WorkManager workManager = WorkManager.getInstance(context);
        // WorkManager tags each request with its worker's class name, so this finds the retry job
        // without knowing its id.
        String tag = RetryFileSenderWorker.class.getName();
        TestSupport.idleUntil(() -> !workInfos(workManager, tag).isEmpty(), 10000);
        // The job waits while offline instead of running and failing.
        assertEquals(WorkInfo.State.ENQUEUED, workInfos(workManager, tag).get(0).getState());

        // TestSupport also pushes the new capabilities to every registered network callback, which
        // is how the waiting job learns it may run.
        TestSupport.setNetworkConnected(context, true);
        TestSupport.idleUntil(() -> workInfos(workManager, tag).get(0).getState().isFinished(), 20000);
        assertEquals(WorkInfo.State.SUCCEEDED, workInfos(workManager, tag).get(0).getState());
        String logs = context.getPackageName().substring(context.getPackageName().lastIndexOf('.') + 1) + "NmeaLogs";
        File uploaded = new File(storage.getRoot(), "nmealogger-local/" + logs + "/Rover_/" + file.getName());
        assertEquals("$GPGGA,offline\n", TestSupport.read(uploaded));
        assertFalse(file.exists());
    }

    /**
     * Turns the future's checked exceptions into AssertionError so the helper can be used inside
     * lambdas.
     */
    private static List<WorkInfo> workInfos(WorkManager workManager, String tag) {
        try {
            return workManager.getWorkInfosByTag(tag).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
