// Stand-in for a plain NMEA 0183 GNSS receiver (a device outside this project, code "other-nmea"):
// it works on a pair of streams, e.g. the far ends of a test's Bluetooth socket. It sends GGA and
// RMC sentences of a slowly moving RTK position every period, and reads (and drops) what the app
// writes, such as correction data. drop() ends its output stream, as a receiver that goes away.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Locale;

public class NmeaReceiverStandIn {

    protected final InputStream fromApp;
    protected final OutputStream toApp;
    private final long periodMs;
    private volatile boolean running;
    private volatile boolean streaming;
    private Thread writer;
    private Thread reader;
    private double latitude = 50.4501;
    private double longitude = 30.5234;
    private int epochs;

    public NmeaReceiverStandIn(InputStream fromApp, OutputStream toApp, long periodMs) {
        this.fromApp = fromApp;
        this.toApp = toApp;
        this.periodMs = periodMs;
    }

    public NmeaReceiverStandIn start() {
        return start(true);
    }

    protected NmeaReceiverStandIn start(boolean streamAtOnce) {
        running = true;
        streaming = streamAtOnce;
        writer = new Thread(this::writeLoop, getClass().getSimpleName() + "-out");
        reader = new Thread(this::readLoop, getClass().getSimpleName() + "-in");
        writer.setDaemon(true);
        reader.setDaemon(true);
        writer.start();
        reader.start();
        return this;
    }

    public void stop() {
        running = false;
        if (writer != null) writer.interrupt();
        if (reader != null) reader.interrupt();
    }

    /** The receiver goes away: the app's side of the link reaches its end. */
    public void drop() throws IOException {
        stop();
        toApp.close();
    }

    public int getEpochs() {
        return epochs;
    }

    protected void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }

    protected synchronized void send(String line) throws IOException {
        toApp.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
        toApp.flush();
    }

    /** Called with every line (ended by CR or LF) the app writes; bytes above 0x7F are skipped. */
    protected void onLine(String line) throws IOException {
    }

    private void writeLoop() {
        while (running) {
            try {
                if (streaming) {
                    sendEpoch();
                }
                Thread.sleep(periodMs);
            } catch (InterruptedException e) {
                return;
            } catch (IOException e) {
                // the app's end is not reading now; try again next period
            }
        }
    }

    private void readLoop() {
        StringBuilder line = new StringBuilder();
        while (running) {
            try {
                int b = fromApp.read();
                if (b < 0) {
                    return;
                }
                if (b == '\r' || b == '\n') {
                    if (line.length() > 0) {
                        onLine(line.toString());
                        line.setLength(0);
                    }
                } else if (b < 0x80) {
                    line.append((char) b);
                }
            } catch (IOException e) {
                // the app's writing thread has ended; wait for the next one
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private void sendEpoch() throws IOException {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        String time = String.format(Locale.US, "%02d%02d%02d.%02d", now.getHour(), now.getMinute(), now.getSecond(), now.getNano() / 10_000_000);
        String date = String.format(Locale.US, "%02d%02d%02d", now.getDayOfMonth(), now.getMonthValue(), now.getYear() % 100);
        latitude += 0.000001;
        String lat = coordinate(latitude, 2) + ",N";
        String lon = coordinate(longitude, 3) + ",E";
        send(withChecksum("GPGGA," + time + "," + lat + "," + lon + ",4,12,0.8,152.3,M,28.1,M,1.0,0001"));
        send(withChecksum("GPRMC," + time + ",A," + lat + "," + lon + ",0.4,90.0," + date + ",,,D"));
        epochs++;
    }

    private static String coordinate(double value, int degreeDigits) {
        int degrees = (int) value;
        double minutes = (value - degrees) * 60;
        return String.format(Locale.US, "%0" + degreeDigits + "d%010.7f", degrees, minutes);
    }

    public static String withChecksum(String body) {
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            sum ^= body.charAt(i);
        }
        return String.format("$%s*%02X", body, sum);
    }
}
