// Stand-in for a raw TCP correction server (a server outside this project): loopback only, on the port
// the caller gives (0 picks a free one). Every client that connects gets the given bytes, then the
// connection is closed.
package standin;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class TcpDataServerStandIn implements Closeable {

    private final ServerSocket serverSocket;

    public TcpDataServerStandIn(int port, byte[] data) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        final Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try (Socket socket = serverSocket.accept()) {
                    final OutputStream out = socket.getOutputStream();
                    out.write(data);
                    out.flush();
                } catch (IOException e) {
                    if (serverSocket.isClosed())
                        return;
                }
            }
        }, "tcp-data-standin");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }
}
