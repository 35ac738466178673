// Stand-in for the autosteer controller behind the Novariant CAPI native library (not served by
// Maven Central): a plain in-process controller that answers what it is asked, sends steering
// statuses and positions every 200 ms, and drives a simulated vehicle along the guide line while
// steering. It sits in Autosteer's package because it calls Autosteer's provider callbacks.
package mobi.lanvilin.device.steer.novariant.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mobi.lanvilin.device.steer.novariant.api.capi.gps.CAPIGPSPosition;
import mobi.lanvilin.device.steer.novariant.api.capi.gps.GPSMode;
import mobi.lanvilin.device.steer.novariant.api.capi.gps.GPSStatus;
import mobi.lanvilin.device.steer.novariant.api.capi.reject.GuideReject;
import mobi.lanvilin.device.steer.novariant.api.capi.reject.ImplementConfigResult;
import mobi.lanvilin.device.steer.novariant.api.capi.reject.SteerReject;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.BaudRate;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.ReasonOrResult;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.SteeringMode;
import mobi.lanvilin.device.steer.novariant.api.capi.status.AutoSteerStatus;
import mobi.lanvilin.device.steer.novariant.api.capi.status.SteeringStatus;
import mobi.lanvilin.device.steer.novariant.models.ImplementConfig;

class CAPIStandInProvider implements CAPIProvider {

    static final String SERIAL_NUMBER = "STANDIN-ECU-0001";
    private static final long TICK_MS = 200;
    private static final double METRES_PER_DEGREE = 111320.0;
    private static final double SPEED = 2.0;
    /** Answers take this long, as over the controller's socket. */
    private static final long LATENCY_MS = 20;

    private final Autosteer autosteer;
    private ScheduledExecutorService executor;

    // Controller state, touched only on the executor thread.
    private boolean started;
    private AutoSteerStatus steerState = AutoSteerStatus.UNAVAILABLE;
    private int guidePass = -1;
    private double[] lineA, lineB;
    private double latitude = 50.45, longitude = 30.52, heading;
    private double crossTrackError;
    private BaudRate baudRate = BaudRate.E38400;
    private String wifiSsid = "ECU-S1";
    private int wifiMode = 1;

    CAPIStandInProvider(Autosteer autosteer) {
        this.autosteer = autosteer;
    }

    @Override
    public synchronized void init(CAPISocketParams capiSocketParams) {
        executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "CAPIStandIn");
            thread.setDaemon(true);
            return thread;
        });
        String address = capiSocketParams.getAddress();
        if (address == null || address.trim().isEmpty()) {
            executor.schedule(() -> autosteer.onStartCAPIResult(false), 50, TimeUnit.MILLISECONDS);
            return;
        }
        executor.schedule(() -> autosteer.onStartCAPIResult(true), 50, TimeUnit.MILLISECONDS);
        executor.scheduleAtFixedRate(this::tick, 100, TICK_MS, TimeUnit.MILLISECONDS);
        // The controller asks for the start once it is sending statuses.
        executor.schedule(autosteer::onRequestInit, 600, TimeUnit.MILLISECONDS);
    }

    @Override
    public void start() {
        // The app may ask again while already started; that leaves steering as it is.
        post(() -> {
            if (!started) steerState = AutoSteerStatus.READY;
            started = true;
            autosteer.setStarted();
            autosteer.getBasicListener().onSerialNumberReceived(SERIAL_NUMBER);
        });
    }

    @Override
    public synchronized void stop() {
        if (executor != null) executor.shutdownNow();
        executor = null;
        started = false;
        steerState = AutoSteerStatus.UNAVAILABLE;
        guidePass = -1;
    }

    @Override
    public void startSteering(int pass) {
        post(() -> {
            SteerReject reject = !started ? SteerReject.NOT_STARTED
                    : guidePass < 0 ? SteerReject.NO_GUIDE_LINE
                    : pass != guidePass ? SteerReject.WRONG_PASS : null;
            if (reject != null) {
                autosteer.getSteeringListener().onSteerReject(reject);
            } else {
                steerState = AutoSteerStatus.LINE_ACQ;
            }
        });
    }

    @Override
    public void stopSteering() {
        post(() -> {
            if (started) steerState = AutoSteerStatus.READY;
        });
    }

    @Override
    public void setABLine(double latitudeA, double longitudeA, double latitudeB, double longitudeB, int pass) {
        post(() -> setGuide(new double[]{latitudeA, longitudeA}, new double[]{latitudeB, longitudeB}, pass));
    }

    @Override
    public void setABCurve(double[] latitudes, double[] longitudes, int pass) {
        // The curve is followed as the chord from its first to its last point.
        post(() -> {
            if (latitudes.length < 2) {
                autosteer.getSteeringListener().onGuideReject(GuideReject.TOO_SHORT);
                return;
            }
            int last = latitudes.length - 1;
            setGuide(new double[]{latitudes[0], longitudes[0]}, new double[]{latitudes[last], longitudes[last]}, pass);
        });
    }

    @Override
    public void setImplementConfig(ImplementConfig implementConfig) {
        post(() -> autosteer.getBasicListener().onImplementConfigResult(
                implementConfig.getWidth() > 0 && implementConfig.getWidth() <= 50
                        ? ImplementConfigResult.SUCCESS : ImplementConfigResult.INVALID_WIDTH));
    }

    @Override
    public void setWifi(int channel, String ssid, String password) {
        post(() -> {
            int error = ssid == null || ssid.isEmpty() ? 1 : 0;
            autosteer.getBasicListener().onSetWifiResponse(error);
            if (error == 0) {
                wifiMode = channel;
                wifiSsid = ssid;
            }
            autosteer.getBasicListener().onSetWifiResult(ssid, channel, error);
        });
    }

    @Override
    public void setWheelSteeringMode(SteeringMode steeringMode) {
        post(() -> {
            autosteer.getBasicListener().on4WSMode(ReasonOrResult.SUCCESS);
            autosteer.getBasicListener().onFourWheelSteerMode(steeringMode);
        });
    }

    @Override
    public void queryWifiStatus() {
        post(() -> autosteer.getBasicListener().onWifiStatus(
                (wifiMode == 1 ? "Hotspot " : "Client ") + wifiSsid));
    }

    @Override
    public void queryBaudRate() {
        post(() -> autosteer.getBasicListener().onBaudRateResponse(baudRate));
    }

    @Override
    public void setBaudRate(BaudRate baudRate) {
        post(() -> {
            this.baudRate = baudRate;
            autosteer.getBasicListener().onBaudRate(ReasonOrResult.SUCCESS);
        });
    }

    private synchronized void post(Runnable command) {
        // Like the native link, commands before init or after stop go nowhere.
        if (executor != null) executor.schedule(command, LATENCY_MS, TimeUnit.MILLISECONDS);
    }

    private void setGuide(double[] a, double[] b, int pass) {
        boolean valid = Math.abs(a[0]) <= 90 && Math.abs(b[0]) <= 90 && Math.abs(a[1]) <= 180 && Math.abs(b[1]) <= 180;
        if (!valid) {
            autosteer.getSteeringListener().onGuideReject(GuideReject.INVALID_POINTS);
        } else if (distance(a, b) < 1) {
            autosteer.getSteeringListener().onGuideReject(GuideReject.TOO_SHORT);
        } else {
            lineA = a;
            lineB = b;
            guidePass = pass;
            // A new line while steering is acquired again.
            if (steerState == AutoSteerStatus.ROW_STEER) steerState = AutoSteerStatus.LINE_ACQ;
        }
    }

    private void tick() {
        double step = SPEED * TICK_MS / 1000.0;
        if (lineA != null && (steerState == AutoSteerStatus.LINE_ACQ || steerState == AutoSteerStatus.ROW_STEER)) {
            // Local east/north metres around point A; the vehicle halves its offset each tick.
            double cosA = Math.cos(Math.toRadians(lineA[0]));
            double bx = (lineB[1] - lineA[1]) * METRES_PER_DEGREE * cosA, by = (lineB[0] - lineA[0]) * METRES_PER_DEGREE;
            double px = (longitude - lineA[1]) * METRES_PER_DEGREE * cosA, py = (latitude - lineA[0]) * METRES_PER_DEGREE;
            double length = Math.hypot(bx, by), ux = bx / length, uy = by / length;
            double along = px * ux + py * uy + step;
            double cross = (px * uy - py * ux) / 2;
            px = along * ux + cross * uy;
            py = along * uy - cross * ux;
            latitude = lineA[0] + py / METRES_PER_DEGREE;
            longitude = lineA[1] + px / (METRES_PER_DEGREE * cosA);
            heading = (Math.toDegrees(Math.atan2(ux, uy)) + 360) % 360;
            crossTrackError = cross;
            if (steerState == AutoSteerStatus.LINE_ACQ && Math.abs(cross) < 0.1) steerState = AutoSteerStatus.ROW_STEER;
        } else {
            latitude += step * Math.cos(Math.toRadians(heading)) / METRES_PER_DEGREE;
            longitude += step * Math.sin(Math.toRadians(heading)) / (METRES_PER_DEGREE * Math.cos(Math.toRadians(latitude)));
        }
        autosteer.onSteeringStatusRecive(new SteeringStatus(steerState, guidePass, crossTrackError));
        autosteer.onReceivePosition(new CAPIGPSPosition(System.currentTimeMillis(), GPSMode.RTK_FIXED, GPSStatus.VALID,
                longitude, latitude, 150.0, longitude, latitude, 148.5,
                0, 0, heading, SPEED, 1.6, 0.8, 1.2, 18, 1.0));
    }

    private static double distance(double[] a, double[] b) {
        double dx = (b[1] - a[1]) * METRES_PER_DEGREE * Math.cos(Math.toRadians(a[0]));
        double dy = (b[0] - a[0]) * METRES_PER_DEGREE;
        return Math.hypot(dx, dy);
    }
}
