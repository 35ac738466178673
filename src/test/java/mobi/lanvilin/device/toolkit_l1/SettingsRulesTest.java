/*
 * Tests two settings rules under Robolectric: each FieldBEE profile must send its fixed sequence
 * of receiver commands, and the static base position view model must check latitude, longitude and
 * altitude as they are typed. Each profile gets an ActivityDeviceProvider whose FieldBEE is a
 * dynamic proxy that appends every call to the shared `sent` list and reports success. Both tests
 * replace the Rx computation scheduler with one TestScheduler first, so profile waits and view
 * model timers run only when the test advances virtual time. After that, the main looper is
 * drained so posted results reach the observable fields. tearDown restores the real schedulers.
 */
package mobi.lanvilin.device.toolkit_l1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionViewModel;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.model.MapPosition;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ProfileBaseEU;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ProfileBaseUS;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ProfileRoverEU;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ProfileRoverUS;

/** Rules of the settings jobs: the checks of a base position typed by hand (J13), and what each profile sends (J16). */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    /**
     * Commands shared by both rover profiles, in the order they must be sent, each written as the
     * proxy records it: method name, a space, then Arrays.toString of the arguments, or "null" for
     * a call with no arguments (as in glonassRecalculate).
     */
    private static final List<String> ROVER = Arrays.asList(
            "setReceiverMode [ALL, ROVER]", "setAppScenario [ROVER_WIFI]", "setWifiMode [ROVER]", "setRoverOpFunc [ALL, RTK]",
            "setBinaryMeasurementDataOutput [ALL, _10HZ, false, false, false, true, 3, true]",
            "setElevationMask [ALL, BOTH, 5, 34]", "glonassRecalculate null");
    /**
     * Commands shared by both base profiles: same shape as ROVER but base mode and scenario,
     * setBaseSurvey in place of setRoverOpFunc, 1 Hz instead of 10 Hz measurement output and an
     * elevation mask of 7 instead of 5.
     */
    private static final List<String> BASE = Arrays.asList(
            "setReceiverMode [ALL, BASE]", "setAppScenario [BASE_LORA_WIFI]", "setWifiMode [BASE]", "setBaseSurvey [ALL, 60, 60]",
            "setBinaryMeasurementDataOutput [ALL, _1HZ, false, false, false, true, 3, true]",
            "setElevationMask [ALL, BOTH, 7, 34]", "glonassRecalculate null");

    /**
     * Virtual clock for every computation-scheduler timer once the plugin handler is set; nothing
     * scheduled on it runs until advanceTimeBy is called.
     */
    private final TestScheduler time = new TestScheduler();
    /**
     * Filled by the FieldBEE proxy on each call, in call order, and emptied at the start of each
     * apply.
     */
    private final List<String> sent = new ArrayList<>();

    @After
    public void tearDown() {
        // Without the reset the replaced computation scheduler would stay installed for later
        // tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void eachProfileSendsItsSettingsInOrder() {
        // The handler is consulted whenever the computation scheduler is looked up, so it has to
        // be in place before the profiles are built and run.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        ActivityDeviceProvider provider = provider();

        // Each expectation is the shared list plus the radio channel for the region; only the base
        // EU profile also turns on RTCM output after the channel.
        assertEquals(plus(ROVER, "setRadioChannel [1, EU]"), apply(new ProfileRoverEU(provider)));
        assertEquals(plus(ROVER, "setRadioChannel [1, USA]"), apply(new ProfileRoverUS(provider)));
        assertEquals(plus(BASE, "setRadioChannel [1, EU]", "setRtcmMeasurementDataOutput [ALL, true, _1HZ, true, true, true, false, false, false]"),
                apply(new ProfileBaseEU(provider)));
        assertEquals(plus(BASE, "setRadioChannel [1, USA]"), apply(new ProfileBaseUS(provider)));
    }

    @Test
    public void typedPositionIsCheckedFieldByField() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        // Built after the scheduler handler is set, so any timer it starts runs on the virtual
        // clock.
        CreateStaticPositionViewModel model = new CreateStaticPositionViewModel(RuntimeEnvironment.getApplication());
        String numbersOnly = string(R.string.set_static_position_base_error_only_numbers);

        // Values just past the accepted bounds: -90.5 is below -90 and 180.01 is above 180, so
        // each sets its out-of-bounds error.
        model.onLatChanged("-90.5");
        assertEquals(string(R.string.set_static_position_base_error_latitude_out_bounds), model.getErrorLat().getValue());
        model.onLonChanged("180.01");
        assertEquals(string(R.string.set_static_position_base_error_longitude_out_bounds), model.getErrorLon().getValue());
        model.onAltChanged("10000.5");
        assertEquals(string(R.string.set_static_position_base_error_altitude_out_bounds), model.getErrorAlt().getValue());
        // A comma as decimal separator is not read as a number, so the longitude error changes
        // from out of bounds to the numbers-only message.
        model.onLonChanged("30,5");
        assertEquals(numbersOnly, model.getErrorLon().getValue());
        // Runs timers due within a second, then drains the main looper, so isDataValid reflects
        // the inputs typed so far rather than an older value.
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, model.isDataValid().getValue());

        // the bounds themselves, and an empty field, are accepted
        model.onLatChanged("-90");
        model.onLonChanged("180");
        model.onAltChanged("");
        assertNull(model.getErrorLat().getValue());
        assertNull(model.getErrorLon().getValue());
        assertNull(model.getErrorAlt().getValue());
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, model.isDataValid().getValue());
        MapPosition position = model.createMapPosition("Field", "-90", "180", "");
        assertEquals(-90, position.getLatitude(), 0);
        assertEquals(0f, position.getAltitude(), 0);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Runs the profile through its waits (at most a minute) and gives what it sent. */
    private List<String> apply(ActionData profile) {
        // Earlier profiles' commands are dropped so each result holds only this profile's
        // sequence.
        sent.clear();
        profile.performAction();
        // Two minutes of virtual time covers every wait the profile makes; the looper is then
        // drained so results posted to the main thread are applied before the checks.
        time.advanceTimeBy(2, TimeUnit.MINUTES);
        shadowOf(Looper.getMainLooper()).idle();
        // The progress flag must be cleared again once the profile has finished.
        assertFalse(profile.isShowProgress.get());
        // the base US profile puts its result in place of its label
        assertTrue("Applied successfully".equals(profile.status.get()) || "Applied successfully".equals(String.valueOf(profile.text.get())));
        // A copy is returned because `sent` is cleared by the next apply, which would otherwise
        // empty an earlier result.
        return new ArrayList<>(sent);
    }

    private static List<String> plus(List<String> head, String... tail) {
        // Builds a fresh list so the shared ROVER and BASE constants are never changed; they come
        // from Arrays.asList and are fixed-size, so adding to them directly would throw.
        List<String> all = new ArrayList<>(head);
        all.addAll(Arrays.asList(tail));
        return all;
    }

    /** A base's name, and a FieldBEE that records each setting it is given and accepts it. */
    private ActivityDeviceProvider provider() {
        // Dynamic proxy for FieldBEE: every method on the interface goes through the one handler
        // below, so no per-method fakes are needed.
        FieldBEE bee = (FieldBEE) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{FieldBEE.class},
                (proxy, method, args) -> {
                    // args is null for a method called with no arguments, which records "name
                    // null".
                    sent.add(method.getName() + " " + (args == null ? null : Arrays.toString(args)));
                    // Observable-returning methods complete at once with no items; every other
                    // method gets an already completed Completable, so each command is accepted
                    // immediately.
                    return method.getReturnType() == Observable.class ? Observable.empty() : Completable.complete();
                });
        StoredDevice stored = new StoredDevice();
        stored.setName("FieldBEE_11223344_B");
        return new ActivityDeviceProvider() {
            @Override
            public RxAppCompatActivity getActivity() {
                return null;
            }

            @Override
            public Observable<NmeaGpsDevice> getNmeaGpsDevice() {
                // The same proxy serves as both NmeaGpsDevice and FieldBEE; Observable.just emits
                // it once and completes.
                return Observable.just(bee);
            }

            @Override
            public Observable<FieldBEE> getFieldBEE() {
                return Observable.just(bee);
            }

            @Override
            public StoredDevice getStoredDevice() {
                return stored;
            }

            @Override
            public void updateStoredDevice() {
            }
        };
    }
}
