package mobi.lanvilin.device.protocol.efr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.protocol.ProtocolOut;
import mobi.lanvilin.device.protocol.efr.exception.EfrGeneralException;
import mobi.lanvilin.device.utils.Crc8;
import net.sf.marineapi.nmea.io.SentenceReader;
import net.sf.marineapi.nmea.parser.EFR0001Parser;
import net.sf.marineapi.nmea.sentence.EFR0001Sentence;
import standin.FieldBeeReceiver;

/**
 * The EFR request frame, its CRC and the mapping of error replies.
 */
@RunWith(RobolectricTestRunner.class)
public class EfrRulesTest {

    /**
     * Serializes a request through the same ProtocolOut the processor uses, with a supplier that
     * returns one in-memory stream, so the result is exactly the frame bytes with the trailing
     * CRC.
     */
    private static byte[] bytes(EfrBinaryRequest<?> request) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ProtocolOut<EfrBinaryRequest<?>>(() -> out).send(request);
        return out.toByteArray();
    }

    @Test
    public void crc8IsPolynomial07AndConsumesTheBuffer() {
        // "123456789" is the common CRC check string, and CRC-8 with polynomial 0x07 gives 0xF4
        // for it.
        ByteBuffer check = ByteBuffer.wrap("123456789".getBytes(StandardCharsets.US_ASCII));
        assertEquals(0xF4, new Crc8().update(check).getValue());
        // update reads the buffer up to its limit, so a caller must rewind it before using it
        // again.
        assertEquals(check.limit(), check.position());
    }

    @Test
    public void requestIsLittleEndianHeaderParamsAndTrailingCrc() throws Exception {
        byte[] frame = bytes(new EfrBinaryRequest.Builder<>(Operations.SET_WIFI_CONFIG, (byte) 6, 0x1A2B3C4D, (short) 0x0102)
                .param(Params.GNSS_SAVE_FLAG, FieldBEE.GnssSaveFlag.ALL)
                .param(Params.IP_TO_HEX, "10.1.2.3")
                .param(Params.INT_TO_SHORT, 2101)
                .param(Params.STRING, "ab")
                .param(Params.BASE64, "u:p")
                .param(Params.FW_FRAGMENT, new byte[]{7, 7, 7, 7, 7})
                .build());
        // Multibyte fields go low byte first: the byte 6, then 0x1A2B3C4D as 4D 3C 2B 1A, then 05
        // 04, then 0x0102 as 02 01. The params follow in the order added: the save flag as 3, the
        // address as four raw octets, and 2101 = 0x0835 as 35 08. Then comes "ab" after its length
        // 2, and "u:p" Base64-encoded to "dTpw" after its length 4. Last come the five fragment
        // bytes and three zeros, 32 bytes in all.
        byte[] expected = {6, 0x4D, 0x3C, 0x2B, 0x1A, 0x05, 0x04, 0x02, 0x01,
                3, 10, 1, 2, 3, 0x35, 0x08, 2, 'a', 'b', 4, 'd', 'T', 'p', 'w', 7, 7, 7, 7, 7, 0, 0, 0};
        // The last byte is left out here and checked on its own below.
        assertArrayEquals(expected, Arrays.copyOf(frame, frame.length - 1));
        // The CRC covers every byte before it; & 0xFF turns Java's signed byte into 0..255 to
        // match getValue.
        assertEquals(new Crc8().update(ByteBuffer.wrap(expected)).getValue(), frame[frame.length - 1] & 0xFF);
    }

    @Test
    public void errorReplyFailsTheMatchingRequest() throws Exception {
        // Port 0 picks a free port, and a backlog of 1 is enough for the single client.
        // Try-with-resources closes in reverse order, so the receiver is closed before the sockets
        // it uses.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
             Socket peer = server.accept();
             FieldBeeReceiver receiver = new FieldBeeReceiver(peer.getInputStream(), peer.getOutputStream(), 1, 5).start(0)) {
            SentenceReader reader = new SentenceReader(client.getInputStream());
            EfrProtocolIn protocolIn = new EfrProtocolIn(reader);
            OutputStream os = client.getOutputStream();
            EfrProtocolProcessor processor = new EfrProtocolProcessor(new ProtocolOut<>(() -> os), protocolIn);
            // SentenceReader reads on its own thread, and the pause gives it time to start before
            // the first request is written.
            reader.start();
            Thread.sleep(200);

            // An operation the receiver does not know is answered with the general error.
            Operation<EFR0001Sentence> unknown = new Operation<>(0x0999, "EFR0001", EFR0001Sentence.class, EFR0001Parser::new);
            TestObserver<EFR0001Sentence> rejected = processor.requestSingle(processor.createRequest(unknown, 1).build()).test();
            rejected.awaitTerminalEvent(5, TimeUnit.SECONDS);
            // The error is delivered to the request it answers, as an EfrGeneralException.
            rejected.assertError(EfrGeneralException.class);

            // A request sent after the failed one still gets its single reply, so an error reply
            // does not stop the processor.
            TestObserver<EFR0001Sentence> accepted = processor.requestSingle(processor.createRequest(Operations.GLONASS_RECALCULATE, 1).build()).test();
            accepted.awaitTerminalEvent(5, TimeUnit.SECONDS);
            accepted.assertValueCount(1);
            // Stops the reader's thread before the try block closes the sockets under it.
            reader.stop();
        }
    }
}
