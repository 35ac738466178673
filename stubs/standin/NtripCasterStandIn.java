// Stand-in for an NTRIP 1.0 caster (a server outside this project): loopback only, on the port the
// caller gives (0 picks a free one). GET / gives a source table of CAS, NET and STR lines; GET /<mountpoint>
// checks Basic authentication (401 when wrong) and answers "ICY 200 OK" and the mountpoint's bytes, then
// keeps the NMEA lines the client sends. An unknown mountpoint gets the source table, as casters do.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class NtripCasterStandIn implements Closeable {

    private final ServerSocket serverSocket;
    private final String authorization;
    private final Map<String, byte[]> streams = new ConcurrentHashMap<>();
    private final List<String> streamLines = new CopyOnWriteArrayList<>();
    private final List<String> receivedNmea = new CopyOnWriteArrayList<>();

    public NtripCasterStandIn(int port, String login, String password) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        authorization = "Basic " + Base64.getEncoder()
                .encodeToString((login + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
        final Thread acceptor = new Thread(this::acceptLoop, "ntrip-caster-standin");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Adds a mountpoint with an STR line built from its fields and the bytes it streams. */
    public NtripCasterStandIn addStream(String mountpoint, String identifier, String format, String navSystems, byte[] data) {
        streams.put(mountpoint, data);
        // Every mountpoint gets the same message types, position, network, fee and bitrate fields,
        // whereas a real caster's STR lines each describe their own stream.
        streamLines.add("STR;" + mountpoint + ";" + identifier + ";" + format + ";1004(1),1005(10);2;" + navSystems
                + ";StandInNet;XXX;50.45;30.52;1;0;stand-in;none;B;N;9600;none");
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public List<String> getReceivedNmea() {
        return receivedNmea;
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                final Thread t = new Thread(() -> serve(socket), "ntrip-caster-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            final InputStream in = s.getInputStream();
            final OutputStream out = s.getOutputStream();
            final String requestLine = readLine(in);
            String auth = null;
            String header;
            while ((header = readLine(in)) != null && !header.isEmpty()) {
                if (header.regionMatches(true, 0, "Authorization:", 0, 14))
                    auth = header.substring(14).trim();
            }
            if (requestLine == null || !requestLine.startsWith("GET ")) {
                write(out, "HTTP/1.0 400 Bad Request\r\n\r\n");
                return;
            }
            final String mountpoint = requestLine.split(" ")[1].substring(1);
            final byte[] data = streams.get(mountpoint);
            if ((data != null || auth != null) && !authorization.equals(auth)) {
                write(out, "HTTP/1.0 401 Unauthorized\r\nWWW-Authenticate: Basic realm=\"/" + mountpoint + "\"\r\n\r\n");
                return;
            }
            if (data == null) {
                final StringBuilder table = new StringBuilder()
                        .append("CAS;localhost;").append(getPort()).append(";StandIn;StandIn;0;XXX;50.45;30.52;none;0;none\r\n")
                        .append("NET;StandInNet;StandIn;B;N;none;none;none;none\r\n");
                for (String line : streamLines)
                    table.append(line).append("\r\n");
                final byte[] body = table.append("ENDSOURCETABLE\r\n").toString().getBytes(StandardCharsets.ISO_8859_1);
                write(out, "SOURCETABLE 200 OK\r\nServer: NTRIP StandIn/1.0\r\nContent-Type: text/plain\r\nContent-Length: "
                        + body.length + "\r\n\r\n");
                out.write(body);
                out.flush();
                return;
            }
            write(out, "ICY 200 OK\r\n");
            // The mountpoint's fixed bytes go out once, and the connection is then only read; a
            // real NTRIP caster keeps relaying new correction data for as long as the client stays
            // connected.
            out.write(data);
            out.flush();
            String line;
            while ((line = readLine(in)) != null) {
                if (line.startsWith("$") && line.contains("GGA"))
                    receivedNmea.add(line);
            }
        } catch (IOException e) {
            /* client went away */
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        final ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r')
                line.write(b);
        }
        return b == -1 && line.size() == 0 ? null : new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
