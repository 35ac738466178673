package mobi.lanvilin.device.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.UUID;

import mobi.lanvilin.device.exception.DeviceException;
import mobi.lanvilin.device.logger.Logger;

/**
 * Serial port (SPP) link over a Bluetooth RFCOMM socket. The end of the socket's stream, or a
 * failed read, while the link is up reports the connection as lost.
 */
public class BtSerialConnection extends AbsConnection {

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final int PIPE_SIZE = 8192;

    private final Context context;
    private final String address;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;

    public BtSerialConnection(Context context, Logger logger, String address) {
        super(logger);
        this.context = context;
        this.address = address;
    }

    @Override
    public synchronized void connect() {
        // A link that is open stays: a second socket would leave the device's reader on the first.
        if (socket != null) {
            return;
        }
        setState(ConnectionState.State.CONNECTING);
        try {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
            if (adapter == null || !adapter.isEnabled()) {
                throw new DeviceException("Bluetooth is disabled", DeviceException.DeviceError.GENERAL);
            }
            BluetoothDevice device = adapter.getRemoteDevice(address);
            adapter.cancelDiscovery();
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            inputStream = startPump(socket.getInputStream());
            outputStream = socket.getOutputStream();
            setState(ConnectionState.State.CONNECTED);
        } catch (IOException | RuntimeException e) {
            closeSocket();
            onError(e instanceof DeviceException ? e
                    : new DeviceException("Unable to connect " + address, e, DeviceException.DeviceError.CONNECTION_LOST));
        }
    }

    @Override
    public synchronized void disconnect() {
        setState(ConnectionState.State.DISCONNECTING);
        closeSocket();
        setState(ConnectionState.State.DISCONNECTED);
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                logger.e("Unable to close socket", e);
            }
        }
        socket = null;
        inputStream = null;
        outputStream = null;
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        if (inputStream == null) {
            throw new IOException("Not connected");
        }
        return inputStream;
    }

    @Override
    public synchronized OutputStream getOutputStream() throws IOException {
        if (outputStream == null) {
            throw new IOException("Not connected");
        }
        return outputStream;
    }

    private void onLinkLost(InputStream stream, IOException cause) {
        if (stream == inputStream && getStateValue().getState() == ConnectionState.State.CONNECTED) {
            onError(new DeviceException("Connection lost", cause, DeviceException.DeviceError.CONNECTION_LOST));
        }
    }

    /**
     * Readers may poll available(), which never tells that the link has ended, so a thread reads
     * the socket and passes the bytes on through a pipe. The end or a failure of the socket's
     * stream reports the link as lost.
     */
    private InputStream startPump(InputStream socketStream) throws IOException {
        final PipedInputStream stream = new PipedInputStream(PIPE_SIZE);
        final PipedOutputStream pipe = new PipedOutputStream(stream);
        Thread pump = new Thread(() -> {
            byte[] buffer = new byte[1024];
            try {
                int count;
                while ((count = socketStream.read(buffer)) >= 0) {
                    try {
                        pipe.write(buffer, 0, count);
                    } catch (IOException e) {
                        // no thread reads the link at the moment: the bytes are dropped
                    }
                }
                onLinkLost(stream, null);
            } catch (IOException e) {
                onLinkLost(stream, e);
            } finally {
                try {
                    pipe.close();
                } catch (IOException ignored) {
                }
            }
        }, "BtSerialConnection(" + address + ")");
        pump.setDaemon(true);
        pump.start();
        return stream;
    }
}
