/*
 * Adapts the reactive FieldBEE API onto the remote IFieldBEE binder interface stored in the device
 * field, while the superclass receives the generic remote device and NMEA GPS interfaces. Each
 * reactive method builds an RxJava create source whose lambda converts enum arguments with toInt
 * and calls the matching IFieldBEE method, passing a callback wrapper built around the
 * subscriber's emitter. Streamed results use Observable, one-reply queries use Single, and setters
 * without a payload use Completable. Queries that return sentences receive raw strings, which map
 * hands to the matching EFR parser constructor. Nothing is sent before subscription, and each
 * subscription makes a new remote call.
 */
package mobi.lanvilin.device.client;

import android.net.Uri;
import android.os.RemoteException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.service.IFieldBEE;
import mobi.lanvilin.device.service.INmeaGpsDevice;
import mobi.lanvilin.device.service.IRemoteDevice;
import mobi.lanvilin.device.utils.BaudratePorts;
import mobi.lanvilin.device.utils.ComPorts;

import net.sf.marineapi.nmea.parser.EFR0000Parser;
import net.sf.marineapi.nmea.parser.EFR0002Parser;
import net.sf.marineapi.nmea.parser.EFR0003Parser;
import net.sf.marineapi.nmea.parser.EFR0112Parser;
import net.sf.marineapi.nmea.parser.EFR0201Parser;
import net.sf.marineapi.nmea.parser.EFR0201V6Parser;
import net.sf.marineapi.nmea.parser.EFR0202Parser;
import net.sf.marineapi.nmea.parser.EFR0204Parser;
import net.sf.marineapi.nmea.parser.EFR0206Parser;
import net.sf.marineapi.nmea.parser.EFR0208Parser;
import net.sf.marineapi.nmea.parser.EFR020AParser;
import net.sf.marineapi.nmea.parser.EFR020EParser;
import net.sf.marineapi.nmea.parser.EFR0212Parser;
import net.sf.marineapi.nmea.parser.EFR0214Parser;
import net.sf.marineapi.nmea.parser.EFR0216Parser;
import net.sf.marineapi.nmea.parser.EFR021BParser;
import net.sf.marineapi.nmea.parser.EFR0307Parser;
import net.sf.marineapi.nmea.parser.EFR0309Parser;
import net.sf.marineapi.nmea.parser.EFR0401Parser;
import net.sf.marineapi.nmea.parser.EFR0402Parser;
import net.sf.marineapi.nmea.parser.EFR0404Parser;
import net.sf.marineapi.nmea.parser.EFRFC05Parser;
import net.sf.marineapi.nmea.sentence.EFR0000Sentence;
import net.sf.marineapi.nmea.sentence.EFR0002Sentence;
import net.sf.marineapi.nmea.sentence.EFR0003Sentence;
import net.sf.marineapi.nmea.sentence.EFR0112Sentence;
import net.sf.marineapi.nmea.sentence.EFR0201Sentence;
import net.sf.marineapi.nmea.sentence.EFR0201V6Sentence;
import net.sf.marineapi.nmea.sentence.EFR0202Sentence;
import net.sf.marineapi.nmea.sentence.EFR0204Sentence;
import net.sf.marineapi.nmea.sentence.EFR0206Sentence;
import net.sf.marineapi.nmea.sentence.EFR0208Sentence;
import net.sf.marineapi.nmea.sentence.EFR020ASentence;
import net.sf.marineapi.nmea.sentence.EFR020ESentence;
import net.sf.marineapi.nmea.sentence.EFR0212Sentence;
import net.sf.marineapi.nmea.sentence.EFR0214Sentence;
import net.sf.marineapi.nmea.sentence.EFR0216Sentence;
import net.sf.marineapi.nmea.sentence.EFR021BSentence;
import net.sf.marineapi.nmea.sentence.EFR0307Sentence;
import net.sf.marineapi.nmea.sentence.EFR0309Sentence;
import net.sf.marineapi.nmea.sentence.EFR0401Sentence;
import net.sf.marineapi.nmea.sentence.EFR0402Sentence;
import net.sf.marineapi.nmea.sentence.EFR0404Sentence;
import net.sf.marineapi.nmea.sentence.EFRFC05Sentence;
import net.sf.marineapi.nmea.util.efr.ApplicationScenario;
import net.sf.marineapi.nmea.util.efr.DeviceGps;
import net.sf.marineapi.nmea.util.efr.DeviceWiFi;
import net.sf.marineapi.nmea.util.efr.ElevationCnrMode;
import net.sf.marineapi.nmea.util.efr.RadioRegion;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;
import net.sf.marineapi.nmea.util.efr.RoverOpFunction;
import net.sf.marineapi.nmea.util.efr.SbasModeRanging;
import net.sf.marineapi.nmea.util.efr.WifiMode;

/**
 * Delegates method calls from FieldBEE to the IFieldBEE and result
 * callbacks from IFieldBEE to the FieldBEE.
 */
public class FieldBEETransport extends NmeaGpsDeviceTransport implements FieldBEE {

    /**
     * Target of every command in this class. Several methods have a parameter also named device,
     * so those methods must reach this field as this.device.
     */
    private final IFieldBEE device;

    /**
     * fieldBEE becomes the command target here, while device and nmeaGpsDevice go to the
     * superclass.
     */
    public FieldBEETransport(DeviceManager deviceManager, IRemoteDevice device, INmeaGpsDevice nmeaGpsDevice, IFieldBEE fieldBEE) {
        super(device, nmeaGpsDevice);
        this.device = fieldBEE;
    }

    @Override
    public long getRequestTimeout() {
        // Unlike the reactive methods, this runs synchronously on the calling thread. A
        // RemoteException from the binder call is rethrown wrapped in a RuntimeException, so
        // callers see an unchecked exception.
        try {
            return this.device.getRequestTimeout();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setRequestTimeout(long requestTimeout) {
        try {
            // The value is forwarded unchanged, with no range check here. Failures are wrapped the
            // same way as in the getter.
            this.device.setRequestTimeout(requestTimeout);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * General
     */
    @Override
    public Observable<String> getData() {
        // The lambda runs once per subscriber, so two subscribers register two separate remote
        // calls. A RemoteException thrown inside the lambda is caught by create and delivered as
        // onError instead of reaching the caller.
        return Observable.create(emitter -> device.getData(new StringObserverTransport(emitter)));
    }

    @Override
    public Observable<Integer> getProtocolVersion() {
        // Integer counterpart of getData; each value arrives through an IntegerObserverTransport
        // around the emitter.
        return Observable.create(emitter -> device.getProtocolVersion(new IntegerObserverTransport(emitter)));
    }

    @Override
    public Observable<EFR0000Sentence> getStatus() {
        // The explicit String type witness is needed because map changes the element type, leaving
        // create with no target type to infer from. Each received string becomes an
        // EFR0000Sentence, and an exception thrown by the parser constructor ends the stream with
        // onError.
        return Observable.<String>create(emitter -> device.getStatus(new StringObserverTransport(emitter)))
                .map(EFR0000Parser::new);
    }

    @Override
    public Completable setAppScenario(ApplicationScenario appScenario) {
        // appScenario.toInt() runs inside the lambda. A null argument therefore surfaces as an
        // error when subscribing, not when setAppScenario is called.
        return Completable.create(emitter -> device.setAppScenario(appScenario.toInt(),
                new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0002Sentence> getAppScenario() {
        // A Single takes only the first reply; RxJava ignores any later signals on the emitter.
        // The reply is parsed by EFR0002Parser.
        return Single.<String>create(emitter -> device.getAppScenario(new SingleStringObserverTransport(emitter)))
                .map(EFR0002Parser::new);
    }

    @Override
    public Single<EFR0003Sentence> getAppVersion() {
        return Single.<String>create(emitter -> device.getAppVersion(new SingleStringObserverTransport(emitter)))
                .map(EFR0003Parser::new);
    }

    @Override
    public Completable reset(DeviceReset type) {
        // Nothing is sent until subscription. Resubscribing, for example through retry, sends the
        // reset again.
        return Completable.create(emitter -> device.reset(type.toInt(), new CompletableObserverTransport(emitter)));
    }

    @Override
    public Completable setBaudrateComPort(ComPorts port, BaudratePorts code) {
        // The two ints are passed in the order port, then baud code.
        return Completable.create(emitter -> device.setBaudrateComPort(port.toInt(),
                code.toInt(), new CompletableObserverTransport(emitter)));
    }

    /**
     * Firmware
     */
    @Override
    public Observable<Progress> updateFirmwareBundle(Uri firmwareBundlePathUri, boolean internal) {
        // The Uri is not opened here. It crosses the binder as is, and upload progress comes back
        // as a stream of Progress items.
        return Observable.create(emitter -> device.updateFirmwareBundle(firmwareBundlePathUri, internal,
                new ProgressObserverTransport(emitter)));
    }

    @Override
    public Observable<Progress> updateFirmwareRaw(Uri rawFilePathUri) {
        // Raw-file variant: it has no internal flag and takes only the Uri and the progress
        // callback.
        return Observable.create(emitter -> device.updateFirmwareRaw(rawFilePathUri,
                new ProgressObserverTransport(emitter)));
    }

    @Override
    public Completable setTransparentModeParams(GnssSaveFlag gnssSaveFlag, Device device, int timeout) {
        // The parameter device, which is converted with toInt, shadows the field. The remote call
        // must therefore go through this.device, and renaming either one would change which object
        // is used.
        return Completable.create(emitter -> this.device.setTransparentModeParams(gnssSaveFlag.toInt(),
                device.toInt(), timeout, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Completable setDeviceId(int deviceId) {
        // deviceId is forwarded unchanged.
        return Completable.create(emitter -> device.setDeviceId(deviceId,
                new CompletableObserverTransport(emitter)));
    }

    @Override
    public Observable<Progress> updateModuleFirmware(Uri firmwareBundlePathUri, Device device,
                                                     boolean internal, boolean formatOnFail) {
        // The same shadowing applies here. The remote arguments are the Uri, the module int,
        // internal, formatOnFail and the callback, in that order.
        return Observable.create(emitter -> this.device.updateModuleFirmware(firmwareBundlePathUri,
                device.toInt(), internal, formatOnFail, new ProgressObserverTransport(emitter)));
    }

    @Override
    public Observable<Progress> updateGnssFirmware(Uri firmwarePathUri, DeviceGps deviceGps,
                                                   boolean internal, boolean formatOnFail) {
        // The target receiver is selected by deviceGps.toInt().
        return Observable.create(emitter -> device.updateGnssFirmware(firmwarePathUri, deviceGps.toInt(),
                internal, formatOnFail, new ProgressObserverTransport(emitter)));
    }

    @Override
    public Observable<Progress> updateWiFiFirmware(Uri firmwarePathUri, DeviceWiFi deviceWiFi,
                                                   boolean deleteRestFiles, boolean formatOnFail) {
        // deleteRestFiles sits where internal appears in the other firmware calls. Because both
        // are boolean, a swap would still compile.
        return Observable.create(emitter -> device.updateWiFiFirmware(firmwarePathUri, deviceWiFi.toInt(),
                deleteRestFiles, formatOnFail, new ProgressObserverTransport(emitter)));
    }

    /**
     * BT
     */
    @Override
    public Completable setBtName(String suffix, char randomSymbol) {
        // The suffix and the char are forwarded unchanged.
        return Completable.create(emitter -> device.setBtName(suffix, randomSymbol,
                new CompletableObserverTransport(emitter)));
    }

    /**
     * GNSS
     */
    @Override
    public Single<EFR0201Sentence> getGnssVersion() {
        // The no-argument query is parsed with EFR0201Parser.
        return Single.<String>create(emitter -> device.getGnssVersion(new SingleStringObserverTransport(emitter)))
                .map(EFR0201Parser::new);
    }

    @Override
    public Single<EFR0201V6Sentence> getGnssVersion(DeviceGps deviceGps) {
        // This overload calls the remote getGnssVersionV6 method and parses with EFR0201V6Parser.
        // As a result, the two getGnssVersion overloads yield different sentence types.
        return Single.<String>create(emitter -> device.getGnssVersionV6(deviceGps.toInt(),
                new SingleStringObserverTransport(emitter))).map(EFR0201V6Parser::new);
    }

    @Override
    public Single<EFR0202Sentence> getReceiverMode() {
        return Single.<String>create(emitter -> device.getReceiverMode(new SingleStringObserverTransport(emitter)))
                .map(EFR0202Parser::new);
    }

    @Override
    public Completable setReceiverMode(GnssSaveFlag gnssSaveFlag, ReceiverMode receiverMode) {
        // The GnssSaveFlag comes first, as in the other GNSS setters here; both enums are
        // converted inside the lambda.
        return Completable.create(emitter -> device.setReceiverMode(gnssSaveFlag.toInt(), receiverMode.toInt(),
                new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0204Sentence> getPositionUpdateRate() {
        return Single.<String>create(emitter -> device.getPositionUpdateRate(new SingleStringObserverTransport(emitter)))
                .map(EFR0204Parser::new);
    }

    @Override
    public Completable setPositionUpdateRate(GnssSaveFlag gnssSaveFlag, byte iterationRate) {
        // The byte rate is forwarded without a range check.
        return Completable.create(emitter -> device.setPositionUpdateRate(gnssSaveFlag.toInt(), iterationRate,
                new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0206Sentence> getConstellationType() {
        return Single.<String>create(emitter -> device.getConstellationType(new SingleStringObserverTransport(emitter)))
                .map(EFR0206Parser::new);
    }

    @Override
    public Completable setConstellationType(GnssSaveFlag gnssSaveFlag, int constellationMask) {
        // The constellation mask is passed as a raw int, with no validation here.
        return Completable.create(emitter -> device.setConstellationType(gnssSaveFlag.toInt(),
                constellationMask, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0208Sentence> getSbasMode() {
        return Single.<String>create(emitter -> device.getSbasMode(new SingleStringObserverTransport(emitter)))
                .map(EFR0208Parser::new);
    }

    @Override
    public Completable setSbasMode(boolean on, SbasModeRanging mode, int prn1, boolean testMode,
                                   int prn2, int prn3) {
        // Only mode is converted. The PRN values and flags go through in their declared order.
        return Completable.create(emitter -> device.setSbasMode(on, mode.toInt(), prn1, testMode, prn2,
                prn3, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR020ASentence> getRtkModeParams() {
        return Single.<String>create(emitter -> device.getRtkModeParams(new SingleStringObserverTransport(emitter)))
                .map(EFR020AParser::new);
    }

    @Override
    public Completable setRoverOpFunc(GnssSaveFlag gnssSaveFlag, RoverOpFunction roverOpFunction) {
        // Both enums are converted to ints, the save flag first.
        return Completable.create(emitter -> device.setRoverOpFunc(gnssSaveFlag.toInt(),
                roverOpFunction.toInt(), new CompletableObserverTransport(emitter)));
    }

    @Override
    public Completable setBaseStatic(GnssSaveFlag gnssSaveFlag, double latitude, double longitude, float elevation) {
        // Elevation is a float here, while setPvtStatic takes a double. Values are forwarded
        // unchanged.
        return Completable.create(emitter -> device.setBaseStatic(gnssSaveFlag.toInt(), latitude, longitude,
                elevation, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Completable setBaseSurvey(GnssSaveFlag gnssSaveFlag, int surveyDuration, int accuracy) {
        // surveyDuration and accuracy are forwarded unchanged.
        return Completable.create(emitter -> device.setBaseSurvey(gnssSaveFlag.toInt(), surveyDuration,
                accuracy, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR020ESentence> getPvtModeParams() {
        return Single.<String>create(emitter -> device.getPvtModeParams(new SingleStringObserverTransport(emitter)))
                .map(EFR020EParser::new);
    }

    @Override
    public Completable setPvtStatic(GnssSaveFlag gnssSaveFlag, double latitude, double longitude, double elevation) {
        // All three coordinates are doubles, forwarded unchanged.
        return Completable.create(emitter -> device.setPvtStatic(gnssSaveFlag.toInt(), latitude,
                longitude, elevation, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Completable setPvtSurvey(GnssSaveFlag gnssSaveFlag, int surveyDuration, int accuracy) {
        // Same argument layout as setBaseSurvey, but sent through the PVT remote method.
        return Completable.create(emitter -> device.setPvtSurvey(gnssSaveFlag.toInt(), surveyDuration,
                accuracy, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Completable glonassRecalculate() {
        // The only argument is the completion callback.
        return Completable.create(emitter -> device.glonassRecalculate(new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0212Sentence> getBinaryMeasurementDataOutput() {
        return Single.<String>create(emitter -> device.getBinaryMeasurementDataOutput(new SingleStringObserverTransport(emitter)))
                .map(EFR0212Parser::new);
    }

    @Override
    public Completable setBinaryMeasurementDataOutput(GnssSaveFlag gnssSaveFlag, GnssBinaryMeasurementRate gnssBinaryMeasurementRate,
                                                      boolean output, boolean extended, boolean satData, boolean signalLevel, int code,
                                                      boolean innerChannel) {
        // Five of the value arguments are boolean and are forwarded by position. The order must
        // match IFieldBEE, since a swap would still compile.
        return Completable.create(emitter -> device.setBinaryMeasurementDataOutput(gnssSaveFlag.toInt(),
                gnssBinaryMeasurementRate.toInt(), output, extended, satData, signalLevel, code,
                innerChannel, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0214Sentence> getRtcmMeasurementDataOutput() {
        return Single.<String>create(emitter -> device.getRtcmMeasurementDataOutput(new SingleStringObserverTransport(emitter)))
                .map(EFR0214Parser::new);
    }

    @Override
    public Completable setRtcmMeasurementDataOutput(GnssSaveFlag gnssSaveFlag, boolean output, GnssBinaryMeasurementRate gnssBinaryMeasurementRate, boolean rtcm1,
                                                    boolean rtcm2, boolean rtcm3, boolean rtcm4, boolean rtcm9, boolean rtcm16) {
        // Here output comes before the rate, whereas in setBinaryMeasurementDataOutput the rate
        // comes first. Each call mirrors its own parameter list.
        return Completable.create(emitter -> device.setRtcmMeasurementDataOutput(gnssSaveFlag.toInt(), output,
                gnssBinaryMeasurementRate.toInt(), rtcm1, rtcm2, rtcm3, rtcm4, rtcm9, rtcm16, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0216Sentence> getElevationCnrMask() {
        return Single.<String>create(emitter -> device.getElevationCnrMask(new SingleStringObserverTransport(emitter)))
                .map(EFR0216Parser::new);
    }

    @Override
    public Completable setElevationMask(GnssSaveFlag gnssSaveFlag, ElevationCnrMode elevationCnrMode,
                                        byte elevAngle, byte cnr) {
        // The angle and CNR bytes are forwarded unchanged after the mode conversion.
        return Completable.create(emitter -> device.setElevationMask(gnssSaveFlag.toInt(),
                elevationCnrMode.toInt(), elevAngle, cnr, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR021BSentence> getNMEADelay() {
        return Single.<String>create(emitter -> device.getNMEADelay(new SingleStringObserverTransport(emitter)))
                .map(EFR021BParser::new);
    }

    @Override
    public Completable setNMEADelay(int gga, int gsa, int gsv, int gll, int rmc, int vtg,
                                    int zda, int gns, int gbs, int grs, int dtm, int gst) {
        // Twelve int delays are passed in the order gga through gst. They all share a type, so the
        // compiler cannot catch a reordering.
        return Completable.create(emitter -> device.setNMEADelay(gga, gsa, gsv, gll,
                rmc, vtg, zda, gns, gbs, grs, dtm,
                gst, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0307Sentence> getRadioChannel() {
        return Single.<String>create(emitter -> device.getRadioChannel(new SingleStringObserverTransport(emitter)))
                .map(EFR0307Parser::new);
    }

    @Override
    public Observable<Progress> setRadioChannel(int frequency, RadioRegion radioRegion) {
        // Unlike most setters, this one reports through a Progress stream rather than a
        // Completable.
        return Observable.create(emitter -> device.setRadioChannel(frequency, radioRegion.toInt(),
                new ProgressObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0309Sentence> getDutyCycle() {
        return Single.<String>create(emitter -> device.getDutyCycle(new SingleStringObserverTransport(emitter)))
                .map(EFR0309Parser::new);
    }

    @Override
    public Observable<Progress> setDutyCycle(int duty) {
        // The duty value is forwarded unchanged; progress is streamed as for setRadioChannel.
        return Observable.create(emitter -> device.setDutyCycle(duty, new ProgressObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0112Sentence> getNMEAOutputMode() {
        return Single.<String>create(emitter -> device.getNMEAOutputMode(new SingleStringObserverTransport(emitter)))
                .map(EFR0112Parser::new);
    }

    @Override
    public Observable<Progress> setNMEAOutputMode(int mode) {
        // mode is a raw int rather than an enum, so no conversion happens here.
        return Observable.create(emitter -> device.setNMEAOutputMode(mode, new ProgressObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0401Sentence> getWifiVersion() {
        return Single.<String>create(emitter -> device.getWifiVersion(new SingleStringObserverTransport(emitter)))
                .map(EFR0401Parser::new);
    }

    @Override
    public Single<EFR0402Sentence> getWifiMode() {
        return Single.<String>create(emitter -> device.getWifiMode(new SingleStringObserverTransport(emitter)))
                .map(EFR0402Parser::new);
    }

    @Override
    public Completable setWifiMode(WifiMode wifiMode) {
        // Only the WifiMode is converted before the remote call.
        return Completable.create(emitter -> device.setWifiMode(wifiMode.toInt(), new CompletableObserverTransport(emitter)));
    }

    @Override
    public Single<EFR0404Sentence> getWifiConfig() {
        return Single.<String>create(emitter -> device.getWifiConfig(new SingleStringObserverTransport(emitter)))
                .map(EFR0404Parser::new);
    }

    @Override
    public Completable setWifiConfig(WifiMode wifiMode, String imei, int iperfTcpPort, String iperfUdp, int iperfUpdPort, String host, int port, String user, String password, String ssid, String country, String stationPassword, String address, String mask, String gateway) {
        // wifiMode is converted, and the remaining fourteen values are forwarded in declaration
        // order. Many of them are Strings or ints, so positional mistakes would compile.
        return Completable.create(emitter -> device.setWifiConfig(wifiMode.toInt(), imei, iperfTcpPort,
                iperfUdp, iperfUpdPort, host, port, user, password, ssid, country, stationPassword,
                address, mask, gateway, new CompletableObserverTransport(emitter)));
    }

    @Override
    public Observable<EFRFC05Sentence> getCriticalErrorStatus() {
        // This is an Observable, not a Single. Every pushed string is parsed into an
        // EFRFC05Sentence, and a parse failure terminates the stream.
        return Observable.<String>create(emitter -> device.getCriticalErrorStatus(new StringObserverTransport(emitter)))
                .map(EFRFC05Parser::new);
    }
}
