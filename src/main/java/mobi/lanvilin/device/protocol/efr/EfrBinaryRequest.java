/*
 * Builds EFR binary requests with a little-endian header of protocol version (1 byte), device id
 * (4 bytes), operation id (2 bytes) and sequence id (2 bytes), followed by the caller's parameters
 * and one trailing CRC-8 byte. The Builder writes the header in its constructor, so every later
 * param call lands after it. The finished request keeps the header values next to its read-only
 * buffer, so a response can be paired with it, for example by sequence id.
 */
package mobi.lanvilin.device.protocol.efr;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import mobi.lanvilin.device.protocol.BinaryRequest;
import mobi.lanvilin.device.protocol.Param;
import mobi.lanvilin.device.utils.Crc8;

import net.sf.marineapi.nmea.sentence.EFRSentence;

public class EfrBinaryRequest<Response extends EFRSentence> extends BinaryRequest {
    private final Operation<Response> operation;
    private final byte protocolVersion;
    private final int deviceId;
    private final short sequenceId;

    EfrBinaryRequest(ByteBuffer buffer, Operation<Response> operation, byte protocolVersion, int deviceId, short sequenceId) {
        super(buffer);
        this.operation = operation;
        this.protocolVersion = protocolVersion;
        this.deviceId = deviceId;
        this.sequenceId = sequenceId;
    }

    public Operation<Response> getOperation() {
        return operation;
    }

    public byte getProtocolVersion() {
        return protocolVersion;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public short getSequenceId() {
        return sequenceId;
    }

    public static class Builder<Response extends EFRSentence> extends BinaryRequest.Builder {
        /**
         * The capacity covers the 9-byte header and the CRC byte, which leaves 502 bytes for
         * parameters.
         */
        private static final int REQUEST_SIZE = 512;

        private final byte protocolVersion;
        private final Operation<Response> operation;
        private final int deviceId;
        private final short sequenceId;

        Builder(Operation<Response> operation, byte protocolVersion, int deviceId, short sequenceId) {
            super(REQUEST_SIZE);
            this.protocolVersion = protocolVersion;
            this.operation = operation;
            this.deviceId = deviceId;
            this.sequenceId = sequenceId;

            // The order has to be set before the header is written, because putShort and putInt
            // follow the buffer's current order.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            param(protocolVersion);
            param(deviceId);
            param(operation.getId());
            param(sequenceId);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> Builder<Response> param(T parameter) {
            super.param(parameter);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> Builder<Response> param(Param<T> param, T parameter) {
            super.param(param, parameter);
            return this;
        }

        @Override
        public EfrBinaryRequest<Response> build() {
            // Limiting to the written bytes and rewinding makes the CRC cover exactly the header
            // and the parameters.
            buffer.limit(buffer.position());
            buffer.rewind();
            // CRC over the header and parameters, appended as the last byte
            byte crc = (byte) (new Crc8().update(buffer).getValue() & 0xff);
            // The limit is raised one past the position the CRC pass leaves, so exactly the CRC
            // byte fits; with a 9-byte header and no parameters, a position of 9 gives limit 10
            // and puts the CRC at index 9.
            buffer.limit(buffer.position() + 1);
            buffer.put(crc);
            // Rewinding makes the read-only view start at the protocol version byte.
            buffer.rewind();
            return new EfrBinaryRequest<Response>(buffer.asReadOnlyBuffer(), operation, protocolVersion, deviceId, sequenceId);
        }
    }
}
