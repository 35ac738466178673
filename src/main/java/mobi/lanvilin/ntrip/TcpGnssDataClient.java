/*
 * Reads a GNSS data stream directly from a TCP socket at the configured host and port. The socket
 * address is created on the first connect and reused. Each connect closes any previous socket
 * before opening a new one, and a failed connect leaves the client disconnected. The base timeout
 * serves as both the connect timeout and the read timeout.
 */
package mobi.lanvilin.ntrip;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TcpGnssDataClient extends GnssDataClient {
    private InetSocketAddress dataStreamAddress;
    private Socket dataStreamSocket;

    public TcpGnssDataClient(String host, int port) {
        super(host, port);
    }

    @Override
    public void connectDataStream() throws IOException {
        // The address is built only once, so the host lookup done by InetSocketAddress is not
        // repeated on reconnect.
        if (dataStreamAddress == null)
            this.dataStreamAddress = new InetSocketAddress(host, port);

        // Closing any earlier socket first makes a repeated connect act as a reconnect rather than
        // an error.
        disconnectDataStream();
        dataStreamSocket = new Socket();
        try {
            // The read timeout makes blocked reads on the data stream fail after `timeout`
            // milliseconds.
            dataStreamSocket.setSoTimeout(timeout);
            dataStreamSocket.connect(dataStreamAddress, timeout);
        } catch (IOException e) {
            // On failure the half-made socket is closed and cleared, so isConnected reports false.
            disconnectDataStream();
            throw e;
        }
    }

    @Override
    public void disconnectDataStream() {
        if (dataStreamSocket != null) {
            try {
                dataStreamSocket.close();
            } catch (IOException e) {/* ignore */}

            dataStreamSocket = null;
        }
    }

    @Override
    public InputStream getDataStream() throws IOException {
        if (dataStreamSocket == null)
            throw new IllegalStateException("You are not connected to stream");

        return dataStreamSocket.getInputStream();
    }

    @Override
    public boolean isConnected() {
        // Reports true only while a socket is held and has completed its connect.
        return dataStreamSocket != null && dataStreamSocket.isConnected();
    }
}
