/*
 * Speaks NTRIP 1.0 over a raw socket behind the HttpURLConnection API. connect writes the request
 * by hand and parses the status line into responseCode, responseMessage and protocol. It does its
 * work only once, and getResponseCode, getResponseMessage and both stream getters call it first,
 * so they can be called in any order. A single buffered stream reads the status line, then the
 * headers, then the data, so no byte read ahead during parsing is lost.
 */
package mobi.lanvilin.ntrip.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * NTRIP 1.0 connection over a plain socket. The caster's status line starts with "SOURCETABLE",
 * "ICY" or "HTTP/1.x" instead of HTTP only, which {@link #getProtocol()} gives. After "ICY 200 OK"
 * the data stream follows at once; the other answers carry headers up to an empty line.
 */
public class NtripURLConnection extends HttpURLConnection {

    private static final String USER_AGENT = "NTRIP NtripClient/1.0";

    private Socket socket;
    private InputStream inputStream;
    private String protocol;

    public NtripURLConnection(URL url) {
        super(url);
    }

    @Override
    public void connect() throws IOException {
        if (connected)
            return;

        // A URL without an explicit port gives -1, so the scheme's default port is used for both
        // the socket and the Host header.
        final int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
        // getFile holds the path plus any query; an empty one becomes "/" so the request line
        // stays valid.
        final String path = url.getFile().isEmpty() ? "/" : url.getFile();
        final StringBuilder request = new StringBuilder()
                .append(method).append(' ').append(path).append(" HTTP/1.0\r\n")
                .append("Host: ").append(url.getHost()).append(':').append(port).append("\r\n");
        // A User-Agent the caller set wins, because the loop below writes it; the default is added
        // only when none was set.
        if (getRequestProperty("User-Agent") == null)
            request.append("User-Agent: ").append(USER_AGENT).append("\r\n");
        for (Map.Entry<String, List<String>> header : getRequestProperties().entrySet()) {
            for (String value : header.getValue())
                request.append(header.getKey()).append(": ").append(value).append("\r\n");
        }
        request.append("\r\n");

        final Socket s = new Socket();
        try {
            // Applies to every read below, including the status line; the default of 0 from
            // getReadTimeout means reads block indefinitely.
            s.setSoTimeout(getReadTimeout());
            s.connect(new InetSocketAddress(url.getHost(), port), getConnectTimeout());
            final OutputStream out = s.getOutputStream();
            out.write(request.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.flush();

            // Kept as a field because getInputStream hands out this same buffered stream,
            // positioned just after the headers.
            inputStream = new BufferedInputStream(s.getInputStream());
            final String statusLine = readLine();
            if (statusLine == null)
                throw new NtripException("No response from " + url.getHost());
            // The limit of 3 keeps spaces inside the message. For example, "HTTP/1.0 401
            // Unauthorized access" gives code 401 and message "Unauthorized access".
            final String[] status = statusLine.split(" ", 3);
            try {
                responseCode = Integer.parseInt(status[1]);
            } catch (RuntimeException e) {
                throw new NtripException("Malformed status line: " + statusLine);
            }
            protocol = status[0];
            responseMessage = status.length > 2 ? status[2] : "";

            if (!protocol.equals("ICY")) {
                String header;
                // Headers are read and discarded up to the empty line or the end of the stream.
                while ((header = readLine()) != null && !header.isEmpty()) { /* skip */ }
            }
        } catch (IOException e) {
            // NtripException is also an IOException, so every failure here closes the half-open
            // socket before it is rethrown.
            s.close();
            throw e;
        }
        // Set only after success, so a failed connect leaves connected false and a later call
        // retries from scratch.
        socket = s;
        connected = true;
    }

    /**
     * Reads one ISO-8859-1 line byte by byte, drops every '\r' and stops at '\n'. It returns null
     * only at end of stream with nothing read, so an empty line gives "" and a last line without
     * '\n' is still returned.
     */
    private String readLine() throws IOException {
        final ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = inputStream.read()) != -1 && b != '\n') {
            if (b != '\r')
                line.write(b);
        }
        if (b == -1 && line.size() == 0)
            return null;
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    public String getProtocol() {
        return protocol;
    }

    @Override
    public int getResponseCode() throws IOException {
        connect();
        return responseCode;
    }

    @Override
    public String getResponseMessage() throws IOException {
        connect();
        return responseMessage;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        connect();
        return inputStream;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        connect();
        return socket.getOutputStream();
    }

    @Override
    public void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {/* ignore */}
            socket = null;
        }
    }

    @Override
    public boolean usingProxy() {
        return false;
    }
}
