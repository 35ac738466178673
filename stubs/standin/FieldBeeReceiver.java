// Stand-in for a FieldBEE GNSS RTK receiver (a device): on a pair of streams it reads EFR binary requests
// (u8 protocol version, u32 device id, u16 operation, u16 sequence, parameters, CRC-8; little-endian),
// keeps the settings it is given and answers $PEFR0001 acks, $PEFR<op> replies built from them,
// $PEFR0005 progress while flashing and $PEFRFC0x errors; it sends GGA, RMC, GST, $PSTI,032/033 and
// $PEFR0000 status periodically (start) or on demand (sendNmea, sendStatus).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class FieldBeeReceiver implements Closeable {
    // Sequence id of unsolicited sentences; requests use 0..0x7FFF.
    private static final int UNSOLICITED = 0xFFFF;
    private static final int[] RATE_HZ = {1, 2, 4, 5, 10, 20};

    // Parameter layouts: B u8, b s8, H u16, I u32, D f64, F f32, A IPv4, S u8 length + ASCII,
    // E u8 length + Base64, X u16 length + bytes zero padded to 4.
    private static final Map<Integer, String> LAYOUTS = new HashMap<>();

    static {
        String[] layouts = {
                "0000:", "0001:B", "0002:", "0003:", "0006:B", "0010:IBB", "0011:IX", "0101:BBH", "0102:I",
                "0104:BI", "0105:BIX", "0106:BB", "0107:SB", "010B:BI", "010C:BH", "0111:B", "0112:",
                "0202:", "0203:BB", "0204:", "0205:BB", "0206:", "0207:BB", "0208:", "0209:BBBBBB", "020A:",
                "020B:BB", "020C:BDDF", "020D:BII", "020E:", "020F:BDDD", "0210:BII", "0211:", "0212:",
                "0213:BBBBBBBB", "0214:", "0215:BBBBBBBBB", "0216:", "0217:BBbb", "021B:",
                "021C:BBBBBBBBBBBB", "0306:BB", "0307:", "0308:B", "0309:", "0401:", "0402:", "0403:B",
                "0404:", "0405:BAHAHAHSSSSEE"};
        for (String l : layouts) LAYOUTS.put(Integer.parseInt(l.substring(0, 4), 16), l.substring(5));
    }

    public volatile int protocolVersion;
    public volatile long deviceId;
    public volatile String btName = "";
    public volatile double latitude = 50.4501, longitude = 30.5234, altitude = 150.0;
    public volatile int fixQuality = 4, gpsSatellites = 9, glonassSatellites = 7, interference = 12;
    public volatile double baselineLength = 1234.5;
    public volatile int powerSource = 1, powerLevel = 4100, chargerStatus = 2, stateOfCharge = 95;
    public volatile int loraRssi = -80, wifiRssi = 70;
    public volatile long flashStepMs = 50;
    // Parameters of the last accepted request of each operation
    public final Map<Integer, List<Object>> received = new ConcurrentHashMap<>();

    // Reply fields of each query (the reply has the query's id), changed by the setters
    private final Map<Integer, Object[]> state = new HashMap<>();
    private final InputStream in;
    private final OutputStream out;
    private volatile boolean running = true;
    private long uploadSize = -1, uploaded;

    public FieldBeeReceiver(InputStream in, OutputStream out, long deviceId, int protocolVersion) {
        this.in = in;
        this.out = out;
        this.deviceId = deviceId;
        this.protocolVersion = protocolVersion;
        state.put(0x0002, new Object[]{1});
        state.put(0x0003, new Object[]{1, 4, 12, 0, "a1b2c3d", 43});
        state.put(0x0112, new Object[]{1});
        state.put(0x0202, new Object[]{0});
        state.put(0x0204, new Object[]{1});
        state.put(0x0206, new Object[]{3});
        state.put(0x0208, new Object[]{0, 0, 0, 0, 0, 0});
        state.put(0x020A, new Object[]{0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0});
        state.put(0x020E, new Object[]{0, 0.0, 0.0, 0.0, 0, 0});
        state.put(0x0212, new Object[]{1, 0, 0, 0, 0, 3, 0});
        state.put(0x0214, new Object[]{0, 1, 0, 0, 0, 0, 0, 0});
        state.put(0x0216, new Object[]{10, 30});
        state.put(0x021B, new Object[]{1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0});
        state.put(0x0307, new Object[]{1, 0});
        state.put(0x0309, new Object[]{10});
        state.put(0x0401, new Object[]{"1.2.0", "ESP32", "3", "24:0A:C4:00:00:01"});
        state.put(0x0402, new Object[]{0});
        state.put(0x0404, new Object[]{0, "0.0.0.0", 0, "0.0.0.0", 0, "0.0.0.0", 0, "", "", "", "", "", "", "00"});
    }

    // Starts answering requests and, with a period above 0, sending NMEA and status every period.
    public FieldBeeReceiver start(long periodMs) {
        Thread reader = new Thread(this::readRequests, "FieldBeeReceiver-requests");
        reader.setDaemon(true);
        reader.start();
        if (periodMs > 0) {
            Thread sender = new Thread(() -> {
                try {
                    while (running) {
                        sendNmea();
                        sendStatus();
                        Thread.sleep(periodMs);
                    }
                } catch (InterruptedException | IOException e) {
                    running = false;
                }
            }, "FieldBeeReceiver-nmea");
            sender.setDaemon(true);
            sender.start();
        }
        return this;
    }

    @Override
    public void close() throws IOException {
        running = false;
        in.close();
        out.close();
    }

    public void sendNmea() throws IOException {
        String time = time(), lat = coordinate(Math.abs(latitude), 2), lon = coordinate(Math.abs(longitude), 3);
        String ns = latitude < 0 ? "S" : "N", ew = longitude < 0 ? "W" : "E";
        double sigma = fixQuality == 4 ? 0.02 : fixQuality == 5 ? 0.3 : 1.5;
        for (String talker : new String[]{"GP", "GL"}) {
            send(String.format(Locale.US, "%sGGA,%s,%s,%s,%s,%s,%d,%02d,0.9,%.2f,M,0.0,M,,", talker, time, lat, ns, lon, ew,
                    fixQuality, talker.equals("GP") ? gpsSatellites : glonassSatellites, altitude));
        }
        send(String.format(Locale.US, "GPRMC,%s,A,%s,%s,%s,%s,0.0,0.0,%s,,,D", time, lat, ns, lon, ew, date()));
        send(String.format(Locale.US, "GPGST,%s,%.3f,%.3f,%.3f,0.0,%.3f,%.3f,%.3f", time, sigma, sigma, sigma, sigma, sigma, sigma * 2));
        send(String.format(Locale.US, "PSTI,032,%s,%s,A,R,0.000,0.000,0.000,%.3f,0.00,,,,,", time, date(), baselineLength));
        send(String.format(Locale.US, "PSTI,033,%s,%s,1,%s,%d", time, date(), get(0x0202)[0].equals(1) ? "B" : "R", interference));
    }

    public void sendStatus() throws IOException {
        reply(0x0000, UNSOLICITED, status());
    }

    // The receiver is on this Wi-Fi network, as one set up earlier would be.
    public synchronized void joinWifi(String ssid) {
        state.get(0x0404)[7] = ssid;
    }

    // A critical error of a module (1 GNSS), bit 0/1 for a failed rate of port 1/2.
    public void sendCriticalError(int device, int mask) throws IOException {
        reply(0xFC05, UNSOLICITED, device, mask);
    }

    // A copy of the reply fields of a query, null for other operations
    private synchronized Object[] get(int op) {
        Object[] fields = state.get(op);
        return fields == null ? null : fields.clone();
    }

    private synchronized Object[] status() {
        Object[] wifi = state.get(0x0404);
        // A base sends to the caster mountpoint, a rover reads the feeder mountpoint
        boolean ntrip = !(wifi[wifi[0].equals(1) ? 9 : 10]).equals("");
        int wifiStatus = wifi[7].equals("") ? 0 : ntrip ? 2 : 1;
        return new Object[]{powerSource, powerLevel, chargerStatus, stateOfCharge, 0, 1, loraRssi, 9, wifiStatus,
                wifiStatus == 0 ? 0 : wifiRssi, 100, 100, 100, 100, 100};
    }

    private void readRequests() {
        try {
            while (running) {
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                ByteBuffer header = ByteBuffer.wrap(read(frame, 9)).order(ByteOrder.LITTLE_ENDIAN);
                int version = header.get() & 0xFF;
                header.getInt();
                int op = header.getShort() & 0xFFFF, seq = header.getShort() & 0xFFFF;
                String layout = op == 0x0201 ? (version >= 6 ? "B" : "") : LAYOUTS.get(op);
                if (layout == null) {
                    in.skip(in.available());
                    reply(0xFC00, seq, String.format("%04X", op));
                    continue;
                }
                int paramsAt = frame.size();
                List<Object> params = readParams(frame, layout);
                int crc = in.read();
                if (crc < 0) break;
                if (crc != crc8(frame.toByteArray())) {
                    in.skip(in.available());
                    reply(0xFC02, seq, String.format("%04X", op));
                    continue;
                }
                byte[] raw = Arrays.copyOfRange(frame.toByteArray(), paramsAt, frame.size());
                received.put(op, params);
                handle(op, seq, version, params, raw);
            }
        } catch (IOException | InterruptedException e) {
            running = false;
        }
    }

    private void handle(int op, int seq, int version, List<Object> p, byte[] raw) throws IOException, InterruptedException {
        switch (op) {
            case 0x0000:
                reply(0x0000, seq, status());
                return;
            case 0x0201:
                reply(0x0201, seq, version >= 6
                        ? new Object[]{p.get(0), "1.0.5", "2.1.0", "20200101", 0x13}
                        : new Object[]{"1.0.5", "2.1.0", "20200101"});
                return;
            case 0x0010:
            case 0x0104:
            case 0x010B:
                uploadSize = ((Number) p.get(op == 0x0010 ? 0 : 1)).longValue();
                uploaded = 0;
                break;
            case 0x0011:
            case 0x0105:
                uploaded += ((byte[]) p.get(p.size() - 1)).length;
                break;
            case 0x0106:
                if (uploadSize >= 0 && uploaded != uploadSize) {
                    reply(0xFC04, seq, "0106", 2);
                    return;
                }
                for (int progress = 0; progress <= 100; progress += 20) {
                    reply(0x0005, seq, progress);
                    Thread.sleep(flashStepMs);
                }
                uploadSize = -1;
                return;
            case 0x0102:
                deviceId = ((Number) p.get(0)).longValue() & 0xFFFFFFFFL;
                break;
            case 0x0107:
                btName = (String) p.get(0);
                break;
            default:
                Object[] fields = get(op);
                if (fields != null) {
                    reply(op, seq, fields);
                    return;
                }
                store(op, p, raw);
        }
        reply(0x0001, seq);
    }

    private synchronized void store(int op, List<Object> p, byte[] raw) {
        Object[] rtk = state.get(0x020A);
        switch (op) {
            case 0x0001: state.put(0x0002, new Object[]{p.get(0)}); break;
            case 0x0111: state.put(0x0112, new Object[]{p.get(0)}); break;
            case 0x0203: state.put(0x0202, new Object[]{p.get(1)}); rtk[0] = p.get(1); break;
            case 0x0205: state.put(0x0204, new Object[]{p.get(1)}); break;
            case 0x0207: state.put(0x0206, new Object[]{p.get(1)}); break;
            case 0x0209: state.put(0x0208, p.toArray()); break;
            case 0x020B: rtk[1] = p.get(1); break;
            case 0x020C: rtk[2] = 2; rtk[6] = p.get(1); rtk[7] = p.get(2); rtk[8] = p.get(3); break;
            case 0x020D: rtk[2] = 1; rtk[3] = p.get(1); rtk[4] = p.get(2); rtk[5] = 0; break;
            case 0x020F: state.put(0x020E, new Object[]{0, p.get(1), p.get(2), p.get(3), 0, 0}); break;
            case 0x0210: state.put(0x020E, new Object[]{1, 0.0, 0.0, 0.0, p.get(1), p.get(2)}); break;
            case 0x0213:
                state.put(0x0212, new Object[]{RATE_HZ[(Integer) p.get(1)], p.get(2), p.get(3), p.get(4), p.get(5), p.get(6), p.get(7)});
                break;
            case 0x0215:
                Object[] rtcm = p.subList(1, 9).toArray();
                rtcm[1] = RATE_HZ[(Integer) rtcm[1]];
                state.put(0x0214, rtcm);
                break;
            case 0x0217: state.put(0x0216, new Object[]{p.get(2), p.get(3)}); break;
            case 0x021C: state.put(0x021B, p.toArray()); break;
            case 0x0306: state.put(0x0307, p.toArray()); break;
            case 0x0308: state.put(0x0309, p.toArray()); break;
            case 0x0403: state.put(0x0402, p.toArray()); state.get(0x0404)[0] = p.get(0); break;
            case 0x0405:
                Object[] wifi = Arrays.copyOf(p.toArray(), 14);
                wifi[13] = String.format("%02X", crc8(raw));
                state.put(0x0404, wifi);
                state.put(0x0402, new Object[]{p.get(0)});
                break;
            default:
                // reset, GLONASS recalculation, transparent mode and COM baud rate: kept in received
        }
    }

    private List<Object> readParams(ByteArrayOutputStream frame, String layout) throws IOException {
        List<Object> params = new ArrayList<>();
        for (char type : layout.toCharArray()) {
            switch (type) {
                case 'B': params.add(read(frame, 1)[0] & 0xFF); break;
                case 'b': params.add((int) read(frame, 1)[0]); break;
                case 'H': params.add(le(read(frame, 2)).getShort() & 0xFFFF); break;
                case 'I': params.add(le(read(frame, 4)).getInt()); break;
                case 'D': params.add(le(read(frame, 8)).getDouble()); break;
                case 'F': params.add((double) le(read(frame, 4)).getFloat()); break;
                case 'A':
                    byte[] ip = read(frame, 4);
                    params.add((ip[0] & 0xFF) + "." + (ip[1] & 0xFF) + "." + (ip[2] & 0xFF) + "." + (ip[3] & 0xFF));
                    break;
                case 'S':
                case 'E':
                    String s = new String(read(frame, read(frame, 1)[0] & 0xFF), StandardCharsets.US_ASCII);
                    params.add(type == 'S' ? s : new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8));
                    break;
                case 'X':
                    int length = le(read(frame, 2)).getShort() & 0xFFFF;
                    params.add(read(frame, length));
                    read(frame, (4 - length % 4) % 4);
                    break;
                default:
                    throw new IllegalStateException("layout " + layout);
            }
        }
        return params;
    }

    private byte[] read(ByteArrayOutputStream frame, int count) throws IOException {
        byte[] bytes = new byte[count];
        for (int n = 0, r; n < count; n += r) {
            if ((r = in.read(bytes, n, count - n)) < 0) throw new EOFException();
        }
        frame.write(bytes);
        return bytes;
    }

    private static ByteBuffer le(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    // CRC-8, polynomial 0x07, initial value 0
    private static int crc8(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
        }
        return crc;
    }

    private void reply(int op, int seq, Object... fields) throws IOException {
        StringBuilder sb = new StringBuilder(String.format(Locale.US, "PEFR%04X,%s,%d,%08X,%d", op, time(), protocolVersion,
                deviceId, seq));
        for (Object f : fields) sb.append(',').append(f);
        send(sb.toString());
    }

    private void send(String body) throws IOException {
        int checksum = 0;
        for (char c : body.toCharArray()) checksum ^= c;
        byte[] line = String.format("$%s*%02X\r\n", body, checksum).getBytes(StandardCharsets.US_ASCII);
        synchronized (out) {
            out.write(line);
            out.flush();
        }
    }

    private static String coordinate(double degrees, int width) {
        int d = (int) degrees;
        return String.format(Locale.US, "%0" + width + "d%07.4f", d, (degrees - d) * 60);
    }

    private static String time() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return String.format(Locale.US, "%02d%02d%02d.%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND) / 10);
    }

    private static String date() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return String.format(Locale.US, "%02d%02d%02d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.YEAR) % 100);
    }
}
