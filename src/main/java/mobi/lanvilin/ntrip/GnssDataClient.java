/*
 * Base class for clients that fetch a GNSS data stream from a host and port. The data-stream
 * operations are abstract: connect, disconnect, check connection state and get the input stream.
 * Source-table loading, credentials, mountpoint and NMEA sending throw
 * UnsupportedOperationException unless a subclass overrides them. The timeout is shared
 * configuration that subclasses read when they open connections.
 */
package mobi.lanvilin.ntrip;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import mobi.lanvilin.ntrip.record.CasterSpecificationRecord;
import mobi.lanvilin.ntrip.record.NetworkSpecificationRecord;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;
import mobi.lanvilin.ntrip.record.parser.DefaultRecordFactory;
import mobi.lanvilin.ntrip.record.parser.RecordFactory;
import mobi.lanvilin.ntrip.record.parser.RecordParseException;

public abstract class GnssDataClient {

    protected String host;

    protected int port;

    /**
     * Timeout in milliseconds, 10 seconds by default. Subclasses read it when opening a
     * connection, so a change applies only to later connections.
     */
    protected int timeout = 10 * 1000;


    public GnssDataClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCredentials(String login, String password) {
        throw new UnsupportedOperationException();
    }

    public void setMountpoint(String mountPoint) {
        throw new UnsupportedOperationException();
    }

    public List<NetworkSpecificationRecord> getNetworkRecords() {
        throw new UnsupportedOperationException();
    }

    public List<CasterSpecificationRecord> getCasterRecords() {
        throw new UnsupportedOperationException();
    }

    public List<StreamSpecificationRecord> getStreamRecords() {
        throw new UnsupportedOperationException();
    }

    /**
     * Uses a DefaultRecordFactory. The overload below it then decides whether loading is
     * supported.
     */
    public void loadSourceTable(RecordParserExceptionListener onError) throws IOException {
        loadSourceTable(new DefaultRecordFactory(), onError);
    }

    public void loadSourceTable(RecordFactory recordFactory, RecordParserExceptionListener onError) throws IOException {
        throw new UnsupportedOperationException();
    }

    public abstract void connectDataStream() throws IOException;

    public abstract void disconnectDataStream();

    public abstract boolean isConnected();

    public abstract InputStream getDataStream() throws IOException;


    public void sendNmea(String gga) throws IOException {
        throw new UnsupportedOperationException();
    }

    public interface RecordParserExceptionListener {

        void onError(RecordParseException ex);
    }
}
