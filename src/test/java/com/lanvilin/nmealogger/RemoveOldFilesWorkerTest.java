/*
 * Checks that a boot-completed broadcast starts the unique periodic work named
 * RemoveOldFilesWorker. That work deletes log files more than 30 days old in both NmeaLogs and
 * HttpLogs and keeps newer ones. The test also checks that exactly one entry of that work exists
 * and that it is enqueued again after its run.
 */
package com.lanvilin.nmealogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A library call: the plain Application keeps the app's own start out of it.
@Config(application = Application.class)
public class RemoveOldFilesWorkerTest {

    @Test
    public void bootBroadcastSchedulesRemovalOfLogsOlderThan30Days() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.initWorkManager(context);
        long now = System.currentTimeMillis();
        File old = TestSupport.writeFile(new File(context.getFilesDir(), "NmeaLogs"), "Rover_2024-01-01_10-00-00.nmea", "old\n");
        old.setLastModified(now - TimeUnit.DAYS.toMillis(31));
        File oldHttp = TestSupport.writeFile(new File(context.getFilesDir(), "HttpLogs"), "Http_2024-01-01_10-00-00.log", "old\n");
        // Pins the boundary: thirty days plus one second already counts as old, while twenty-nine
        // days is kept.
        oldHttp.setLastModified(now - TimeUnit.DAYS.toMillis(30) - 1000);
        File recent = TestSupport.writeFile(new File(context.getFilesDir(), "NmeaLogs"), "Rover_2024-02-01_10-00-00.nmea", "new\n");
        recent.setLastModified(now - TimeUnit.DAYS.toMillis(29));

        // Nothing else in this test schedules the work, so the deletions prove the broadcast did.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        TestSupport.idleUntil(() -> !old.exists() && !oldHttp.exists(), 20000);
        assertTrue(recent.exists());
        // Periodic: after its run it waits for the next day.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("RemoveOldFilesWorker").get();
        assertEquals(1, work.size());
        // The files may vanish while the run is still in progress, so poll until the state settles
        // back to ENQUEUED.
        TestSupport.idleUntil(() -> state(context) == WorkInfo.State.ENQUEUED, 10000);
    }

    /**
     * Wraps the future's checked exceptions in AssertionError so the helper can be called inside
     * the BooleanSupplier lambda.
     */
    private static WorkInfo.State state(Context context) {
        try {
            return WorkManager.getInstance(context).getWorkInfosForUniqueWork("RemoveOldFilesWorker").get().get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
