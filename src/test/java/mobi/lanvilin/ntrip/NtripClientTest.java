/*
 * Tests NtripClient against a local caster that serves two mountpoints behind the credentials user
 * and secret. The tests cover parsing the source table, refusing a wrong password, reading a
 * mountpoint's bytes while sending an NMEA sentence upstream, and what happens on an unknown
 * mountpoint. setUp starts a fresh caster on its own port for every test and tearDown closes it.
 * The client helper binds a client to that port and takes the password as a parameter, so each
 * test can pick good or bad credentials.
 */
package mobi.lanvilin.ntrip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import mobi.lanvilin.ntrip.http.HttpException;
import mobi.lanvilin.ntrip.http.NtripException;
import mobi.lanvilin.ntrip.record.Authentication;
import mobi.lanvilin.ntrip.record.NavSystem;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;
import standin.NtripCasterStandIn;

public class NtripClientTest {

    /**
     * Fixed payload served on MP1 and compared byte for byte after reading.
     */
    private static final byte[] RTCM = {(byte) 0xD3, 0x00, 0x13, 0x3E, (byte) 0xD0, 0x00, 0x03, (byte) 0x8A, 0x0E};
    /**
     * Sent upstream after connecting. The caster is expected to report exactly this text, without
     * the CRLF the test appends.
     */
    private static final String GGA = "$GPGGA,120000.00,5027.000,N,03031.200,E,1,12,0.8,150.0,M,20.0,M,,*6A";

    private NtripCasterStandIn caster;

    @Before
    public void setUp() throws IOException {
        // MP2 separates its nav systems with " & " while MP1 uses "+", so the source table test
        // covers both forms.
        caster = new NtripCasterStandIn(0, "user", "secret")
                .addStream("MP1", "Kyiv", "RTCM 3.2", "GPS+GLO", RTCM)
                .addStream("MP2", "Lviv", "RTCM 3.3", "GPS & GAL & BDS", new byte[]{1, 2, 3});
    }

    @After
    public void tearDown() throws IOException {
        caster.close();
    }

    private NtripClient client(String password) {
        final NtripClient client = new NtripClient("localhost", caster.getPort());
        client.setCredentials("user", password);
        return client;
    }

    @Test
    public void loadsSourceTable() throws IOException {
        final NtripClient client = client("secret");
        // Any exception reported through the callback fails the test, so a parse error cannot pass
        // unnoticed.
        client.loadSourceTable(ex -> fail(ex.getMessage()));

        assertEquals(2, client.getStreamRecords().size());
        final StreamSpecificationRecord mp1 = client.getStreamRecords().get(0);
        assertEquals("MP1", mp1.getMountpoint());
        assertEquals("RTCM 3.2", mp1.getFormat());
        // "GPS+GLO" must yield GPS then GLONASS, in the order listed.
        assertArrayEquals(new NavSystem[]{NavSystem.GPS, NavSystem.GLONASS}, mp1.getNavSystems());
        assertArrayEquals(new NavSystem[]{NavSystem.GPS, NavSystem.GALILEO, NavSystem.BEIDOU},
                client.getStreamRecords().get(1).getNavSystems());
        // Besides the two STR lines, the caster serves one CAS and one NET record. The CAS port
        // must match the port the caster listens on.
        assertEquals(1, client.getCasterRecords().size());
        assertEquals(Integer.valueOf(caster.getPort()), client.getCasterRecords().get(0).getPort());
        assertEquals(1, client.getNetworkRecords().size());
        assertEquals(Authentication.BASIC, client.getNetworkRecords().get(0).getAuthentication());
    }

    @Test
    public void rejectsWrongCredentials() throws IOException {
        final NtripClient client = client("wrong");
        client.setMountpoint("MP1");
        try {
            // A wrong password must raise HttpException whose message starts with the status code
            // 401.
            client.connectDataStream();
            fail("connected with a wrong password");
        } catch (HttpException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("401"));
        }
        // A refused connection must not leave the client marked connected.
        assertFalse(client.isConnected());
    }

    @Test
    public void readsMountpointAndSendsGga() throws Exception {
        final NtripClient client = client("secret");
        client.setMountpoint("MP1");
        client.connectDataStream();
        final byte[] read = new byte[RTCM.length];
        // readFully blocks until every byte has arrived, so a payload split over several TCP reads
        // still matches.
        new DataInputStream(client.getDataStream()).readFully(read);
        assertArrayEquals(RTCM, read);

        client.sendNmea(GGA + "\r\n");
        // The sentence reaches the caster some time after sendNmea returns, so the test polls up
        // to 100 times 20 ms, about two seconds.
        for (int i = 0; i < 100 && caster.getReceivedNmea().isEmpty(); i++)
            Thread.sleep(20);
        client.disconnectDataStream();
        // get(0) throws if nothing arrived within the wait.
        assertEquals(GGA, caster.getReceivedNmea().get(0));
    }

    @Test
    public void unknownMountpointGivesSourceTable() throws IOException {
        final NtripClient client = client("secret");
        client.setMountpoint("NOPE");
        try {
            client.connectDataStream();
            fail("connected to a missing mountpoint");
        } catch (NtripException e) {
            assertEquals(2, client.getStreamRecords().size());
        }
    }
}
