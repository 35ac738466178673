/*
 * Checks that TcpGnssDataClient passes the bytes of a plain TCP server through unchanged, and that
 * the stream ends once the server has sent them.
 */
package mobi.lanvilin.ntrip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;

import org.junit.Test;

import standin.TcpDataServerStandIn;

public class TcpGnssDataClientTest {

    @Test
    public void readsServerBytes() throws Exception {
        final byte[] data = {(byte) 0xD3, 0x00, 0x04, 0x4C, (byte) 0xE0, 0x00, (byte) 0x80, 0x7A};
        try (TcpDataServerStandIn server = new TcpDataServerStandIn(0, data)) {
            final TcpGnssDataClient client = new TcpGnssDataClient("localhost", server.getPort());
            client.connectDataStream();
            final DataInputStream in = new DataInputStream(client.getDataStream());
            final byte[] read = new byte[data.length];
            in.readFully(read);
            assertArrayEquals(data, read);
            // -1 means end of stream: the server closed after its payload and the client added no
            // bytes of its own.
            assertEquals(-1, in.read());
            client.disconnectDataStream();
        }
    }
}
