/*
 * Copies a request's remaining bytes from a duplicate of its buffer, so the request's own position
 * stays put, then writes them to a stream fetched anew on each send.
 */
package mobi.lanvilin.device.protocol;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

/**
 * Writes each request's bytes to the stream in one write, without further framing.
 */
public class ProtocolOut<R> {
    private final Callable<OutputStream> outputStream;

    public ProtocolOut(Callable<OutputStream> outputStream) {
        this.outputStream = outputStream;
    }

    public void send(R request) throws Exception {
        // A request that is not a BinaryRequest fails here with ClassCastException.
        ByteBuffer buffer = ((BinaryRequest) request).getBuffer().duplicate();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        OutputStream os = outputStream.call();
        if (os == null) {
            throw new IOException("No output stream");
        }
        synchronized (this) {
            os.write(bytes);
            os.flush();
        }
    }
}
