package mobi.lanvilin.device.utils;

import java.nio.ByteBuffer;

/**
 * CRC-8, polynomial 0x07 (x^8 + x^2 + x + 1), initial value 0, no reflection, no final XOR.
 * It checks EfrBinaryRequest frames. A frame is, little-endian: u8 protocol version, u32 device id,
 * u16 operation id, u16 sequence id (0..0x7FFF), the parameters of the operation, then one byte of
 * this CRC over all bytes before it. Frames carry no further framing: one frame per write.
 */
public class Crc8 {
    private int crc;

    /**
     * Adds the bytes from the buffer's position to its limit and leaves the position at the limit.
     */
    public Crc8 update(ByteBuffer buffer) {
        while (buffer.hasRemaining()) {
            update(buffer.get());
        }
        return this;
    }

    public Crc8 update(byte b) {
        crc ^= b & 0xFF;
        for (int i = 0; i < 8; i++) {
            crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
        }
        return this;
    }

    public int getValue() {
        return crc;
    }
}
