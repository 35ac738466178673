/*
 * Reads NMEA sentences from a connection and turns them into Android Location updates and raw
 * sentence callbacks, and writes correction bytes back to the same connection. Each time the
 * connection state changes to CONNECTED, a SentenceReader is built on the input stream. Every
 * sentence then goes to NmeaProviderHelper for NmeaListeners. While at least one GpsStatusListener
 * is registered, a PositionProvider also builds a Location for each position event. Disconnecting
 * drops the provider, reader and output stream, so the next connection builds fresh ones. Work
 * triggered by state changes runs on workScheduler.
 */
package mobi.lanvilin.device.nmea;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import mobi.lanvilin.device.DeviceImpl;
import mobi.lanvilin.device.connection.AbsConnection;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.correction.CorrectionDataFormat;
import mobi.lanvilin.device.correction.CorrectionDataReceiver;
import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.utils.Utils;

import net.sf.marineapi.nmea.event.SentenceEvent;
import net.sf.marineapi.nmea.event.SentenceListener;
import net.sf.marineapi.nmea.io.DataListener;
import net.sf.marineapi.nmea.io.SentenceReader;
import net.sf.marineapi.nmea.util.Position;
import net.sf.marineapi.provider.PositionProvider;

public class NmeaGpsDeviceImpl extends DeviceImpl implements NmeaGpsDevice,
    NmeaProvider,
    SentenceListener,
    CorrectionDataReceiver,
    DataListener {

    /**
     * Every read and write of this list holds its own monitor. Its size going from 0 to 1, or from
     * 1 to 0, starts or stops position tracking.
     */
    private final ArrayList<GpsStatusListener> gpsStatusListeners = new ArrayList<>();

    /**
     * There is at most one provider at a time. It is replaced on each internal request and nulled
     * when location updates stop.
     */
    private PositionProvider positionProvider;
    private Location currentLocation;

    /**
     * Obtained lazily on the first correction write and cleared on disconnect, so a new connection
     * supplies a new stream.
     */
    private OutputStream outputStream;

    /**
     * A non-null value means reading is active. The helper's isProviderRunning and
     * startReadInternal both test it.
     */
    protected SentenceReader reader;

    private boolean gpsDeviceLog;

    protected NmeaProviderHelper nmeaProviderHelper = new NmeaProviderHelper(NmeaGpsDeviceImpl.class.getSimpleName(),
        new NmeaProviderHelper.NmeaProviderHelperCallbacks() {
            @Override
            public void startNmeaListener() {
                // Dereferences reader, so the helper must only call this after the reader exists,
                // as startReadInternal does.
                reader.addSentenceListener(NmeaGpsDeviceImpl.this);
            }

            @Override
            public void stopNmeaListener() {
                reader.removeSentenceListener(NmeaGpsDeviceImpl.this);
            }

            @Override
            public boolean isProviderRunning() {
                return reader != null;
            }
        });

    public NmeaGpsDeviceImpl(Context context,
                             AbsConnection connection,
                             Logger logger) {
        super(
            context,
            connection,
            logger
        );
        final Bundle meta = new Bundle();
        meta.putString("type", NmeaGpsDeviceImpl.class.getSimpleName());
        this.logger.init(meta);

        // distinctUntilChanged and filter together make onConnectedInternal run once per change
        // into CONNECTED, not once per repeated CONNECTED emission.
        getState()
            .map(ConnectionState::getState)
            .distinctUntilChanged()
            .filter(state -> state == ConnectionState.State.CONNECTED)
            .observeOn(workScheduler)
            .subscribe(state -> onConnectedInternal());
    }

    @Override
    protected void connectInternal() {

    }

    /**
     * The reader is started first because requestLocationUpdatesInternal returns early when there
     * is no reader. Listeners that were already registered get tracking restarted with zero
     * distance and time values.
     */
    protected void onConnectedInternal() {
        startReadInternal();
        synchronized (gpsStatusListeners) {
            if (!gpsStatusListeners.isEmpty()) requestLocationUpdatesInternal(new PrecisionParams(0, 0));
        }
    }

    /**
     * Does nothing while a reader exists. Listeners are attached before reader.start() so that no
     * early sentences are missed. If getInputStream throws while the link is up, the exception is
     * passed to onError; reader stays null. A restart that races a disconnect reports nothing.
     */
    protected void startReadInternal() {
        logger.i("Start read");
        try {
            if (reader == null) {
                final InputStream is = getConnection().getInputStream();
                reader = new SentenceReader(is);
                // Reader exceptions are only logged here. They do not reach onError or change the
                // connection state.
                reader.setExceptionListener(e -> logger.e("READER EXCEPTION", e));
                reader.setDataListener(this);
                // The flag is read only when the reader is created. Changing it later has no
                // effect until the next reader.
                if (isGpsDeviceLog()) {
                    reader.addSentenceListener(new SentenceListener() {
                        @Override
                        public void readingStarted() {
                        }

                        @Override
                        public void readingStopped() {
                        }

                        @Override
                        public void readingPaused() {
                        }

                        @Override
                        public void sentenceRead(SentenceEvent event) {
                            logger.i(event.getSentence().toString());
                        }
                    });
                }
                nmeaProviderHelper.startNmeaListener();
                reader.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (getConnection().getStateValue().getState() == ConnectionState.State.CONNECTED) {
                onError(e);
            }
        }
    }

    @Override
    public final void requestLocationUpdates(GpsStatusListener gpsStatusListener, float minDistance, long minTime) {
        synchronized (gpsStatusListeners) {
            // Only the first listener starts tracking, so the minDistance and minTime of later
            // listeners are not passed on. The internal call is asynchronous, so holding the lock
            // here is brief.
            gpsStatusListeners.add(gpsStatusListener);
            if (gpsStatusListeners.size() == 1) {
                requestLocationUpdatesInternal(new PrecisionParams(minDistance, minTime));
            }
        }
    }

    protected class PrecisionParams {
        public final float minDistance;
        public final long minTime;

        public PrecisionParams(float minDistance, long minTime) {
            this.minDistance = minDistance;
            this.minTime = minTime;
        }
    }

    /**
     * Checks the current state once. If it is not CONNECTED nothing happens until
     * onConnectedInternal calls it again. An empty state stream reaches onError through singleOrError.
     */
    protected void requestLocationUpdatesInternal(PrecisionParams params) {
        getState()
            .take(1)
            .singleOrError()
            .filter(state -> state.getState() == ConnectionState.State.CONNECTED)
            .observeOn(workScheduler)
            .subscribe(state -> {
                logger.i("Request location updates");
                // The reader can be gone by the time this runs on workScheduler, for example after
                // a disconnect. Then nothing is set up.
                if (reader == null) return;
                // The previous provider is stopped before the new one is created, so a second
                // request does not leave two providers feeding listeners.
                if (positionProvider != null) positionProvider.readingStopped();
                //noinspection ConstantConditions
                positionProvider = new PositionProvider(reader);
                positionProvider.addListener(event -> {
                    final Position position = event.getPosition();

                    // A new Location object is created for each event, so a Location a listener
                    // already received is never changed afterwards.
                    currentLocation = new Location("external");
                    if (event.hasDate() && event.hasTime()) {
                        // Date.UTC takes the year minus 1900 and a month counted from 0, and
                        // returns midnight of that day in milliseconds. The time-of-day
                        // milliseconds are then added.
                        currentLocation.setTime(java.util.Date.UTC(event.getDate().getYear() - 1900, event.getDate().getMonth() - 1, event.getDate().getDay(), 0, 0, 0) + event.getTime().getMilliseconds());
                    }
                    if (event.hasPosition()) {
                        currentLocation.setAltitude(position.getAltitude());
                        currentLocation.setLatitude(position.getLatitude());
                        currentLocation.setLongitude(position.getLongitude());
                    }
                    if (event.hasSpeed()) {
                        // Dividing by 3.6 converts km/h to the metres per second that
                        // Location.setSpeed expects. For example, 36 km/h becomes 10 m/s.
                        currentLocation.setSpeed(event.getSpeed().floatValue() / 3.6f);
                    }
                    if (event.hasCourse()) {
                        currentLocation.setBearing(event.getCourse().floatValue());
                    }
                    if (event.hasHorizontalDOP()) {
                        currentLocation.setAccuracy(event.getHorizontalDOP().floatValue());
                    }

                    Utils.fixQualityToLoc(currentLocation, event.getFixQuality());

                    logger.i("New location: " + currentLocation);
                    // Dispatch holds the list lock and iterates a copy, so a listener may add or
                    // remove listeners from onLocationChanged.
                    synchronized (gpsStatusListeners) {
                        for (GpsStatusListener gpsStatusListener : new ArrayList<>(gpsStatusListeners)) {
                            gpsStatusListener.onLocationChanged(currentLocation);
                        }
                    }
                });
            }, this::onError);
    }

    @Override
    public final void removeLocationUpdates(GpsStatusListener gpsStatusListener) {
        synchronized (gpsStatusListeners) {
            // Removing a listener that was never added leaves the size unchanged. Tracking stops
            // only when the list actually becomes empty.
            gpsStatusListeners.remove(gpsStatusListener);
            if (gpsStatusListeners.size() == 0) {
                removeLocationUpdatesInternal();
            }
        }
    }

    protected void removeLocationUpdatesInternal() {
        // Nulling the provider lets the next request create a new one. The reader keeps running,
        // so NmeaListeners still receive sentences.
        if (positionProvider != null) {
            positionProvider.readingStopped();
            positionProvider = null;
        }

    }

    protected void stopReadInternal() {
        // Tracking is stopped before the reader, so the provider never outlives the reader it
        // reads from. Nulling the reader lets startReadInternal build a new one on the next
        // connection.
        removeLocationUpdatesInternal();
        if (reader != null) {
            nmeaProviderHelper.stopNmeaListener();
            logger.i("Stop read");
            reader.stop();
            reader = null;
        }
    }

    @Override
    protected void disconnectInternal() {
        stopReadInternal();
        // The next correction write fetches a stream from the connection again instead of reusing
        // the closed link's stream.
        outputStream = null;
    }

    @Override
    public void readingStarted() {

    }

    @Override
    public void readingStopped() {

    }

    @Override
    public void readingPaused() {

    }

    @Override
    public void registerNmeaListener(NmeaListener nmeaListener) {
        nmeaProviderHelper.registerNmeaListener(nmeaListener);
    }

    @Override
    public void unregisterNmeaListener(NmeaListener nmeaListener) {
        nmeaProviderHelper.unregisterNmeaListener(nmeaListener);
    }

    @Override
    public void sentenceRead(SentenceEvent event) {
        // Forwards every parsed sentence to the helper, which passes it on to the registered
        // NmeaListeners.
        nmeaProviderHelper.onNmeaReceived(event.getSentence());
    }

    @Override
    public void acceptCorrectionData(byte[] data) {
        // Waits for one state item, then writes on workScheduler. The state's value is not
        // examined here, and an empty or failing state stream goes to onError.
        getState()
            .take(1)
            .singleOrError()
            .observeOn(workScheduler)
            .subscribe(state -> {
                if (outputStream == null) {
                    outputStream = getConnection().getOutputStream();
                }
                outputStream.write(data);
                outputStream.flush();
            }, this::onError);
    }

    @Override
    public void setCorrectionDataFormat(CorrectionDataFormat format) {

    }

    public boolean isGpsDeviceLog() {
        return gpsDeviceLog;
    }

    public void setGpsDeviceLog(boolean gpsDeviceLog) {
        this.gpsDeviceLog = gpsDeviceLog;
    }

    @Override
    public void dataRead(String data) {
        // Receives the raw text the reader passes to its DataListener and only logs it.
        logger.i(data);
    }

}
