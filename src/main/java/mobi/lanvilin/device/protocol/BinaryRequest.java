/*
 * Serializes request parameters into a fixed-capacity ByteBuffer and wraps the result as a
 * read-only request. The Builder allocates the buffer and writes each parameter in call order,
 * either through a Param's ByteBuffer adapter or through a shared default adapter that branches on
 * the boxed type. build trims the limit to the bytes written and rewinds, so readers of the
 * request see exactly the payload from index 0.
 */
package mobi.lanvilin.device.protocol;

import java.nio.ByteBuffer;

@SuppressWarnings("WeakerAccess")
public class BinaryRequest {
    private ByteBuffer buffer;

    protected BinaryRequest(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    ByteBuffer getBuffer() {
        return buffer;
    }

    public abstract static class ByteBufferTypeAdapter<T> implements TypeAdapter<ByteBuffer, T> {
        @Override
        public Class<ByteBuffer> getAdaptingClass() {
            return ByteBuffer.class;
        }
    }

    @SuppressWarnings("unchecked")
    private static class DefaultTypeAdapter extends ByteBufferTypeAdapter<Object> {
        @Override
        public Object read(ByteBuffer data) {
            throw new RuntimeException("Not implemented");
        }

        @Override
        public void write(ByteBuffer buffer, Object parameter) {
            if (parameter instanceof Boolean) {
                // Booleans take one byte, 1 for true and 0 for false.
                buffer.put((byte) ((Boolean) parameter ? 0x01 : 0x00));
            } else if (parameter instanceof Byte) {
                buffer.put((Byte) parameter);
            } else if (parameter instanceof Short) {
                buffer.putShort((Short) parameter);
            } else if (parameter instanceof Integer) {
                buffer.putInt((Integer) parameter);
            } else if (parameter instanceof Long) {
                buffer.putLong((Long) parameter);
            } else if (parameter instanceof Float) {
                buffer.putFloat((Float) parameter);
            } else if (parameter instanceof Double) {
                buffer.putDouble((Double) parameter);
            } else if (parameter instanceof String) {
                // Strings are written as their raw bytes with no length prefix or terminator, so
                // the reader must know where each one ends.
                buffer.put(((String) parameter).getBytes());
            } else if (parameter instanceof Enum) {
                buffer.put(((Enum<?>) parameter).name().getBytes());
            }
        }
    }

    public static class Builder {
        /**
         * The adapter holds no state, so one static instance serves every builder.
         */
        private static DefaultTypeAdapter defaultAdapter = new DefaultTypeAdapter();

        protected ByteBuffer buffer;

        public Builder(int size) {
            // Capacity is fixed here, and writing past it makes ByteBuffer throw
            // BufferOverflowException; byte order stays big-endian unless a subclass changes it.
            buffer = ByteBuffer.allocate(size);
        }

        public <T> Builder param(T parameter) {
            defaultAdapter.write(buffer, parameter);
            return this;
        }

        public <T> Builder param(Param<T> param, T parameter) {
            // When the Param has no ByteBuffer adapter, this falls back to the default type
            // switch.
            TypeAdapter<ByteBuffer, T> adapter = param.getAdapter(ByteBuffer.class);
            if (adapter != null) {
                adapter.write(buffer, parameter);
                return this;
            }
            return param(parameter);
        }

        public BinaryRequest build() {
            // After writing an int and a byte the position is 5, so the limit becomes 5 and the
            // rewind exposes bytes 0 to 4.
            buffer.limit(buffer.position());
            buffer.rewind();
            return new BinaryRequest(buffer.asReadOnlyBuffer());
        }
    }
}
