/*
 * Client for an NTRIP caster over HTTP through NtripURLConnection. loadSourceTable makes a GET
 * request on the caster root. It requires status 200 and a SOURCETABLE response, then parses the
 * table lines into caster, network and stream records held as unmodifiable lists.
 * connectDataStream makes a GET request on the mountpoint and keeps the connection only if the
 * caster answers with ICY. getDataStream and sendNmea then read and write through that held
 * connection. The base URL is built lazily and cached. Credentials and mountpoint must be set
 * before the calls that use them.
 */
package mobi.lanvilin.ntrip;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.lanvilin.ntrip.http.HttpException;
import mobi.lanvilin.ntrip.http.NtripException;
import mobi.lanvilin.ntrip.http.NtripURLConnection;
import mobi.lanvilin.ntrip.record.CasterSpecificationRecord;
import mobi.lanvilin.ntrip.record.NetworkSpecificationRecord;
import mobi.lanvilin.ntrip.record.Record;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;
import mobi.lanvilin.ntrip.record.parser.DefaultRecordFactory;
import mobi.lanvilin.ntrip.record.parser.RecordFactory;
import mobi.lanvilin.ntrip.record.parser.RecordParseException;
import mobi.lanvilin.ntrip.record.parser.RecordParser;

public class NtripClient extends GnssDataClient {

    private static final String LOGTAG = NtripClient.class.getSimpleName();

    private String login;

    private String password;

    private String mountpoint;

    /**
     * Base URL, built on first use by getUrl and reused after that.
     */
    private URL url;
    /**
     * Non-null only while a stream is connected. It is also the state that isConnected,
     * getDataStream and sendNmea check.
     */
    private NtripURLConnection dataStreamConnection;
    /**
     * Each of these starts empty and is replaced only after a source table has been read to its
     * end.
     */
    private List<CasterSpecificationRecord> casterRecords = Collections.emptyList();
    private List<NetworkSpecificationRecord> networkRecords = Collections.emptyList();
    private List<StreamSpecificationRecord> streamRecords = Collections.emptyList();



    public NtripClient(String host, int port) {
        super(host, port);
    }

    public void setCredentials(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public void setMountpoint(String mountPoint) {
        this.mountpoint = mountPoint;
    }

    public List<NetworkSpecificationRecord> getNetworkRecords() {
        return networkRecords;
    }

    public List<CasterSpecificationRecord> getCasterRecords() {
        return casterRecords;
    }

    public List<StreamSpecificationRecord> getStreamRecords() {
        return streamRecords;
    }

    public void loadSourceTable(RecordFactory recordFactory, RecordParserExceptionListener onError) throws IOException {
        final URL url = getUrl();
        final NtripURLConnection urlConnection = makeConnection(url);

        urlConnection.connect();

        if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            urlConnection.disconnect();
            throw new HttpException(urlConnection.getResponseCode(), urlConnection.getResponseMessage());
        }

        // A 200 reply that is not SOURCETABLE, such as an ICY stream, is rejected here.
        if (!urlConnection.getProtocol().equals("SOURCETABLE")) {
            urlConnection.disconnect();
            throw new NtripException("Expected response protocol SOURCETABLE but was " + urlConnection.getProtocol());
        }

        // Disconnecting in finally releases the connection even when reading or parsing throws.
        try {
            readSourceTable(
                    urlConnection.getInputStream(),
                    recordFactory,
                    onError
            );
        } finally {
            urlConnection.disconnect();
        }
    }

    private void readSourceTable(InputStream inputStream, RecordFactory recordFactory, RecordParserExceptionListener onError) throws IOException {
        final RecordParser recordParser = new RecordParser(recordFactory);

        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        final ArrayList<CasterSpecificationRecord> casterRecords = new ArrayList<>();
        final ArrayList<NetworkSpecificationRecord> networkRecords = new ArrayList<>();
        final ArrayList<StreamSpecificationRecord> streamRecords = new ArrayList<>();

        String line;
        // Reading stops at the ENDSOURCETABLE line or at end of stream, whichever comes first.
        while(
                (line = bufferedReader.readLine()) != null
                        && !line.equals("ENDSOURCETABLE")
                ) {

            try {
                final Record record = recordParser.parse(line);

                // Record types other than CAS, NET and STR are parsed but dropped.
                switch (record.getType()) {
                    case CAS:
                        casterRecords.add((CasterSpecificationRecord) record);
                        break;

                    case NET:
                        networkRecords.add((NetworkSpecificationRecord) record);
                        break;

                    case STR:
                        streamRecords.add((StreamSpecificationRecord) record);
                        break;

                }

            } catch (RecordParseException ex) {
                Log.d(LOGTAG,"Exception while parsing sourcetable", ex);

                if (onError != null)
                    onError.onError(ex);
            }
        }

        // Records are collected in local lists and published only here. An IOException partway
        // through therefore leaves the earlier lists in place.
        casterRecords.trimToSize();
        networkRecords.trimToSize();
        streamRecords.trimToSize();

        this.casterRecords = Collections.unmodifiableList(casterRecords);
        this.networkRecords = Collections.unmodifiableList(networkRecords);
        this.streamRecords = Collections.unmodifiableList(streamRecords);
    }

    public void connectDataStream() throws IOException {
        // A second connect without a disconnect is refused, so a held connection is never replaced
        // silently.
        if (dataStreamConnection != null)
            throw new IllegalStateException("Data stream already connected");

        if (mountpoint == null)
            throw new IllegalStateException("Mountpoint wasn't specified");

        final URL url = new URL(getUrl(), mountpoint);
        final NtripURLConnection connection = makeConnection(url);

        connection.connect();

        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            // The status and message are captured before disconnect, while the connection is still
            // open.
            final HttpException httpException = new HttpException(connection.getResponseCode(), connection.getResponseMessage());
            connection.disconnect();
            throw httpException;
        }

        if (!connection.getProtocol().equals("ICY")) {
            // A SOURCETABLE reply to a mountpoint request means the mountpoint is not offered. The
            // table is still parsed, which refreshes the record lists, before the exception is
            // thrown.
            if (connection.getProtocol().equals("SOURCETABLE")) {
                try {
                    readSourceTable(
                            connection.getInputStream(),
                            new DefaultRecordFactory(),
                            null
                    );
                } finally {
                    connection.disconnect();
                }

                throw new NtripException("Mountpoint doesn't exist");
            }

            connection.disconnect();
            throw new NtripException("Expected response protocol ICY but was " + connection.getProtocol());
        }

        this.dataStreamConnection = connection;
    }

    /**
     * Clearing the field allows connectDataStream to be called again.
     */
    public void disconnectDataStream() {
        if (dataStreamConnection != null) {
            dataStreamConnection.disconnect();
            dataStreamConnection = null;
        }
    }

    public InputStream getDataStream() throws IOException {
        if (dataStreamConnection == null)
            throw new IllegalStateException("You are not connected to stream");

        return dataStreamConnection.getInputStream();
    }

    @Override
    public boolean isConnected() {
        return dataStreamConnection != null;
    }

    @Override
    public void sendNmea(String gga) throws IOException {
        if (dataStreamConnection == null)
            throw new IllegalStateException("You are not connected to stream");

        // Surrounding whitespace is trimmed and CRLF is appended as the sentence terminator. The
        // bytes use the platform default charset.
        final String sentence = gga.trim() + "\r\n";
        dataStreamConnection.getOutputStream().write(sentence.getBytes());
    }

    private URL getUrl() throws MalformedURLException {
        if (url == null) {
            final StringBuilder urlStringBuilder = new StringBuilder();

            if (!host.startsWith("http://")) {
                urlStringBuilder.append("http://");
            }

            urlStringBuilder
                    .append(host)
                    .append(':')
                    .append(port)
                    .append('/');

            this.url = new URL(urlStringBuilder.toString());
        }

        return this.url;
    }

    private NtripURLConnection makeConnection(URL url) throws ProtocolException {
        final NtripURLConnection connection = new NtripURLConnection(url);
        connection.setRequestMethod("GET");
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestProperty("Accept", "*/*");
        connection.setRequestProperty("Connection", "close");

        // Basic authentication is sent only when both login and password are set. The value is
        // Base64 of "login:password", and NO_WRAP keeps the header on one line.
        if (login != null && password != null) {
            connection.setRequestProperty(
                    "Authorization",
                    "Basic "
                            + Base64.encodeToString(
                                    (login + ":" + password).getBytes(),
                                    Base64.NO_WRAP
                            )
            );
        }

        return connection;
    }

}
