/*
 * Declares encoders that serialise command arguments into bytes. Each constant is a Param given
 * one ByteBufferWriteTypeAdapter, which writes one value into a caller-supplied ByteBuffer at its
 * current position. The encoders either truncate numbers to one or two bytes, copy raw bytes, or
 * write a one-byte length before text. DEVICE_GPS_TO_BYTE picks its code from the protocol version
 * carried in a nested holder class. The anonymous adapters have no fields, so the shared constants
 * hold no per-call state.
 */
package mobi.lanvilin.device.protocol.efr;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.protocol.ByteBufferWriteTypeAdapter;
import mobi.lanvilin.device.protocol.Param;
import mobi.lanvilin.device.protocol.efr.exception.EfrException;

import net.sf.marineapi.nmea.util.efr.DeviceGps;
import net.sf.marineapi.nmea.util.efr.DeviceWiFi;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;

public interface Params {
    Param<ReceiverMode> RECEIVER_MODE = new Param<ReceiverMode>()
            .addAdapter(new ByteBufferWriteTypeAdapter<ReceiverMode>() {
                @Override
                public void write(ByteBuffer byteBuffer, ReceiverMode receiverMode) {
                    // Only the low 8 bits of toInt() are kept, so a code of 257 would be written
                    // as 1.
                    byteBuffer.put((byte) (receiverMode.toInt() & 0xFF));
                }
            });

    Param<byte[]> FW_FRAGMENT = new Param<byte[]>()
            .addAdapter(new ByteBufferWriteTypeAdapter<byte[]>() {
                @Override
                public void write(ByteBuffer byteBuffer, byte[] bytes) {
                    // The loop adds (4 - length % 4) % 4 zeros, and the outer % 4 makes an exact
                    // multiple get none instead of 4. A 10-byte fragment gets 2 zeros and becomes
                    // 12 bytes; an 8-byte fragment stays 8. The buffer needs room for the padded
                    // size, or ByteBuffer.put throws BufferOverflowException.
                    byteBuffer.put(bytes);
                    // pad the fragment with zeros up to a multiple of 4 bytes
                    for (int zeroCount = (4 - (bytes.length % 4)) % 4, i = 0; i < zeroCount; i++) {
                        byteBuffer.put((byte) 0);
                    }
                }
            });

    /**
     * Unlike FW_FRAGMENT, the bytes are copied with no length prefix and no padding.
     */
    Param<byte[]> BYTE_ARRAY = new Param<byte[]>()
            .addAdapter(new ByteBufferWriteTypeAdapter<byte[]>() {
                @Override
                public void write(ByteBuffer byteBuffer, byte[] bytes) {
                    byteBuffer.put(bytes);
                }
            });

    Param<FieldBEE.GnssSaveFlag> GNSS_SAVE_FLAG = new Param<FieldBEE.GnssSaveFlag>()
            .addAdapter(new ByteBufferWriteTypeAdapter<FieldBEE.GnssSaveFlag>() {
                @Override
                public void write(ByteBuffer byteBuffer, FieldBEE.GnssSaveFlag gnssSaveFlag) {
                    byteBuffer.put((byte) (gnssSaveFlag.toInt() & 0xFF));
                }
            });

    Param<Integer> INT_TO_BYTE = new Param<Integer>()
            .addAdapter(new ByteBufferWriteTypeAdapter<Integer>() {
                @Override
                public void write(ByteBuffer byteBuffer, Integer integer) {
                    // 300 & 0xFF gives 44. A null Integer fails with NullPointerException when it
                    // is unboxed.
                    byteBuffer.put((byte) (integer & 0xFF));
                }
            });

    Param<Integer> INT_TO_SHORT = new Param<Integer>()
            .addAdapter(new ByteBufferWriteTypeAdapter<Integer>() {
                @Override
                public void write(ByteBuffer byteBuffer, Integer integer) {
                    // The low 16 bits go out as two bytes in the buffer's current byte order, so
                    // 70000 becomes 4464.
                    byteBuffer.putShort((short) (integer & 0xFFFF));
                }
            });

    Param<String> BASE64 = new Param<String>()
            .addAdapter(new ByteBufferWriteTypeAdapter<String>() {
                @Override
                public void write(ByteBuffer byteBuffer, String s) {
                    try {
                        // Base64 turns n UTF-8 bytes into 4 * ceil(n / 3) bytes, so 5 bytes become
                        // 8. NO_WRAP keeps line breaks out of that count.
                        byte[] bytes = Base64.encode(s.getBytes("UTF-8"), Base64.NO_WRAP);
                        // The length prefix is a single byte, so it only matches when the encoded
                        // form is at most 255 bytes. That means at most 189 UTF-8 bytes of input,
                        // which encode to 252; 190 bytes encode to 256, which would be written as
                        // 0.
                        byteBuffer.put((byte) (bytes.length & 0xFF));
                        byteBuffer.put(bytes);
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this branch is
                        // not expected to run.
                        throw new RuntimeException(e);
                    }
                }
            });

    Param<String> IP_TO_HEX = new Param<String>()
            .addAdapter(new ByteBufferWriteTypeAdapter<String>() {
                @Override
                public void write(ByteBuffer buffer, String value) {
                    String octets[] = value.split("\\.");
                    if (octets.length != 4) {
                        throw new IllegalArgumentException(value + " is not IP string");
                    }
                    try {
                        for (String s : octets) {
                            Integer octedInt = Integer.valueOf(s);
                            if (octedInt < 0 || octedInt > 255) {
                                throw new IllegalArgumentException(s + " is not valid octet");
                            }
                            buffer.put((byte) (octedInt & 0xFF));
                        }
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(value + " is not IP string", e);
                    }
                }
            });

    Param<String> STRING = new Param<String>()
            .addAdapter(new ByteBufferWriteTypeAdapter<String>() {
                @Override
                public void write(ByteBuffer byteBuffer, String s) {
                    // The prefix counts characters, which equals the ASCII byte count for ASCII
                    // text. A length above 255 wraps, so 256 characters give a prefix of 0.
                    byteBuffer.put((byte) (s.length() & 0xFF));
                    try {
                        byteBuffer.put(s.getBytes("ascii"));
                    } catch (UnsupportedEncodingException e) {
                        throw new EfrException(e);
                    }
                }
            });

    Param<Character> CHAR_TO_BYTE = new Param<Character>()
            .addAdapter(new ByteBufferWriteTypeAdapter<Character>() {
                @Override
                public void write(ByteBuffer byteBuffer, Character character) {
                    // The low 8 bits of the UTF-16 char are written, so 'A' gives 0x41 and
                    // characters above 0xFF lose their high bits.
                    byteBuffer.put((byte) (character & 0xFF));
                }
            });

    Param<DeviceGpsVersion> DEVICE_GPS_TO_BYTE = new Param<DeviceGpsVersion>()
            .addAdapter(new ByteBufferWriteTypeAdapter<DeviceGpsVersion>() {
                // For version 6 or later the DeviceGps code is written as is. Below 6, GPS_1 maps
                // to FieldBEE.Device.GPS_1 and any other value maps to FieldBEE.Device.GPS_2, so
                // version 5 with a non-GPS_1 device writes the GPS_2 code.
                @Override
                public void write(ByteBuffer byteBuffer, DeviceGpsVersion deviceGpsVersion) {
                    // protocol versions before 6 use the legacy device codes
                    int value = deviceGpsVersion.protocolVersion >= 6
                            ? deviceGpsVersion.deviceGps.toInt()
                            : (DeviceGps.GPS_1 == deviceGpsVersion.deviceGps ? FieldBEE.Device.GPS_1
                            : FieldBEE.Device.GPS_2).toInt();
                    // Whichever branch chose the code, only its low 8 bits are written.
                    byteBuffer.put((byte) (value & 0xFF));
                }
            });

    /**
     * Pairs a DeviceWiFi value with a protocol version, in the same shape as DeviceGpsVersion. The
     * fields are final and package-private, so code in this package reads them directly.
     */
    class DeviceWiFiVersion {

        final DeviceWiFi deviceWiFi;
        final int protocolVersion;

        public DeviceWiFiVersion(DeviceWiFi deviceWiFi, int protocolVersion) {
            this.deviceWiFi = deviceWiFi;
            this.protocolVersion = protocolVersion;
        }

    }

    /**
     * Argument type for DEVICE_GPS_TO_BYTE. The adapter's write method takes a single value, so
     * callers wrap the DeviceGps together with the protocol version that decides its byte code.
     */
    class DeviceGpsVersion {

        final DeviceGps deviceGps;
        final int protocolVersion;

        public DeviceGpsVersion(DeviceGps deviceGps, int protocolVersion) {
            this.deviceGps = deviceGps;
            this.protocolVersion = protocolVersion;
        }

    }

}
