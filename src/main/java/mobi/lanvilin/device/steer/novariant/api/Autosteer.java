/*
 * Drives a steering controller through a JNI CAPIProvider and folds its callbacks into one shared
 * Status that is reported to an IBasicListener. Callers must run initialize, then start, and later
 * stop, which allows initialize again. The provider reports back through the package-private
 * methods: steering status messages refresh a timestamp and move the connection state, and
 * position reports update the stored GPS position. A Timer started by initialize compares that
 * timestamp against CONNECTION_LOST_TIMEOUT and marks the connection as timed out when messages
 * stop. Each AB line or curve sent gets the next pass number.
 */
package mobi.lanvilin.device.steer.novariant.api;

import java.util.Timer;
import java.util.TimerTask;

import mobi.lanvilin.device.steer.novariant.api.capi.gps.CAPIGPSPosition;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.SteeringMode;
import mobi.lanvilin.device.steer.novariant.api.capi.status.AutoSteerStatus;
import mobi.lanvilin.device.steer.novariant.api.capi.status.SteeringStatus;
import mobi.lanvilin.device.steer.novariant.models.ABLine;
import mobi.lanvilin.device.steer.novariant.models.ConnectionStatus;
import mobi.lanvilin.device.steer.novariant.models.GPSPosition;
import mobi.lanvilin.device.steer.novariant.models.ImplementConfig;
import mobi.lanvilin.device.steer.novariant.models.Status;

public class Autosteer {

    private final TypeAPI typeAPI = TypeAPI.JNI;

    private boolean
            isInitialized = false,
            isStarted = false;

    /**
     * Read from the Timer thread, so volatile makes writes from other threads visible to it. With
     * the default 10000 ms, a status last seen at t=1000 is stale from t=11000 on, because
     * 1000+10000-11000 = 0 <= 0.
     */
    private volatile int CONNECTION_LOST_TIMEOUT = 10 * 1000;
    private volatile long lastTimeStatusRevice = 0;

    /**
     * Stays -1 until initialize sets it to 0, so the first line sent after initialize gets pass 1.
     */
    private int pass = -1;
    private CAPIProvider capiProvider;
    private Status status;
    private IBasicListener basicListener;
    private ISteeringListener steeringListener;

    private final ParamProvider paramProvider;

    private Timer timeOutChecker;


    public Autosteer() {
        capiProvider = CAPIProvidersFactory.getCAPIProvider(typeAPI, this);
        status = new Status();
        paramProvider = new ParamProviderHelper(capiProvider);

    }


    //-----------------------Public functions-----------------------
    public void initialize(CAPISocketParams capiSocketParams) {
        // Guarded by isInitialized, which only stop clears; otherwise a second Timer would be
        // started.
        if (isInitialized) {
            throw new IllegalStateException("Already initialize, can be called before method stop");
        }

        capiProvider.init(capiSocketParams);
        setConnectionStatus(ConnectionStatus.Connecting);
        isInitialized = true;
        // Also sets the timestamp to the current time, so the timeout is counted from initialize
        // rather than from 0.
        startTimeOutProcess();
        pass = 0;
    }

    public void start() {
        if (!isInitialized) {
            throw new IllegalStateException("method initialize must called above");
        }
        capiProvider.start();
        setConnectionStatus(ConnectionStatus.Starting);
        update();
    }

    public void stop() {
        setConnectionStatus(ConnectionStatus.Stopping);
        isInitialized = false;
        isStarted = false;
        // Null only if stop runs before any initialize. A cancelled Timer can't be rescheduled, so
        // initialize creates a new one.
        if (timeOutChecker != null) {
            timeOutChecker.cancel();
        }
        capiProvider.stop();
        setConnectionStatus(ConnectionStatus.NotConnected);
    }

    public void startSteering(int pass) {
        capiProvider.startSteering(pass);
    }

    public void stopSteering() {
        capiProvider.stopSteering();
    }

    public void getVehicleList() {
    }

    /**
     * True only for the LINE_ACQ and ROW_STEER states while status messages are still fresh.
     * Before initialize the timestamp is 0, so isTimeOut is true and this returns false.
     */
    public boolean isSteering() {
        return status != null &&
                status.getSteeringStatus() != null &&
                (status.getSteeringStatus() == AutoSteerStatus.LINE_ACQ
                        || status.getSteeringStatus() == AutoSteerStatus.ROW_STEER)
                && !isTimeOut();
    }

    public int setABLine(ABLine line) {
        // The pass is incremented before the call, so the provider and the return value see the
        // same new number.
        capiProvider.setABLine(line.getPointA().getLatitude(), line.getPointA().getLongitude(),
                line.getPointB().getLatitude(), line.getPointB().getLongitude(),
                ++pass);
        return pass;
    }

    public int setABCurve(double latitudes[], double longitudes[]) {
        // Both arrays are read without a null check, so a null array throws NullPointerException
        // here.
        if (latitudes.length != longitudes.length) {
            throw new IllegalArgumentException("Lat and lon arrays differ in length");
        }
        // A curve of 0 to 100 points passes the checks; 101 or more throws before the pass counter
        // changes.
        if (latitudes.length > 100) {
            throw new IllegalArgumentException("No more than 100 points can be provided at a time");
        }
        capiProvider.setABCurve(latitudes, longitudes, ++pass);
        return pass;
    }

    public void setImplementConfig(ImplementConfig implementConfig) {
        capiProvider.setImplementConfig(implementConfig);
    }

    public void shutdown() {
    }

    public void update() {
    }

    public int getCurrentPass() {
        return pass;
    }


    public Status getStatus() {
        return status;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    //-----------------------Getters-Setters-----------------------

    public GPSPosition getGPSPosition() {
        return status.getGpsPosition();
    }

    public ParamProvider getParamProvider() {
        return paramProvider;
    }

    public void setBasicListener(IBasicListener basicListener) {
        this.basicListener = basicListener;
    }

    public void setSteeringListener(ISteeringListener steeringListener) {
        this.steeringListener = steeringListener;
    }

    public void setConnectionLostTimeout(int connectionLostTimeout) {
        // The new value is used at once by isTimeOut, but a running Timer keeps the period it was
        // scheduled with until the next initialize.
        this.CONNECTION_LOST_TIMEOUT = connectionLostTimeout;
    }

    public void setWifi(int channel, String ssid, String password) {
        capiProvider.setWifi(channel, ssid, password);
    }

    public void setWheelSteeringMode(SteeringMode steeringMode) {
        capiProvider.setWheelSteeringMode(steeringMode);
    }

    //----------------Private helpers----------------

    private void checkStatus() {
        if (isTimeOut()) {
            setConnectionStatus(ConnectionStatus.Timeout);
        }
    }

    private boolean isTimeOut() {
        // Written as a difference compared with zero rather than comparing two absolute times.
        boolean isNotActual = lastTimeStatusRevice + CONNECTION_LOST_TIMEOUT - System.currentTimeMillis() <= 0;
        return isNotActual;
    }

    /**
     * Called from caller threads, provider callbacks and the Timer thread. The listener is
     * notified only when Status.setConnectionStatus returns true.
     */
    private synchronized void setConnectionStatus(ConnectionStatus connectionStatus) {
        if (this.status.setConnectionStatus(connectionStatus)) {
            onStatusUpdate();
        }
    }

    /**
     * Periodically checks whether status messages stopped arriving.
     */
    private void startTimeOutProcess() {
        lastTimeStatusRevice = System.currentTimeMillis();
        timeOutChecker = new Timer();
        timeOutChecker.schedule(new TimerTask() {
            // Runs on the Timer's own thread, so onStatus can arrive on that thread too.
            @Override
            public void run() {
                checkStatus();
            }
        }, CONNECTION_LOST_TIMEOUT, CONNECTION_LOST_TIMEOUT);
    }

    private void onStatusUpdate() {
        if (basicListener != null) {
            basicListener.onStatus(status);
        }
    }

    //------------------CAPIHandlerListener functions---------------------

    void onRequestInit() {
        // Moves to Ready only while setStarted has not been called.
        if (!isStarted) {
            setConnectionStatus(ConnectionStatus.Ready);
        }
    }

    void onStartCAPIResult(boolean result) {
        // Forwarded only during the Connecting phase between initialize and start; later results
        // are dropped.
        if (isInitialized && status.getConnectionStatus() == ConnectionStatus.Connecting) {
            if (basicListener != null) {
                basicListener.onStartCAPIResult(result);
            }
        }
    }

    void onSteeringStatusRecive(SteeringStatus steeringStatus) {
        // Refreshing the timestamp here is what keeps the Timer from reporting Timeout.
        lastTimeStatusRevice = System.currentTimeMillis();
        if (status.setSteeringStatus(steeringStatus)) {
            onStatusUpdate();
        }
        if (isInitialized) {
            if (isStarted) {
                setConnectionStatus(ConnectionStatus.Started);
            } else {
                // Before setStarted, a status message leaves Ready and Starting as they are and
                // moves any other state, Timeout included, to Connected.
                if (status.getConnectionStatus() != ConnectionStatus.Ready
                        && status.getConnectionStatus() != ConnectionStatus.Starting)
                    setConnectionStatus(ConnectionStatus.Connected);
            }
        }

    }

    void onReceivePosition(CAPIGPSPosition gpsPosition) {
        // Stores the first position, and later ones only when isOldPosition on the stored one
        // returns false. An old position is dropped without notifying the listener.
        if (status.getCAPIPosition() == null || !status.getCAPIPosition().isOldPosition(gpsPosition)) {
            status.setCAPIPosition(gpsPosition);
            onGPSPositionUpdate(status.getGpsPosition());
        }
    }

    void onGPSPositionUpdate(GPSPosition gpsPosition) {
        if (basicListener != null) {
            basicListener.onGPSPosition(gpsPosition);
        }
    }

    void setStarted() {
        isStarted = true;
    }


    //---------------------Getters for providers------------------

    IBasicListener getBasicListener() {
        return basicListener;
    }

    ISteeringListener getSteeringListener() {
        return steeringListener;
    }
}
