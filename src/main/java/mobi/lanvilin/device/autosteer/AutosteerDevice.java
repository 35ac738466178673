/*
 * Adapts the Autosteer steering-controller API to the DeviceImpl lifecycle and exposes its events
 * as RxJava streams. Once the transport reports CONNECTED, the constructor's chains initialize the
 * API socket, start the API when its status reaches Connected and then Ready (or after one
 * second), and bring the controller's baud rate to 115200. BasicListener and SteeringListener feed
 * every stream, and getState() combines the transport state with the API status. Most steering and
 * guidance commands send their request at once, then wait on those streams for a matching reply, a
 * reject or a ten-second timeout, while AsLogger records positions, commands and interrupts.
 */
package mobi.lanvilin.device.autosteer;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import mobi.lanvilin.device.DeviceImpl;
import mobi.lanvilin.device.autosteer.as_logger.AsEventType;
import mobi.lanvilin.device.autosteer.as_logger.AsGpsPositionConverter;
import mobi.lanvilin.device.autosteer.as_logger.AsLogger;
import mobi.lanvilin.device.autosteer.as_logger.AutosteerLogger;
import mobi.lanvilin.device.connection.AbsConnection;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.exception.DeviceException;
import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.logger.SourceLogger;
import mobi.lanvilin.device.steer.novariant.api.Autosteer;
import mobi.lanvilin.device.steer.novariant.api.CAPISocketParams;
import mobi.lanvilin.device.steer.novariant.api.capi.reject.ImplementConfigResult;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.BaudRate;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.SteeringMode;
import mobi.lanvilin.device.steer.novariant.api.capi.status.AlertReason;
import mobi.lanvilin.device.steer.novariant.api.capi.status.InterruptSteeringReason;
import mobi.lanvilin.device.steer.novariant.api.capi.status.SteeringStatus;
import mobi.lanvilin.device.steer.novariant.models.ABLine;
import mobi.lanvilin.device.steer.novariant.models.ConnectionStatus;
import mobi.lanvilin.device.steer.novariant.models.ImplementConfig;
import mobi.lanvilin.device.steer.novariant.models.Status;

public class AutosteerDevice extends DeviceImpl {

    /**
     * Milliseconds allowed for each request's reply, 10 s here.
     */
    private static final long REQUEST_TIMEOUT = 10000L;

    private final Autosteer autosteer = new Autosteer();
    private final SourceLogger logger;

    private final BasicListener basicListener;
    private final SteeringListener steeringListener;
    private final ParamObservable paramObservable;

    /**
     * Recreated by connectInternal and cleared by disconnectInternal.
     */
    private CompositeDisposable disposables;

    private final Observable<ConnectionState> deviceState;
    private final Observable<SteeringStatus> steeringStatus;
    private final Observable<Boolean> isSteering;
    private final Observable<Location> location;
    private final Observable<Object> remoteEngage;
    private final Observable<String> serialNumber;
    private final AsGpsPositionConverter asGpsPositionConverter = new AsGpsPositionConverter();

    private AsLogger as_logger;
    /**
     * Pass token of the active guidance line, with -1 meaning none. It is set by startSteering and
     * by a successful setABLine or setABCurve, and reset by stopSteering or by any failed steering
     * or guidance request.
     */
    private final AtomicInteger currentPassToken = new AtomicInteger(-1);

    public AutosteerDevice(Context c, AbsConnection connection, Logger logger, String address, String deviceName) {
        super(c, connection, logger);
        this.logger = new SourceLogger(AutosteerDevice.class.getSimpleName(), logger);
        initAutosteerNmeaLogger(c, deviceName);

        basicListener = new BasicListener(this.logger);
        steeringListener = new SteeringListener(this.logger);

        autosteer.setBasicListener(basicListener);
        autosteer.setSteeringListener(steeringListener);

        paramObservable = new ParamObservable(autosteer, basicListener);

        disposables = new CompositeDisposable();

        // A false start result from the API is reported as a general device error, which
        // DeviceImpl turns into a disconnect while the state is CONNECTED or CONNECTING.
        disposables.add(basicListener.getStartCAPIResult()
                .filter(b -> !b)
                .observeOn(workScheduler)
                .subscribe(b ->
                        onError(new DeviceException("CAPI Failed to open socket", DeviceException.DeviceError.GENERAL)))
        );


        // After the filter only Connected values remain, so the second distinctUntilChanged lets
        // just the first one through. The baud-rate check therefore runs once per subscription:
        // the rate is read, passed on two seconds later, and the controller is switched to 115200
        // if it reports anything else. Failures are only logged.
        disposables.add(basicListener.getStatus()
                .map(Status::getConnectionStatus)
                .distinctUntilChanged()
                .startWith(ConnectionStatus.NotConnected)
                .filter(status -> status == ConnectionStatus.Connected)
                .distinctUntilChanged()
                .flatMap(status -> paramObservable.getBaudRate().delay(2, TimeUnit.SECONDS))
                .flatMapCompletable(bottomBaudRate -> {
                    if (bottomBaudRate != BaudRate.E115200) {
                        return paramObservable.setBaudRate(BaudRate.E115200);
                    } else {
                        return Completable.complete();
                    }
                })
                .subscribeOn(workScheduler)
                .subscribe(() -> {
                }, e -> {
                    Log.e("AS_TAG", "AutosteerDevice: ", e);
                })
        );

        // Unlike the chain above, this one repeats on every change into Connected, querying the
        // baud rate with its completion delayed three seconds. It is not held in disposables.
        basicListener.getStatus()
                .map(Status::getConnectionStatus)
                .distinctUntilChanged()
                .startWith(ConnectionStatus.NotConnected)
                .distinctUntilChanged()
                .filter(status -> status == ConnectionStatus.Connected)
                .flatMapCompletable(
                        status -> paramObservable.queryBaudRate().delay(3, TimeUnit.SECONDS)
                )
                .observeOn(workScheduler)
                .subscribe();

        // Uses the transport state from DeviceImpl rather than the combined deviceState, so the
        // API socket opens as soon as the transport is CONNECTED without an error.
        disposables.add(super.getState()
                .filter(state -> state.getState() == ConnectionState.State.CONNECTED &&
                        !state.hasError()
                )
                .observeOn(workScheduler)
                .subscribe(state -> autosteer.initialize(new CAPISocketParams(address)), this::onError)
        );

        // For each Connected status, starts the API on the first Ready status or after one second,
        // whichever comes first. Because this is a flatMap, a repeated Connected schedules another
        // start.
        disposables.add(basicListener.getStatus()
                .map(Status::getConnectionStatus)
                .filter(status -> status == ConnectionStatus.Connected)
                .observeOn(workScheduler)
                .flatMap(status ->
                        basicListener.getStatus()
                                .map(Status::getConnectionStatus)
                                .filter(s -> s == ConnectionStatus.Ready)
                                .take(1)
                                .ambWith(Observable
                                        .just(ConnectionStatus.Ready)
                                        .delay(1, TimeUnit.SECONDS)
                                )
                )
                .subscribe(status -> autosteer.start(), this::onError)
        );

        // Passes through transport states other than CONNECTED unchanged. While the transport is
        // CONNECTED, the device counts as connected only once the API status is Started. For
        // example, CONNECTED with Ready is reported as CONNECTING, and Timeout becomes TIMEOUT
        // with a response-timeout error. DeviceImpl's own checks still read the transport state,
        // so a TIMEOUT here does not by itself cause a disconnect. replay(1) gives late
        // subscribers the latest combined value.
        deviceState = Observable.combineLatest(
                super.getState().startWith(super.getState().take(1)),
                basicListener.getStatus()
                        .map(Status::getConnectionStatus)
                        .distinctUntilChanged()
                        .startWith(ConnectionStatus.NotConnected),
                (state, status) -> {
                    if (state.getState() == ConnectionState.State.CONNECTED) {
                        if (status == ConnectionStatus.Started) {
                            return state;
                        } else if (status == ConnectionStatus.Timeout) {
                            return new ConnectionState(ConnectionState.State.TIMEOUT,
                                    new DeviceException("Autosteer connection timeout", DeviceException.DeviceError.RESPONSE_TIMEOUT)
                            );
                        } else {
                            return new ConnectionState(ConnectionState.State.CONNECTING,
                                    state.getError()
                            );
                        }
                    } else {
                        return state;
                    }
                }
        ).replay(1).refCount();

        // Drops statuses with no detailed steering status, because a null from the callable makes
        // the Maybe empty. The latest status is replayed to new subscribers, so startSteering,
        // stopSteering and setABLine also see a status that arrived before they subscribed.
        steeringStatus = basicListener.getStatus()
                .flatMapMaybe(status -> Maybe.fromCallable(status::getSteeringStatusDetailed))
                .replay(1).refCount();

        // Reads the steering flag from autosteer on each status rather than from the status
        // itself, and emits only changes.
        isSteering = basicListener.getStatus()
                .map(status -> autosteer.isSteering())
                .distinctUntilChanged()
                .replay(1).refCount();

        // Writes each GPS fix to the NMEA log with the current time before converting it. share()
        // keeps a single upstream, so a fix is logged once however many subscribers there are.
        location = basicListener.getGpsPosition()
                .doOnNext((gpsPosition) -> {
                    long currentTimeMillis = System.currentTimeMillis();
                    as_logger.logPosition(currentTimeMillis, gpsPosition);
                })
                .map(new GpsPositionLocationMapper())
                .share();


        remoteEngage = basicListener.getRemoteEngageSwitch();

        // Shows each Wi-Fi status message as a long toast on the main thread.
        disposables.add(basicListener.getWifiStatusObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wifiStatus -> Toast.makeText(c, wifiStatus, Toast.LENGTH_LONG).show())
        );

        serialNumber = basicListener.getSerialNumber()
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void initAutosteerNmeaLogger(Context c, String deviceName) {
        // The log directory is the app-specific external files directory.
        String nmeaLogPath = c.getExternalFilesDir(null).getPath() + File.separator;
        as_logger = new AutosteerLogger(nmeaLogPath, deviceName);
    }

    public void logErrorToLogger(String error) {
        if (as_logger == null)
            return;

        as_logger.logEvent(System.currentTimeMillis(), AsEventType.ERROR, error, "");
    }

    @Override
    protected void connectInternal() {
        // Called from connect() on the work thread before the transport connects.
        disposables = new CompositeDisposable();
    }

    @Override
    protected void disconnectInternal() {
        // Skips stop() when the API was never initialized, as after a disconnect before the
        // transport reached CONNECTED.
        if (autosteer.isInitialized())
            autosteer.stop();

        disposables.clear();
    }


    @Override
    public Observable<ConnectionState> getState() {
        return deviceState;
    }

    public ParamObservable getParamObservable() {
        return paramObservable;
    }

    /**
     * The command is sent and the token stored when this method is called, not on subscription.
     * The result completes when a steering status carries this token while autosteer reports
     * steering. It fails with EngageSteeringException on a steer reject, or times out after
     * REQUEST_TIMEOUT, and any failure resets the token to -1.
     */
    public Completable startSteering(int passToken) {
        String startMessage = "Start Steering, pass = " + passToken;
        logger.d(startMessage);
        as_logger.logEvent(System.currentTimeMillis(), AsEventType.REGULAR, startMessage, "");

        autosteer.startSteering(passToken);
        currentPassToken.set(passToken);

        return Completable.ambArray(
                getSteeringStatus()
                        .filter(status -> currentPassToken.get() == status.getPassToken_())
                        .map(status -> {
                            return autosteer.isSteering();
                        })
                        .filter(steering -> steering)
                        .take(1)
                        .to(Completable::fromObservable),
                steeringListener.getSteerReject()
                        .flatMapCompletable(reject -> Completable.error(new EngageSteeringException(reject)))
        )
                .timeout(REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
                .doOnError(e -> currentPassToken.set(-1));
    }

    /**
     * Sends stop and clears the token at call time. It then completes on the first status,
     * including the replayed latest one, for which autosteer reports no steering, or it times out.
     */
    public Completable stopSteering() {
        String stopMessage = "Stop Steering";
        logger.d(stopMessage);
        as_logger.logEvent(System.currentTimeMillis(), AsEventType.REGULAR, stopMessage, "");

        autosteer.stopSteering();
        currentPassToken.set(-1);
        return getSteeringStatus()
                .map(status -> autosteer.isSteering())
                .filter(isSteering -> !isSteering)
                .take(1)
                .to(Completable::fromObservable)
                .timeout(REQUEST_TIMEOUT, TimeUnit.MILLISECONDS);
    }

    /**
     * Completes on the first implement config result if that result is SUCCESS, and otherwise
     * fails with ImplementConfigException or times out.
     */
    public Completable setImplementConfig(ImplementConfig implementConfig) {
        logger.d("Set Implement config, width=" + implementConfig.getWidth());
        autosteer.setImplementConfig(implementConfig);

        return basicListener.getImplementConfigResult()
                .take(1)
                .flatMapCompletable(result -> {
                    if (result == ImplementConfigResult.SUCCESS) {
                        return Completable.complete();
                    } else {
                        return Completable.error(new ImplementConfigException(result));
                    }
                })
                .timeout(REQUEST_TIMEOUT, TimeUnit.MILLISECONDS);
    }

    /**
     * setABLine returns the pass token synchronously. The Single emits that token once a steering
     * status carries it, storing it as the current token. It fails with GuideDataException on a
     * guide reject, or with a timeout, and either failure resets the token to -1.
     */
    public Single<Integer> setABLine(ABLine abLine) {
        logger.d("setABLine");

        int pass = autosteer.setABLine(abLine);

        return getSteeringStatus()
                .map(SteeringStatus::getPassToken_)
                .filter(token -> token == pass)
                .take(1)
                .singleOrError()
                .doOnSuccess(currentPassToken::set)
                .ambWith(steeringListener.getGuideReject()
                        .take(1)
                        .singleOrError()
                        .flatMap(reject -> Single.error(new GuideDataException(reject)))
                )
                .timeout(REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
                .doOnError(e -> currentPassToken.set(-1));
    }

    /**
     * Unlike setABLine, this sends the curve only when the Single is subscribed, and it compares
     * the boxed token with equals().
     */
    public Single<Integer> setABCurve(final double[] curvePointsX, final double[] curvePointsY) {
        logger.d("setABCurve, points = " + curvePointsX.length);

        return Single.fromCallable(() -> autosteer.setABCurve(curvePointsX, curvePointsY))
                .flatMap(pass ->
                        getSteeringStatus()
                                .map(SteeringStatus::getPassToken_)
                                .filter(token -> token.equals(pass))
                                .take(1)
                                .singleOrError()
                                .doOnSuccess(currentPassToken::set)
                                .ambWith(steeringListener.getGuideReject()
                                        .take(1)
                                        .singleOrError()
                                        .flatMap(reject -> Single.error(new GuideDataException(reject)))
                                )
                                .timeout(REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
                                .doOnError(e -> currentPassToken.set(-1))
                );
    }

    public Completable setWifiClientMode(String ssid, String password) {
        // 4 selects the Wi-Fi client mode
        return Completable.fromRunnable(() -> autosteer.setWifi(4, ssid, password));
    }

    public Completable setWifiHotSpotMode() {
        // 1 selects the Wi-Fi hotspot mode
        return Completable.fromRunnable(() -> autosteer.setWifi(1, "ECU-S1", ""));
    }

    public Completable setWheelSteerMode(SteeringMode mode) {
        return Completable.fromRunnable(() -> autosteer.setWheelSteeringMode(mode));
    }

    /**
     * Only issues the query on subscription; no status is returned here.
     */
    public Completable getWifiStatus() {
        return Completable.fromRunnable(() -> autosteer.getParamProvider().getWifiStatus());
    }

    public Observable<SteeringStatus> getSteeringStatus() {
        return steeringStatus;
    }

    public Observable<GenericReject> getGenericReject() {
        return basicListener.getGenericReject();
    }

    public Observable<AlertReason> getAlert() {
        return basicListener.getAlert();
    }

    public Observable<Object> getHangup() {
        return basicListener.getHangup();
    }

    public Observable<InterruptSteeringReason> getInterrupt() {
        // The log entry is written once per subscriber, so each subscription logs each interrupt
        // it receives.
        return steeringListener.getInterrupt().doOnNext(interruptSteeringReason -> {
                    as_logger.logEvent(
                            System.currentTimeMillis(),
                            AsEventType.ERROR,
                            "Steering interrupted. Reason: " + interruptSteeringReason.getValue(),
                            interruptSteeringReason.name()
                    );
                }
        );
    }

    public Observable<Boolean> isSteering() {
        return isSteering;
    }

    public Observable<Location> getLocation() {
        return location;
    }

    public Observable<String> getSerialNumber() {
        return serialNumber;
    }

    public Observable<Object> getRemoteEngage() {
        return remoteEngage;
    }

    /**
     * Starts the log before writing the marker, so the marker lands in the new log.
     * onStopNavigating writes its marker before ending the log.
     */
    public void onStartRecording() {
        as_logger.startLogging();
        as_logger.logEvent(
                System.currentTimeMillis(),
                AsEventType.REGULAR,
                "Track recording started - - - - - - - - - - - - - - - -",
                ""
        );
    }

    public void onStopNavigating() {
        as_logger.logEvent(
                System.currentTimeMillis(),
                AsEventType.REGULAR,
                "Track recording stopped - - - - - - - - - - - - - - - -",
                ""
        );

        as_logger.endLogging();
    }
}
