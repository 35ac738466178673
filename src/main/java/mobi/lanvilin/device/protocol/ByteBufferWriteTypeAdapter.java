/*
 * Write-only ByteBuffer adapter: read always throws UnsupportedOperationException, and each
 * subclass must supply write.
 */
package mobi.lanvilin.device.protocol;

import java.nio.ByteBuffer;

/**
 * A ByteBuffer adapter that can only write.
 */
public abstract class ByteBufferWriteTypeAdapter<T> extends BinaryRequest.ByteBufferTypeAdapter<T> {
    @Override
    public T read(ByteBuffer data) {
        throw new UnsupportedOperationException("Write only");
    }

    @Override
    public abstract void write(ByteBuffer buffer, T value);
}
