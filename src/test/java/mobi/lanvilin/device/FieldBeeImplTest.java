/*
 * Drives FieldBEEImpl directly, with no service in between. setUp opens a loopback TCP pair, gives
 * the accepted end to FieldBeeReceiver and gives the client end to FieldBEEImpl through
 * SocketConnection. Each test connects, before or after registering listeners, and then exercises
 * one path: NMEA and location delivery, settings written and read back, or a GNSS firmware upload
 * and flash reported as Progress events. tearDown disconnects the device before it closes the
 * receiver and the sockets.
 */
package mobi.lanvilin.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.ReplaySubject;

import mobi.lanvilin.device.connection.AbsConnection;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.logger.ConsoleLogger;
import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.nmea.FieldBEEImpl;
import mobi.lanvilin.device.nmea.GpsStatusListener;
import mobi.lanvilin.device.nmea.NmeaListener;
import mobi.lanvilin.device.protocol.efr.exception.EfrGnssFlashException;
import net.sf.marineapi.nmea.sentence.EFR021BSentence;
import net.sf.marineapi.nmea.sentence.EFR0404Sentence;
import net.sf.marineapi.nmea.sentence.GGASentence;
import net.sf.marineapi.nmea.sentence.Sentence;
import net.sf.marineapi.nmea.util.efr.DeviceGps;
import net.sf.marineapi.nmea.util.efr.WifiMode;
import standin.FieldBeeReceiver;

/**
 * FieldBEEImpl over a loopback socket to the FieldBEE receiver stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldBeeImplTest {

    /** Test link: the client end of a loopback socket. */
    static class SocketConnection extends AbsConnection {
        /**
         * The socket is already connected when handed over. connect() and disconnect() only move
         * the state, and tearDown closes the socket.
         */
        private final Socket socket;

        SocketConnection(Logger logger, Socket socket) {
            super(logger);
            this.socket = socket;
        }

        @Override
        public void connect() {
            // Emitting both states in turn means observers see CONNECTING before CONNECTED.
            setState(ConnectionState.State.CONNECTING);
            setState(ConnectionState.State.CONNECTED);
        }

        @Override
        public void disconnect() {
            setState(ConnectionState.State.DISCONNECTING);
            setState(ConnectionState.State.DISCONNECTED);
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return socket.getInputStream();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            return socket.getOutputStream();
        }
    }

    private ServerSocket server;
    private Socket client;
    private FieldBeeReceiver receiver;
    private FieldBEEImpl device;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, and a backlog of 1 is enough for the single client. The client
        // connects before accept() is called, so the connection waits in the backlog until
        // accept() takes it.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        Socket peer = server.accept();
        // FieldBeeReceiver reads what the device writes from the peer's input and answers on the
        // peer's output. The 6 matches the protocol version that
        // settingsAreReadBackAndStatusCarriesTheDeviceId waits for.
        receiver = new FieldBeeReceiver(peer.getInputStream(), peer.getOutputStream(), 0x1A2B3C4DL, 6).start(1000);
        ConsoleLogger logger = new ConsoleLogger();
        device = new FieldBEEImpl(RuntimeEnvironment.getApplication(), new SocketConnection(logger, client), logger);
    }

    @After
    public void tearDown() throws Exception {
        // Disconnecting first ends the device session while its streams are still open.
        device.disconnect();
        receiver.close();
        client.close();
        server.close();
    }

    private void connect() {
        device.connect();
        // Blocks until a CONNECTED state appears. After 5 s, timeout() makes blockingFirst throw,
        // which fails the test.
        device.getState().filter(s -> s.getState() == ConnectionState.State.CONNECTED)
                .timeout(5, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void nmeaListenersAndLocationUpdatesGetWhatTheReceiverSends() {
        // ReplaySubjects keep every item, so the blockingFirst calls below still see sentences and
        // locations that arrived before they subscribed.
        ReplaySubject<Sentence> sentences = ReplaySubject.create();
        ReplaySubject<Location> locations = ReplaySubject.create();
        NmeaListener nmeaListener = sentences::onNext;
        GpsStatusListener locationListener = locations::onNext;
        // Registering before connect() means the listeners are in place for the receiver's first
        // sentences.
        device.registerNmeaListener(nmeaListener);
        device.requestLocationUpdates(locationListener, 0, 0);
        connect();

        GGASentence gga = sentences.ofType(GGASentence.class).timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals(50.4501, gga.getPosition().getLatitude(), 1e-4);
        Location location = locations.timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals(50.4501, location.getLatitude(), 1e-4);
        assertEquals(30.5234, location.getLongitude(), 1e-4);
        // The fix time must be within a minute of the test's clock.
        assertTrue(Math.abs(System.currentTimeMillis() - location.getTime()) < 60_000);
    }

    @Test
    public void settingsAreReadBackAndStatusCarriesTheDeviceId() {
        connect();
        // filter skips any value other than 6 until one arrives, and times out after 5 s. The cast
        // unboxes the Integer for assertEquals.
        assertEquals(6, (int) device.getProtocolVersion().filter(v -> v == 6).timeout(5, TimeUnit.SECONDS).blockingFirst());

        // The arguments are 1 to 12 in order: GGA reads back as the 1st, GLL the 4th, RMC the 5th
        // and GST the 12th.
        device.setNMEADelay(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12).blockingAwait();
        EFR021BSentence delay = device.getNMEADelay().blockingGet();
        assertEquals(1, delay.getGGADelay());
        assertEquals(4, delay.getGLLDelay());
        assertEquals(5, delay.getRMCDelay());
        assertEquals(12, delay.getGSTDelay());

        // getCasterAuthorization returns the caster user and password arguments joined as
        // user:pass.
        device.setWifiConfig(WifiMode.ROVER, "10.1.2.3", 2101, "10.1.2.4", 2102, "10.1.2.5", 8080,
                "field", "secret", "MOUNT", "FEED", "user", "pass", "fuser", "fpass").blockingAwait();
        EFR0404Sentence wifi = device.getWifiConfig().blockingGet();
        assertEquals("10.1.2.3", wifi.getCasterIp());
        assertEquals(2101, wifi.getCasterPort());
        assertEquals("field", wifi.getWifiSsid());
        assertEquals("user:pass", wifi.getCasterAuthorization());

        device.setDeviceId(0x11223344).blockingAwait();
        // The filter skips statuses that still carry the previous id until one with 0x11223344
        // appears.
        assertEquals(0x11223344L, device.getStatus().filter(s -> s.getDeviceId() == 0x11223344L)
                .timeout(5, TimeUnit.SECONDS).blockingFirst().getDeviceId());
        assertEquals(1, device.getAppVersion().blockingGet().getVersionMajor());
        // The version answer must name the module that was asked for, GPS_2 here.
        assertEquals(DeviceGps.GPS_2, device.getGnssVersion(DeviceGps.GPS_2).blockingGet().getModule());
    }

    @Test
    public void gnssFirmwareUpdateReportsProgressUpToDone() throws Exception {
        // Writes 1000 zero bytes. The assertions depend only on the size.
        File firmware = File.createTempFile("gnss", ".bin");
        Files.write(firmware.toPath(), new byte[1000]);
        connect();

        // toList collects every Progress event until the update completes, and timeout fails it
        // after 20 s.
        List<Progress> progress = device.updateGnssFirmware(Uri.fromFile(firmware), DeviceGps.GPS_1, false, false)
                .timeout(20, TimeUnit.SECONDS).toList().blockingGet();
        // The upload must reach 100, and the final event must be the flash at 100.
        assertTrue(progress.stream().anyMatch(p -> p.key == FieldBEE.MODULE_UPDATE_UPLOAD && p.value == 100));
        Progress last = progress.get(progress.size() - 1);
        assertEquals(FieldBEE.MODULE_UPDATE_FLASH, last.key);
        assertEquals(100, last.value);
        // The receiver's record under 0x0104 must hold the file size, 1000, as its second field.
        assertEquals(1000, ((Number) receiver.received.get(0x0104).get(1)).intValue());
    }

    @Test
    public void flashOfAnIncompleteUploadIsRejected() throws Exception {
        File firmware = File.createTempFile("gnss", ".bin");
        Files.write(firmware.toPath(), new byte[600]);
        connect();
        // The upload is broken off after its first fragment, then the module is flashed as it is.
        device.updateGnssFirmware(Uri.fromFile(firmware), DeviceGps.GPS_1, false, false)
                .takeWhile(p -> p.key != FieldBEE.MODULE_UPDATE_UPLOAD).timeout(20, TimeUnit.SECONDS).blockingSubscribe();
        // The takeWhile above ended the first update on its first UPLOAD progress event and
        // disposed it. This second call, with the third argument true, must fail with
        // EfrGnssFlashException.
        TestObserver<Progress> flash = device.updateGnssFirmware(Uri.fromFile(firmware), DeviceGps.GPS_1, true, false).test();
        // awaitTerminalEvent returns after 20 s even if the stream has not ended, and assertError
        // then fails.
        flash.awaitTerminalEvent(20, TimeUnit.SECONDS);
        flash.assertError(EfrGnssFlashException.class);
    }
}
