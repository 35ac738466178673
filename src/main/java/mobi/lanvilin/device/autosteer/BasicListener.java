/*
 * Turns IBasicListener callbacks into items on Subjects, which the getters hand out as
 * Observables, so any number of subscribers can watch one controller. The Wi-Fi set response and
 * the three four-wheel-steer callbacks only go to the logger and reach no stream. The Wi-Fi stream
 * takes both the raw status text and a line built from the set result. The baud-rate callbacks are
 * split into query answers and setting results, and ParamObservable reads both.
 */
package mobi.lanvilin.device.autosteer;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import mobi.lanvilin.device.logger.SourceLogger;
import mobi.lanvilin.device.steer.novariant.api.IBasicListener;
import mobi.lanvilin.device.steer.novariant.api.capi.reject.ImplementConfigResult;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.BaudRate;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.FourWheelSteerModeSource;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.FourWheelSteerRearWheelAngleSource;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.FourWheelSteerVehicle;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.ReasonOrResult;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.SteeringMode;
import mobi.lanvilin.device.steer.novariant.api.capi.status.AlertReason;
import mobi.lanvilin.device.steer.novariant.models.GPSPosition;
import mobi.lanvilin.device.steer.novariant.models.Status;

/**
 * Publishes the controller's basic callbacks as streams. Callbacks may come from any thread. The
 * serial number is kept for late subscribers; the rest are events.
 */
public class BasicListener implements IBasicListener {

    private final SourceLogger logger;

    /**
     * Each subject is wrapped by toSerialized so that callbacks arriving on different threads at
     * once reach subscribers one at a time, as the Rx contract requires of onNext.
     */
    private final Subject<Boolean> startCAPIResult = PublishSubject.<Boolean>create().toSerialized();
    private final Subject<Status> status = PublishSubject.<Status>create().toSerialized();
    private final Subject<GPSPosition> gpsPosition = PublishSubject.<GPSPosition>create().toSerialized();
    /**
     * Typed Object because it carries the engage status int boxed as an Integer, which a
     * subscriber must cast to read.
     */
    private final Subject<Object> remoteEngageSwitch = PublishSubject.create().toSerialized();
    private final Subject<String> wifiStatus = PublishSubject.<String>create().toSerialized();
    /**
     * A BehaviorSubject hands its latest serial number to each new subscriber, so one that
     * subscribes after onSerialNumberReceived still gets it.
     */
    private final Subject<String> serialNumber = BehaviorSubject.<String>create().toSerialized();
    private final Subject<ImplementConfigResult> implementConfigResult =
            PublishSubject.<ImplementConfigResult>create().toSerialized();
    private final Subject<GenericReject> genericReject = PublishSubject.<GenericReject>create().toSerialized();
    private final Subject<AlertReason> alert = PublishSubject.<AlertReason>create().toSerialized();
    /**
     * Carries no data: each hangup is published as Boolean.TRUE, so only the arrival of an item
     * matters.
     */
    private final Subject<Object> hangup = PublishSubject.create().toSerialized();
    private final Subject<BaudRate> baudRate = PublishSubject.<BaudRate>create().toSerialized();
    private final Subject<ReasonOrResult> baudRateResult = PublishSubject.<ReasonOrResult>create().toSerialized();

    public BasicListener(SourceLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onStartCAPIResult(boolean isSuccessful) {
        logger.d("CAPI start result: " + isSuccessful);
        startCAPIResult.onNext(isSuccessful);
    }

    @Override
    public void onStatus(Status status) {
        this.status.onNext(status);
    }

    @Override
    public void onGPSPosition(GPSPosition gpsPosition) {
        this.gpsPosition.onNext(gpsPosition);
    }

    @Override
    public void onAlert(AlertReason alertReason) {
        logger.i("Alert: " + alertReason);
        alert.onNext(alertReason);
    }

    @Override
    public void onSerialNumberReceived(String deviceSerialNumber) {
        serialNumber.onNext(deviceSerialNumber);
    }

    @Override
    public void onSetWifiResponse(int result) {
        // Only logged; this numeric result reaches no stream, unlike onSetWifiResult below.
        logger.d("Set Wi-Fi response: " + result);
    }

    @Override
    public void onSetWifiResult(String ssid, int channel, int wifiSettingError) {
        // An error code of 0 counts as no error and is left out: ssid farm, channel 6 and error 0
        // give "Wi-Fi farm, channel 6", while error 3 gives "Wi-Fi farm, channel 6, error 3".
        wifiStatus.onNext("Wi-Fi " + ssid + ", channel " + channel
                + (wifiSettingError == 0 ? "" : ", error " + wifiSettingError));
    }

    @Override
    public void onWifiStatus(String wifiStatus) {
        // Shares the stream with onSetWifiResult, so subscribers can tell the raw status from a
        // formatted set result only by its text.
        this.wifiStatus.onNext(wifiStatus);
    }

    @Override
    public void onBaudRateResponse(BaudRate baudRate) {
        this.baudRate.onNext(baudRate);
    }

    @Override
    public void onBaudRate(ReasonOrResult reasonOrResult) {
        // ParamObservable.setBaudRate waits for the first item here after subscribing; a
        // PublishSubject keeps nothing, so a result sent before that subscription is never seen by
        // it.
        baudRateResult.onNext(reasonOrResult);
    }

    /**
     * Only logged, as are both 4WS callbacks below; no stream carries the steering mode.
     */
    @Override
    public void onFourWheelSteerMode(SteeringMode steeringMode) {
        logger.d("Wheel steer mode: " + steeringMode);
    }

    @Override
    public void on4WSModeResponse(ReasonOrResult reasonOrResult, FourWheelSteerVehicle vehicleType,
                                  FourWheelSteerModeSource sourceMode, FourWheelSteerRearWheelAngleSource sourceRearWheel) {
        logger.d("4WS mode response: " + reasonOrResult + ", " + vehicleType + ", " + sourceMode + ", " + sourceRearWheel);
    }

    @Override
    public void on4WSMode(ReasonOrResult reasonOrResult) {
        logger.d("4WS mode result: " + reasonOrResult);
    }

    @Override
    public void onImplementConfigResult(ImplementConfigResult result) {
        implementConfigResult.onNext(result);
    }

    @Override
    public void onRemoteEngageSwitch(int engageStatus) {
        remoteEngageSwitch.onNext(engageStatus);
    }

    @Override
    public void onHangup() {
        logger.i("Controller hung up");
        hangup.onNext(Boolean.TRUE);
    }

    @Override
    public void onGenericReject(int reason, int senderID, int problemID, int messageID, int stringID) {
        // The five ids are wrapped once, so the logged text and the published item come from the
        // same GenericReject.
        GenericReject reject = new GenericReject(reason, senderID, problemID, messageID, stringID);
        logger.e("Generic reject: " + reject);
        genericReject.onNext(reject);
    }

    /**
     * Each getter returns its subject typed as Observable; apart from getSerialNumber, a
     * subscriber sees only items published after it subscribes.
     */
    public Observable<Boolean> getStartCAPIResult() {
        return startCAPIResult;
    }

    public Observable<Status> getStatus() {
        return status;
    }

    public Observable<GPSPosition> getGpsPosition() {
        return gpsPosition;
    }

    public Observable<Object> getRemoteEngageSwitch() {
        return remoteEngageSwitch;
    }

    public Observable<String> getWifiStatusObservable() {
        return wifiStatus;
    }

    public Observable<String> getSerialNumber() {
        return serialNumber;
    }

    public Observable<ImplementConfigResult> getImplementConfigResult() {
        return implementConfigResult;
    }

    public Observable<GenericReject> getGenericReject() {
        return genericReject;
    }

    public Observable<AlertReason> getAlert() {
        return alert;
    }

    public Observable<Object> getHangup() {
        return hangup;
    }

    /** Answers to baud-rate queries. */
    public Observable<BaudRate> getBaudRateResponse() {
        return baudRate;
    }

    /** Results of baud-rate settings. */
    public Observable<ReasonOrResult> getBaudRateResult() {
        return baudRateResult;
    }
}
