/*
 * Checks the pass/fail rules of QualityTestFragmentL1 by hosting it in a Robolectric
 * FragmentActivity, feeding it charger, LoRa and GPS samples through its update methods, and
 * reading the rows back through QualityAndLogsJobsTest helpers. The main looper is paused, so
 * timed tests move their clock only through idle, which is how they reach their deadlines. In the
 * shown tests, samples count only after the start button is clicked. Replacing the shown fragment
 * with show pauses the old one, which stores its results. flags polls that storage, and lastId
 * lets a later poll skip rows an earlier one already read.
 */
package mobi.lanvilin.device.toolkit_l1;

import static mobi.lanvilin.device.toolkit_l1.QualityAndLogsJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import net.sf.marineapi.nmea.util.GpsFixQuality;
import net.sf.marineapi.nmea.util.efr.ChargerStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import mobi.lanvilin.device.toolkit_l1.activities.QualityTestFragmentL1;
import mobi.lanvilin.device.toolkit_l1.quality_test.TestRunType;
import mobi.lanvilin.device.toolkit_l1.quality_test.adapter.QualityTestModel_;
import mobi.lanvilin.device.toolkit_l1.quality_test.room.entity.QualityTestResult;

/** The quality test's pass/fail rules, fed as DeviceMonitor feeds them, read from the shown rows. */
@RunWith(RobolectricTestRunner.class)
public class QualityTestRulesTest {
    /**
     * Gives each test a fresh folder, which setUp hands to the uploader.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * Kept for the whole test so show can swap fragments inside the same activity.
     */
    private ActivityController<FragmentActivity> host;
    /**
     * The fragment every helper and assertion works on; tests reassign it whenever they show
     * another device.
     */
    private QualityTestFragmentL1 fragment;

    @Before
    public void setUp() throws Exception {
        // Resets the uploader with this test's temporary folder before any fragment exists.
        QualityAndLogsJobsTest.resetUploader(storage.getRoot());
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = show("rules");
    }

    @After
    public void tearDown() {
        // Removes the property named by FirebaseStorage.DIR_PROPERTY, so no value carries over
        // into later tests in the same JVM.
        System.clearProperty(com.google.firebase.storage.FirebaseStorage.DIR_PROPERTY);
    }

    private QualityTestFragmentL1 show(String device) {
        QualityTestFragmentL1 f = QualityTestFragmentL1.Companion.newInstance(device);
        // commitNow attaches the fragment at once, and the replace removes the previous fragment,
        // which is when a save on pause is written; idle(0) then runs what the new fragment
        // posted.
        host.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, f).commitNow();
        idle(0);
        return f;
    }

    private void start() {
        fragment.requireView().findViewById(R.id.btn_start_test).performClick();
    }

    /** A row as shown once the fragment refreshes its rows (each sample does, the timers' ticks do not). */
    private QualityTestModel_ row(int name) {
        // updateController rebuilds the rows, and idle(0) lets that rebuild run before the row is
        // read.
        fragment.updateController();
        idle(0);
        return QualityAndLogsJobsTest.row(fragment, name);
    }

    private static void idle(int seconds) {
        // Advancing the paused main looper's clock runs each task due within the given seconds;
        // idle(0) runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void nothingCountsBeforeStartAndEachModeShowsItsTests() {
        // Samples fed before start: every one of the 8 rows must keep count "0" and no result.
        fragment.updateChargerLevel(4100);
        fragment.updateGPSQuality(GpsFixQuality.RTK, 0);
        fragment.updateLorRSSI(-80);
        idle(1);
        assertEquals(8, rows(fragment).size());
        for (QualityTestModel_ r : rows(fragment).values()) {
            assertEquals("0", r.testCount());
            assertNull(r.testFailed());
        }
        // The dynamic radio button switches mode, and the row list drops from 8 to 3.
        fragment.requireView().findViewById(R.id.rb_dynamic).performClick();
        idle(0);
        assertEquals(3, rows(fragment).size());
    }

    @Test
    public void batteryPassesOnlyFrom3700To4300Inclusive() {
        start();
        // Both bounds pass, 3700 and 4300; 4301 fails, and the count of 3 shows all three samples
        // were counted. The value text has a leading space before the number.
        fragment.updateChargerLevel(3700);
        assertNotEquals(TestRunType.FAIL, row(R.string.battery).testFailed());
        fragment.updateChargerLevel(4300);
        assertEquals(" 4300 mV", row(R.string.battery).testValues());
        assertNotEquals(TestRunType.FAIL, row(R.string.battery).testFailed());
        fragment.updateChargerLevel(4301);
        assertEquals(TestRunType.FAIL, row(R.string.battery).testFailed());
        assertEquals("3", row(R.string.battery).testCount());
        // 300 s of looper time runs the battery timer out, yet the FAIL remains.
        idle(300);
        assertEquals("a failed row stays failed to its timer's end", TestRunType.FAIL, row(R.string.battery).testFailed());

        // A new device name gives a fresh fragment, so the lower bound is checked without the
        // earlier FAIL.
        fragment = show("rules-low");
        start();
        fragment.updateChargerLevel(3700);
        assertNotEquals(TestRunType.FAIL, row(R.string.battery).testFailed());
        fragment.updateChargerLevel(3699);
        assertEquals(TestRunType.FAIL, row(R.string.battery).testFailed());
    }

    @Test
    public void chargingAndDischargingShowStatusAndVoltageDrop() {
        start();
        fragment.updateChargerLevel(4100);
        // The second level is 50 mV below the first (4100 - 4050), and the discharging row reports
        // that drop next to its status.
        fragment.updateChargerLevel(4050);
        fragment.updateCharging(ChargerStatus.CHARGED);
        assertEquals("CHARGED", row(R.string.charging).testValues());
        fragment.updateDischarging(ChargerStatus.DISCHARGING);
        assertEquals("DISCHARGING : 50 " + fragment.getString(R.string.mv), row(R.string.discharging).testValues());
        assertEquals("1", row(R.string.discharging).testCount());
    }

    @Test
    public void loraAbove35dBmNeedsTheAntenna() {
        start();
        // -35 goes to the no-antenna row, while -34 and -20 go to the antenna row, giving counts
        // of 1 and 2.
        fragment.updateLorRSSI(-35);
        fragment.updateLorRSSI(-34);
        fragment.updateLorRSSI(-20);
        assertEquals("1", row(R.string.lora_rssi_no_antenna).testCount());
        assertEquals("-35 dBm", row(R.string.lora_rssi_no_antenna).testValues());
        assertEquals("2", row(R.string.lora_rssi_antenna).testCount());
    }

    @Test
    public void staticRtkPassesAfterAMinuteAndFailsWhenLostOnTheWay() {
        start();
        fragment.updateGPSQuality(GpsFixQuality.RTK, 0);
        // 30 s after the first RTK sample the test is still in progress; at 61 s in total it
        // passes, and a later FRTK sample does not undo the pass.
        idle(30);
        fragment.updateGPSQuality(GpsFixQuality.RTK, 0);
        assertEquals(TestRunType.IN_PROGRESS, row(R.string.rtk_statick).testFailed());
        idle(31);
        fragment.updateGPSQuality(GpsFixQuality.RTK, 0);
        assertEquals(TestRunType.PASS, row(R.string.rtk_statick).testFailed());
        fragment.updateGPSQuality(GpsFixQuality.FRTK, 0);
        assertEquals("a passed test stays passed", TestRunType.PASS, row(R.string.rtk_statick).testFailed());

        fragment = show("rules-lost");
        start();
        fragment.updateGPSQuality(GpsFixQuality.RTK, 0);
        // An FRTK sample right after the first RTK one leaves the row without a result; after 10 s
        // more of RTK, a NORMAL sample fails it and resets its duration to 0.
        fragment.updateGPSQuality(GpsFixQuality.FRTK, 0);
        assertNull("not timed yet: untouched", row(R.string.rtk_statick).testFailed());
        fragment.updateGPSQuality(GpsFixQuality.RTK, 0);
        idle(10);
        fragment.updateGPSQuality(GpsFixQuality.NORMAL, 0);
        assertEquals(TestRunType.FAIL, row(R.string.rtk_statick).testFailed());
        assertEquals(0, row(R.string.rtk_statick).testDurationTime());
        // Once the GPS row's time has run out it passes, but the RTK row keeps its FAIL.
        idle(61);
        assertEquals(TestRunType.PASS, row(R.string.gps).testFailed());
        assertEquals("no RTK fix, no pass", TestRunType.FAIL, row(R.string.rtk_statick).testFailed());
    }

    @Test
    public void dynamicSamplesCountOnlyBeyondTheirMinimumDistance() {
        fragment.requireView().findViewById(R.id.rb_dynamic).performClick();
        start();
        // Each mode gets two samples half a metre apart, yet each dynamic row counts only one of
        // them.
        fragment.updateGPSQuality(GpsFixQuality.RTK, 1.0);
        fragment.updateGPSQuality(GpsFixQuality.RTK, 1.5);
        fragment.updateGPSQuality(GpsFixQuality.FRTK, 4.0);
        fragment.updateGPSQuality(GpsFixQuality.FRTK, 4.5);
        fragment.updateGPSQuality(GpsFixQuality.NORMAL, 10.0);
        fragment.updateGPSQuality(GpsFixQuality.DGPS, 10.5);
        assertEquals("1", row(R.string.rtk_dynamic).testCount());
        assertEquals("1", row(R.string.frtk_dynamic).testCount());
        assertEquals("1", row(R.string.gps_dynamic).testCount());
        // After 51 s the FRTK and GPS dynamic rows have passed.
        idle(51);
        assertEquals(TestRunType.PASS, row(R.string.frtk_dynamic).testFailed());
        assertEquals(TestRunType.PASS, row(R.string.gps_dynamic).testFailed());
    }

    @Test
    public void savedResultsComeBackWithTheirPassFlag() throws Exception {
        start();
        // 4400 mV is above the battery limit, so the saved battery flag is 0, while 61 s of RTK
        // passes both RTK and GPS.
        fragment.updateChargerLevel(4400);
        fragment.updateGPSQuality(GpsFixQuality.RTK, 0);
        idle(61);
        // Showing another device pauses the "rules" fragment, which saves; flags then reads that
        // save, taking every row after id 0.
        fragment = show("rules-other");
        Map<String, Integer> saved = flags("rules", 0);
        assertEquals(Map.of("BATTERY", 0, "RTK", 1, "GPS", 1), saved);

        // Showing "rules" again reloads its results in the background, so the loop polls in real
        // time, for up to 5 s, until the battery count comes back as "1".
        fragment = show("rules");
        long end = System.currentTimeMillis() + 5000;
        while (!"1".equals(row(R.string.battery).testCount()) && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals(TestRunType.PASS, row(R.string.rtk_statick).testFailed());
        // Pausing again writes a second save; lastId, left at the highest id read by the first
        // flags call, makes this read take only rows from the new save.
        fragment = show("rules-other");
        assertEquals("a reload and save keeps the flags", saved, flags("rules", lastId));
    }

    /**
     * Highest stored id seen by any flags call; it starts at 0 and only grows.
     */
    private int lastId;

    /** The stored pass flag (1 passed, 0 failed) of some tests, once a save on pause newer than row afterId is written. */
    private Map<String, Integer> flags(String device, int afterId) throws Exception {
        // Polls the device's stored rows for up to 5 s of real time and rebuilds the map on each
        // round, so a partial read never mixes with an older one. matches needs the whole name, so
        // only BATTERY, RTK and GPS qualify, and when one name occurs in several new rows, the
        // last in stored order wins. On timeout the partial map is returned, and the caller's
        // equality check fails.
        Map<String, Integer> flags = new HashMap<>();
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            flags.clear();
            for (QualityTestResult r : QualityAndLogsJobsTest.stored(device)) {
                if (r.getTestName().matches("BATTERY|RTK|GPS") && r.getId() > afterId) {
                    flags.put(r.getTestName(), r.getTestPass());
                    lastId = Math.max(lastId, r.getId());
                }
            }
            // All three names found, so polling stops early.
            if (flags.size() == 3) break;
            Thread.sleep(20);
        }
        return flags;
    }
}
