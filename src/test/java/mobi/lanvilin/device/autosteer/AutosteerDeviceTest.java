/*
 * Runs an AutosteerDevice session against a CAPI controller reached at localhost, with EcuLink
 * supplying only the connection states. The test connects and starts recording a track. It then
 * has the device reject a zero implement width and an unissued steering pass and accept valid
 * ones, and checks that the controller's baud rate was raised. Finally it stops navigating and
 * reads the position and event logs the device wrote under the app's external files directory.
 * Most steps wait on the device's Rx streams with timeouts, so a controller that never answers
 * fails the test instead of hanging it.
 */
package mobi.lanvilin.device.autosteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import mobi.lanvilin.device.connection.AbsConnection;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.logger.ConsoleLogger;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.BaudRate;
import mobi.lanvilin.device.steer.novariant.api.capi.status.AutoSteerStatus;
import mobi.lanvilin.device.steer.novariant.models.ABLine;
import mobi.lanvilin.device.steer.novariant.models.ImplementConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A library call: the plain Application keeps the app's own start out of it.
@Config(application = Application.class)
public class AutosteerDeviceTest {

    /** The link to the controller; CAPI talks over its own socket, so there are no streams. */
    private static class EcuLink extends AbsConnection {
        /**
         * Logs through its own ConsoleLogger, separate from the one given to AutosteerDevice.
         */
        EcuLink() {
            super(new ConsoleLogger());
        }

        @Override
        public void connect() {
            // EcuLink reports CONNECTED at once, while the device's own CONNECTED waits for the
            // CAPI session.
            setState(ConnectionState.State.CONNECTING);
            setState(ConnectionState.State.CONNECTED);
        }

        @Override
        public void disconnect() {
            // Goes straight to DISCONNECTED, with no DISCONNECTING step.
            setState(ConnectionState.State.DISCONNECTED);
        }

        @Override
        public InputStream getInputStream() {
            return null;
        }

        @Override
        public OutputStream getOutputStream() {
            return null;
        }
    }

    @Test
    public void startsSteersOnAbLineReportsAndLogs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // "Tractor1" is the name that appears in the log file prefixes checked at the end.
        AutosteerDevice device = new AutosteerDevice(context, new EcuLink(), new ConsoleLogger(), "localhost", "Tractor1");
        device.connect();
        // CONNECTED is shown only once the CAPI session has gone through Ready to Started.
        device.getState().filter(s -> s.getState() == ConnectionState.State.CONNECTED)
                .firstOrError().timeout(10, TimeUnit.SECONDS).blockingGet();

        // Subscribing before recording starts means the TestObserver keeps the first fixes.
        TestObserver<Location> locations = device.getLocation().test();
        device.onStartRecording();
        // Two fixes are awaited. The first is checked against a position near 50.45, 30.52.
        locations.awaitCount(2);
        Location location = locations.values().get(0);
        assertEquals(50.45, location.getLatitude(), 0.01);
        assertEquals(30.52, location.getLongitude(), 0.01);

        device.setImplementConfig(new ImplementConfig(6.0)).blockingAwait();
        // On a Completable, blockingGet returns the error instead of throwing it. A width of 6.0
        // must complete, and a width of 0 must be rejected with ImplementConfigException.
        assertTrue(device.setImplementConfig(new ImplementConfig(0)).blockingGet() instanceof ImplementConfigException);

        ABLine line = new ABLine(new ABLine.Point(50.45, 30.52), new ABLine.Point(50.46, 30.52));
        // setABLine answers with the pass token for the new line, which must be 1 for this first
        // line.
        int pass = device.setABLine(line).blockingGet();
        assertEquals(1, pass);
        // Pass 2 was never issued, so engaging it must fail with EngageSteeringException. Pass 1
        // then engages.
        assertTrue(device.startSteering(pass + 1).blockingGet() instanceof EngageSteeringException);
        device.startSteering(pass).blockingAwait();
        assertTrue(device.isSteering().filter(b -> b).firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet());
        // Waits for a status in ROW_STEER on pass 1 before disengaging.
        device.getSteeringStatus().filter(s -> s.getAutoSteerStatus_() == AutoSteerStatus.ROW_STEER && s.getPassToken_() == pass)
                .firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        device.stopSteering().blockingAwait();

        // The device raises the controller's baud rate to 115200 once connected; a query answers it.
        ParamObservable params = device.getParamObservable();
        // The rate is raised some time after connecting, so the query is repeated every 200 ms for
        // up to 10 s until it answers E115200.
        long end = System.currentTimeMillis() + 10000;
        BaudRate baudRate = null;
        while (baudRate != BaudRate.E115200 && System.currentTimeMillis() < end) {
            // Subscribing to getBaudRate before calling queryBaudRate makes sure the answer is not
            // missed.
            TestObserver<BaudRate> answer = params.getBaudRate().test();
            params.queryBaudRate().blockingAwait();
            answer.awaitCount(1);
            baudRate = answer.values().get(0);
            Thread.sleep(200);
        }
        assertEquals(BaudRate.E115200, baudRate);

        device.onStopNavigating();
        locations.dispose();
        // Reads every file in the lanviLin folder and joins the contents of all files whose names
        // start with the positions prefix or the events prefix, whatever follows the prefix.
        File[] logs = new File(context.getExternalFilesDir(null), "lanviLin").listFiles();
        String positions = "", events = "";
        for (File log : logs) {
            String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            if (log.getName().startsWith("Autosteer_Tractor1_positions_")) positions += text;
            if (log.getName().startsWith("Autosteer_Tractor1_events_")) events += text;
        }
        // The message argument is the log text itself, so a failure prints what was written.
        assertTrue(positions, positions.contains("\"antennaLatitude\":50.4"));
        assertTrue(events, events.contains("Track recording started"));
        assertTrue(events, events.contains("Start Steering, pass = 1"));
        assertTrue(events, events.contains("Track recording stopped"));

        device.disconnect();
        device.getState().filter(s -> s.getState() == ConnectionState.State.DISCONNECTED)
                .firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
    }
}
