/*
 * Runs whole device sessions in Robolectric and checks what comes out of them. DeviceManager hands
 * out a RemoteDevice, and RecordingBluetoothDevice passes the RFCOMM socket that its connect()
 * leads to back to the test. connect() then puts NmeaReceiverStandIn, NovatelReceiverStandIn or
 * FieldBeeReceiver on that socket's streams, so the receiver reads what the app writes, and its
 * replies come back as NMEA sentences, locations and command answers. Connection states go into
 * one list per test instance. await() idles the main looper on every poll, because callbacks
 * queued there only run when the test thread lets them. Each test connects, checks its path and,
 * in most cases, disconnects and expects no error.
 */
package mobi.lanvilin.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.location.Location;
import android.os.DeadObjectException;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import io.reactivex.observers.TestObserver;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.client.FieldBEETransport;
import mobi.lanvilin.device.client.RemoteDevice;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.exception.DeviceException;
import mobi.lanvilin.device.logger.ConsoleLogger;
import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.nmea.GpsStatusListener;
import mobi.lanvilin.device.nmea.NmeaGpsDevice;
import mobi.lanvilin.device.nmea.NmeaListener;
import mobi.lanvilin.device.service.DeviceManagerService;
import mobi.lanvilin.device.service.IGpsStatusListener;
import mobi.lanvilin.device.service.INmeaGpsDevice;
import mobi.lanvilin.device.service.INmeaListener;
import mobi.lanvilin.device.service.IRemoteDevice;
import net.sf.marineapi.nmea.sentence.EFR0000Sentence;
import net.sf.marineapi.nmea.sentence.EFR021BSentence;
import net.sf.marineapi.nmea.sentence.Sentence;
import standin.FieldBeeReceiver;
import standin.NmeaReceiverStandIn;
import standin.NovatelReceiverStandIn;

/**
 * Device sessions through DeviceManager -> bound DeviceManagerService -> BtSerialConnection on
 * Robolectric's Bluetooth socket, with a receiver stand-in at the socket's other end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceServiceTest.RecordingBluetoothDevice.class)
public class DeviceServiceTest {

    /** Hands the test every RFCOMM socket the app creates. */
    @Implements(BluetoothDevice.class)
    public static class RecordingBluetoothDevice extends ShadowBluetoothDevice {
        /**
         * Static because Robolectric makes a separate shadow for each BluetoothDevice. The queue
         * is shared by all tests and emptied in setUp. Because it blocks, poll(timeout) waits
         * until the connection code has asked for its socket.
         */
        static final BlockingQueue<BluetoothSocket> SOCKETS = new LinkedBlockingQueue<>();

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // ShadowBluetoothDevice still builds the socket, so its shadow keeps the stream sink
            // and feeder that connect() hands to the receiver.
            BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
            SOCKETS.add(socket);
            return socket;
        }
    }

    private Application app;
    private NmeaReceiverStandIn standIn;
    private FieldBeeReceiver fieldBeeReceiver;
    private final List<ConnectionState> states = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // bindService to DeviceManagerService then returns the binder of a service instance that
        // Robolectric creates. Without this, DeviceManager has no service to bind to.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceManagerService.class),
                Robolectric.setupService(DeviceManagerService.class).onBind(null));
        // Grants BLUETOOTH_CONNECT and BLUETOOTH_SCAN and switches the default shadow adapter on
        // before any session starts.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Without this, a socket left over from an earlier test would be polled as this test's
        // socket.
        RecordingBluetoothDevice.SOCKETS.clear();
    }

    @After
    public void tearDown() throws IOException {
        // Only tests that reach the receiver step in connect() have a receiver to stop.
        // connectRequestsMadeTogetherOpenOneLink starts none, so both fields are null-checked.
        if (standIn != null) standIn.stop();
        if (fieldBeeReceiver != null) fieldBeeReceiver.close();
    }

    @Test
    public void otherNmeaDeliversNmeaAndLocations() throws Exception {
        // false makes connect() attach NmeaReceiverStandIn.
        NmeaGpsDevice device = (NmeaGpsDevice) connect("other-nmea", "00:11:22:33:44:01", false);
        List<Sentence> sentences = new CopyOnWriteArrayList<>();
        List<Location> locations = new CopyOnWriteArrayList<>();
        NmeaListener nmeaListener = sentences::add;
        GpsStatusListener gpsListener = locations::add;
        device.registerNmeaListener(nmeaListener);
        device.requestLocationUpdates(gpsListener, 0, 0);
        // a client that died without removing its listeners: each is called once, then dropped
        Field remote = RemoteDevice.class.getDeclaredField("remoteDevice");
        remote.setAccessible(true);
        INmeaGpsDevice service = INmeaGpsDevice.Stub.asInterface(((IRemoteDevice) remote.get(device)).getFunctions().get(0));
        AtomicInteger deadNmea = new AtomicInteger();
        AtomicInteger deadLocation = new AtomicInteger();
        service.registerNmeaListener(new INmeaListener.Stub() {
            @Override
            public void onNmeaReceived(String nmea) throws DeadObjectException {
                deadNmea.incrementAndGet();
                throw new DeadObjectException();
            }
        });
        service.requestLocationUpdates(new IGpsStatusListener.Stub() {
            @Override
            public void onLocationChanged(Location location) throws DeadObjectException {
                deadLocation.incrementAndGet();
                throw new DeadObjectException();
            }
        }, 0, 0);
        // The wait lasts for 20 sentences and 3 locations. If either throwing listener stayed
        // registered, its counter would be well past 1 by then, and the two assertions below would
        // fail.
        await(() -> sentences.size() >= 20 && locations.size() >= 3, 10000);
        assertEquals(1, deadNmea.get());
        assertEquals(1, deadLocation.get());
        assertTrue(sentences.stream().anyMatch(s -> s.getSentenceId().equals("GGA")));
        assertEquals(50.45, locations.get(0).getLatitude(), 0.01);
        assertEquals(30.52, locations.get(0).getLongitude(), 0.01);
        // The assertion message gives the speed as 0.4 knots, and Location stores m/s: 0.4 × 1852
        // / 3600 ≈ 0.206 m/s.
        assertEquals("0.4 knots in m/s", 0.4 * 1852 / 3600, locations.get(0).getSpeed(), 1e-3);
        device.removeLocationUpdates(gpsListener);
        device.unregisterNmeaListener(nmeaListener);
        disconnect((RemoteDevice) device);
    }

    @Test
    public void fieldBeeAnswersThroughTransportAndDeliversNmea() throws Exception {
        // null makes connect() attach FieldBeeReceiver, which answers configuration commands as
        // well as streaming NMEA. The device handed out is both a FieldBEETransport and a
        // FieldBEE.
        RemoteDevice device = connect("lanvilin-fieldbee", "00:11:22:33:44:06", null);
        assertTrue(device instanceof FieldBEETransport);
        FieldBEE fieldBee = (FieldBEE) device;
        List<Sentence> sentences = new CopyOnWriteArrayList<>();
        List<Location> locations = new CopyOnWriteArrayList<>();
        NmeaListener nmeaListener = sentences::add;
        GpsStatusListener gpsListener = locations::add;
        fieldBee.registerNmeaListener(nmeaListener);
        fieldBee.requestLocationUpdates(gpsListener, 0, 0);

        // The twelve delays are 1 to 12 in argument order. Reading back 4 for GLL and 12 for GST
        // shows that each value reached its own field after a round trip.
        TestObserver<Void> set = fieldBee.setNMEADelay(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12).test();
        // Ending the wait on an error as well lets a failed call stop it at once, and
        // assertNoErrors then reports the error instead of a timeout.
        await(() -> set.completions() == 1 || set.errorCount() > 0, 10000);
        set.assertNoErrors();
        TestObserver<EFR021BSentence> delay = fieldBee.getNMEADelay().test();
        await(() -> delay.valueCount() == 1 || delay.errorCount() > 0, 10000);
        delay.assertNoErrors();
        assertEquals(4, delay.values().get(0).getGLLDelay());
        assertEquals(12, delay.values().get(0).getGSTDelay());
        // take(1) ends the status stream after the first sentence. Its device id must be the
        // 0x1A2B3C4D that connect() gave FieldBeeReceiver.
        TestObserver<EFR0000Sentence> status = fieldBee.getStatus().take(1).test();
        await(() -> status.valueCount() == 1 || status.errorCount() > 0, 10000);
        assertEquals(0x1A2B3C4DL, status.values().get(0).getDeviceId());

        await(() -> sentences.stream().anyMatch(s -> s.getSentenceId().equals("GGA")) && !locations.isEmpty(), 10000);
        assertEquals(50.4501, locations.get(0).getLatitude(), 1e-4);
        fieldBee.removeLocationUpdates(gpsListener);
        fieldBee.unregisterNmeaListener(nmeaListener);
        disconnect(device);
    }

    @Test
    public void droppedLinkSurfacesAsStateWithError() throws Exception {
        RemoteDevice device = connect("other-nmea", "00:11:22:33:44:02", false);
        // drop() breaks the link from the receiver's side without the app calling disconnect().
        // The last state must be DISCONNECTED and carry a DeviceException of CONNECTION_LOST, not
        // a clean end.
        standIn.drop();
        await(() -> last().getState() == ConnectionState.State.DISCONNECTED, 10000);
        assertTrue(last().hasError());
        assertEquals(DeviceException.DeviceError.CONNECTION_LOST, ((DeviceException) last().getError()).getDeviceError());
    }

    @Test
    public void connectRequestsMadeTogetherOpenOneLink() throws Exception {
        TestObserver<RemoteDevice> observer = DeviceManager.getInstance(app).getDevice(DeviceManager.getDeviceByCode("other-nmea"),
                new BtDeviceInterface("00:11:22:33:44:07"), new ConsoleLogger()).test();
        await(() -> observer.valueCount() == 1, 5000);
        // two screens that both connect on resume
        observer.values().get(0).connect();
        observer.values().get(0).connect();
        // One socket must appear within 5 s, and none may follow in the next 2 s. A second
        // connect() that opened its own link would add a second socket to the queue.
        assertNotNull(RecordingBluetoothDevice.SOCKETS.poll(5, TimeUnit.SECONDS));
        assertNull("a second socket", RecordingBluetoothDevice.SOCKETS.poll(2, TimeUnit.SECONDS));
    }

    @Test
    public void novatelAgStarIsConfiguredThenDeliversNmeaAndLocations() throws Exception {
        novatelSession("novatel-ag-star", "00:11:22:33:44:03");
    }

    @Test
    public void leicaSmartAgIsConfiguredThenDeliversNmeaAndLocations() throws Exception {
        novatelSession("leica-smart-ag", "00:11:22:33:44:04");
    }

    @Test
    public void epsAgDreamIsConfiguredThenDeliversNmeaAndLocations() throws Exception {
        novatelSession("eps-ag-dream", "00:11:22:33:44:05");
    }

    /**
     * Shared by the three device codes that talk to NovatelReceiverStandIn (true in connect()).
     * Each session must first configure the receiver and then stream positions.
     */
    private void novatelSession(String code, String address) throws Exception {
        NmeaGpsDevice device = (NmeaGpsDevice) connect(code, address, true);
        List<Sentence> sentences = new CopyOnWriteArrayList<>();
        List<Location> locations = new CopyOnWriteArrayList<>();
        NmeaListener nmeaListener = sentences::add;
        GpsStatusListener gpsListener = locations::add;
        device.registerNmeaListener(nmeaListener);
        device.requestLocationUpdates(gpsListener, 0, 0);
        // Allows 30 s, which await() stretches to 90 s of real time.
        await(() -> sentences.size() >= 4 && !locations.isEmpty(), 30000);
        assertEquals(50.45, locations.get(0).getLatitude(), 0.01);
        // getCommands() lists the command lines the receiver read from the app. The version and
        // channel-config queries and SAVECONFIG must be there, and nothing starting with
        // SELECTCHANCONFIG.
        List<String> commands = ((NovatelReceiverStandIn) standIn).getCommands();
        assertTrue(commands.contains("LOG VERSIONA ONCE"));
        assertTrue(commands.contains("LOG CHANCONFIGLISTA ONCE"));
        assertTrue(commands.contains("SAVECONFIG"));
        assertFalse(commands.stream().anyMatch(c -> c.startsWith("SELECTCHANCONFIG")));
        device.unregisterNmeaListener(nmeaListener);
        // The last listener leaving stops the receiver's logs.
        device.removeLocationUpdates(gpsListener);
        // The counts are cumulative over the session: at least two UNLOGALL commands once the last
        // listener is gone, and at least three after disconnect().
        await(() -> unlogAllCount() >= 2, 5000);
        disconnect((RemoteDevice) device);
        await(() -> unlogAllCount() >= 3, 5000);
    }

    /**
     * Uses a prefix match, so UNLOGALL lines with arguments are counted too.
     */
    private long unlogAllCount() {
        return ((NovatelReceiverStandIn) standIn).getCommands().stream().filter(c -> c.startsWith("UNLOGALL")).count();
    }

    /**
     * novatel has three values: null attaches FieldBeeReceiver, true NovatelReceiverStandIn and
     * false NmeaReceiverStandIn. The method checks the device code and the initial DISCONNECTED
     * state, and returns only once the device is CONNECTED with no error.
     */
    private RemoteDevice connect(String code, String address, Boolean novatel) throws Exception {
        TestObserver<RemoteDevice> observer = DeviceManager.getInstance(app)
                .getDevice(DeviceManager.getDeviceByCode(code), new BtDeviceInterface(address), new ConsoleLogger())
                .test();
        // Ending the wait on an error as well lets a failed lookup stop it at once, and
        // assertNoErrors then reports that error.
        await(() -> observer.valueCount() == 1 || observer.errorCount() > 0, 5000);
        observer.assertNoErrors();
        RemoteDevice device = observer.values().get(0);
        assertEquals(code, device.getDeviceDescription().getCode());
        // The subscription is never disposed, so states keeps growing for the rest of the test,
        // and last() always reads the newest entry.
        device.getState().subscribe(states::add);
        await(() -> !states.isEmpty(), 5000);
        assertEquals(ConnectionState.State.DISCONNECTED, last().getState());

        device.connect();
        // Takes the socket that connect() led to from RecordingBluetoothDevice's queue, waiting up
        // to 5 s.
        BluetoothSocket socket = RecordingBluetoothDevice.SOCKETS.poll(5, TimeUnit.SECONDS);
        assertNotNull(socket);
        ShadowBluetoothSocket shadowSocket = shadowOf(socket);
        if (novatel == null) {
            // The output stream sink holds what the app writes, and the input stream feeder
            // supplies what the app reads. The receiver therefore reads from the first and writes
            // to the second.
            fieldBeeReceiver = new FieldBeeReceiver(shadowSocket.getOutputStreamSink(), shadowSocket.getInputStreamFeeder(), 0x1A2B3C4DL, 6).start(500);
        } else {
            standIn = novatel
                    ? new NovatelReceiverStandIn(shadowSocket.getOutputStreamSink(), shadowSocket.getInputStreamFeeder(), 200).start()
                    : new NmeaReceiverStandIn(shadowSocket.getOutputStreamSink(), shadowSocket.getInputStreamFeeder(), 200).start();
        }
        await(() -> last().getState() == ConnectionState.State.CONNECTED, 5000);
        assertFalse(last().hasError());
        return device;
    }

    private void disconnect(RemoteDevice device) {
        device.disconnect();
        await(() -> last().getState() == ConnectionState.State.DISCONNECTED, 5000);
        assertFalse(last().hasError());
    }

    private ConnectionState last() {
        // This throws if no state has arrived yet, so connect() waits for the first state before
        // anyone reads it.
        return states.get(states.size() - 1);
    }

    private static void await(BooleanSupplier condition, long timeoutMs) {
        // Example: a 5000 ms timeout allows 15000 ms of real time.
        long end = System.currentTimeMillis() + 3 * timeoutMs; // room for a slow or busy machine
        while (true) {
            // The test thread is the main thread, so anything posted to the main looper runs only
            // here, before each check of the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // The 20 ms sleep between checks gives the other threads time to work without
                // busy-spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
