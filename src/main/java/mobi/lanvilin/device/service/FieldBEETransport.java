/*
 * Exposes a FieldBEE device over binder by implementing the IFieldBEE stub. Each call converts
 * plain int codes into the device's enum types and calls the matching FieldBEE method. It then
 * subscribes a transport adapter that forwards results to the remote observer. Sentence replies
 * are turned into their string form before they cross the process boundary, and some long-running
 * operations report Progress instead of a simple completion. Apart from the request timeout getter
 * and setter, results arrive only through the observers.
 */
package mobi.lanvilin.device.service;

import android.net.Uri;
import android.os.RemoteException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.utils.BaudratePorts;
import mobi.lanvilin.device.utils.ComPorts;

import net.sf.marineapi.nmea.sentence.Sentence;
import net.sf.marineapi.nmea.util.efr.ApplicationScenario;
import net.sf.marineapi.nmea.util.efr.DeviceGps;
import net.sf.marineapi.nmea.util.efr.DeviceWiFi;
import net.sf.marineapi.nmea.util.efr.ElevationCnrMode;
import net.sf.marineapi.nmea.util.efr.RadioRegion;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;
import net.sf.marineapi.nmea.util.efr.RoverOpFunction;
import net.sf.marineapi.nmea.util.efr.SbasModeRanging;
import net.sf.marineapi.nmea.util.efr.WifiMode;

class FieldBEETransport extends IFieldBEE.Stub {
    /**
     * The one device that every call delegates to; the transport keeps no other state.
     */
    private final FieldBEE device;

    FieldBEETransport(FieldBEE device) {
        this.device = device;
    }

    @Override
    public long getRequestTimeout() throws RemoteException {
        // Synchronous pass-through: the value comes back directly over binder rather than through
        // an observer.
        return device.getRequestTimeout();
    }

    @Override
    public void setRequestTimeout(long timeout) throws RemoteException {
        device.setRequestTimeout(timeout);
    }

    @Override
    public void getData(IStringObserver observer) throws RemoteException {
        // Raw string output is streamed unchanged, so no sentence conversion is needed.
        subscribeStringObserver(device.getData(), observer);
    }

    @Override
    public void getProtocolVersion(IIntegerObserver observer) throws RemoteException {
        // Each emitted integer goes through IntegerObserverTransport, the same adapter that
        // subscribeIntegerObserver uses.
        device.getProtocolVersion().subscribe(new IntegerObserverTransport(observer));
    }

    @Override
    public void getStatus(IStringObserver observer) throws RemoteException {
        // Status is a stream, so each sentence is sent in its string form through the stream
        // adapter.
        subscribeSentenceObserver(device.getStatus(), observer);
    }

    @Override
    public void setAppScenario(int applicationScenario, ICompletableObserver observer) throws RemoteException {
        // The int code is converted with ApplicationScenario.valueOf before the call, and the
        // observer hears only completion or error.
        subscribeCompletable(device.setAppScenario(ApplicationScenario.valueOf(applicationScenario)), observer);
    }

    @Override
    public void getAppScenario(ISingleStringObserver observer) throws RemoteException {
        // The single reply sentence is converted to its string before it reaches the remote
        // observer.
        subscribeSentenceSingle(device.getAppScenario(), observer);
    }

    @Override
    public void getAppVersion(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getAppVersion(), observer);
    }

    @Override
    public void reset(int deviceReset, ICompletableObserver observer) throws RemoteException {
        // The reset kind crosses binder as an int and is turned into FieldBEE.DeviceReset here.
        subscribeCompletable(device.reset(FieldBEE.DeviceReset.valueOf(deviceReset)), observer);
    }

    @Override
    public void updateFirmwareBundle(Uri uri, boolean forceUpdate, IProgressObserver observer) throws RemoteException {
        // The Uri and force flag are forwarded as received, and progress updates come back through
        // ProgressObserverTransport.
        subscribeProgressObserver(device.updateFirmwareBundle(uri, forceUpdate), observer);
    }

    @Override
    public void updateFirmwareRaw(Uri uri, IProgressObserver observer) throws RemoteException {
        subscribeProgressObserver(device.updateFirmwareRaw(uri), observer);
    }

    @Override
    public void setBaudrateComPort(int comPort, int baudrate, ICompletableObserver observer) throws RemoteException {
        // Both ints are converted in argument order: the port with ComPorts.valueOf and the rate
        // with BaudratePorts.valueOf.
        subscribeCompletable(device.setBaudrateComPort(ComPorts.valueOf(comPort), BaudratePorts.valueOf(baudrate)), observer);
    }

    @Override
    public void setTransparentModeParams(int flag, int port, int value, ICompletableObserver observer) throws RemoteException {
        // Only flag and port are converted; value is forwarded as a raw int.
        subscribeCompletable(device.setTransparentModeParams(FieldBEE.GnssSaveFlag.valueOf(flag), FieldBEE.Device.valueOf(port), value), observer);
    }

    @Override
    public void setDeviceId(int deviceId, ICompletableObserver observer) throws RemoteException {
        subscribeCompletable(device.setDeviceId(deviceId), observer);
    }

    @Override
    public void updateModuleFirmware(Uri uri, int device, boolean eraseAndFlash, boolean forceUpdate, IProgressObserver observer) throws RemoteException {
        // The device parameter shadows the field, so this.device is needed to reach the wrapped
        // FieldBEE; the parameter itself becomes a FieldBEE.Device.
        subscribeProgressObserver(this.device.updateModuleFirmware(uri, FieldBEE.Device.valueOf(device), eraseAndFlash, forceUpdate), observer);
    }

    @Override
    public void updateGnssFirmware(Uri uri, int device, boolean eraseAndFlash, boolean forceUpdate, IProgressObserver observer) throws RemoteException {
        // Same shadowing as updateModuleFirmware, but here the int selects a DeviceGps.
        subscribeProgressObserver(this.device.updateGnssFirmware(uri, DeviceGps.valueOf(device), eraseAndFlash, forceUpdate), observer);
    }

    @Override
    public void updateWiFiFirmware(Uri uri, int device, boolean eraseAndFlash, boolean forceUpdate, IProgressObserver observer) throws RemoteException {
        // Same shadowing again; the int selects a DeviceWiFi target.
        subscribeProgressObserver(this.device.updateWiFiFirmware(uri, DeviceWiFi.valueOf(device), eraseAndFlash, forceUpdate), observer);
    }

    @Override
    public void setBtName(String deviceId, char index, ICompletableObserver observer) throws RemoteException {
        // The index is a char and is passed straight through together with the name string.
        subscribeCompletable(device.setBtName(deviceId, index), observer);
    }

    @Override
    public void getGnssVersion(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getGnssVersion(), observer);
    }

    @Override
    public void getGnssVersionV6(int deviceGps, ISingleStringObserver observer) throws RemoteException {
        // Calls the getGnssVersion overload that takes a DeviceGps, while getGnssVersion above
        // uses the overload with no arguments.
        subscribeSentenceSingle(device.getGnssVersion(DeviceGps.valueOf(deviceGps)), observer);
    }

    @Override
    public void getReceiverMode(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getReceiverMode(), observer);
    }

    @Override
    public void setReceiverMode(int flag, int mode, ICompletableObserver observer) throws RemoteException {
        // flag becomes a GnssSaveFlag, as in every setter here that takes one, and mode becomes a
        // ReceiverMode.
        subscribeCompletable(device.setReceiverMode(FieldBEE.GnssSaveFlag.valueOf(flag), ReceiverMode.valueOf(mode)), observer);
    }

    @Override
    public void getPositionUpdateRate(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getPositionUpdateRate(), observer);
    }

    @Override
    public void setPositionUpdateRate(int flag, byte value, ICompletableObserver observer) throws RemoteException {
        // The rate value arrives as a byte and is neither converted nor range-checked here.
        subscribeCompletable(device.setPositionUpdateRate(FieldBEE.GnssSaveFlag.valueOf(flag), value), observer);
    }

    @Override
    public void getConstellationType(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getConstellationType(), observer);
    }

    @Override
    public void setConstellationType(int flag, int value, ICompletableObserver observer) throws RemoteException {
        // Unlike most setters here, the constellation value stays a raw int instead of becoming an
        // enum.
        subscribeCompletable(device.setConstellationType(FieldBEE.GnssSaveFlag.valueOf(flag), value), observer);
    }

    @Override
    public void getSbasMode(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getSbasMode(), observer);
    }

    @Override
    public void setSbasMode(boolean enable, int rangingMode, int region, boolean autoChannelSelection, int channel1, int channel2, ICompletableObserver observer) throws RemoteException {
        // Only rangingMode is converted, to SbasModeRanging; region and both channel numbers stay
        // raw ints.
        subscribeCompletable(device.setSbasMode(enable, SbasModeRanging.valueOf(rangingMode),
                region, autoChannelSelection, channel1, channel2), observer);
    }

    @Override
    public void getRtkModeParams(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getRtkModeParams(), observer);
    }

    @Override
    public void setRoverOpFunc(int flag, int func, ICompletableObserver observer) throws RemoteException {
        // Both codes are converted: flag to GnssSaveFlag and func to RoverOpFunction.
        subscribeCompletable(device.setRoverOpFunc(FieldBEE.GnssSaveFlag.valueOf(flag), RoverOpFunction.valueOf(func)), observer);
    }

    @Override
    public void setBaseStatic(int flag, double latitude, double longitude, float altitude, ICompletableObserver observer) throws RemoteException {
        // Altitude is a float here, while setPvtStatic takes a double; each is forwarded in the
        // type it arrives in.
        subscribeCompletable(device.setBaseStatic(FieldBEE.GnssSaveFlag.valueOf(flag),
                latitude, longitude, altitude), observer);
    }

    @Override
    public void setBaseSurvey(int flag, int time, int accuracy, ICompletableObserver observer) throws RemoteException {
        // time and accuracy are passed as raw ints, in that order.
        subscribeCompletable(device.setBaseSurvey(FieldBEE.GnssSaveFlag.valueOf(flag), time, accuracy), observer);
    }

    @Override
    public void getPvtModeParams(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getPvtModeParams(), observer);
    }

    @Override
    public void setPvtStatic(int flag, double latitude, double longitude, double altitude, ICompletableObserver observer) throws RemoteException {
        // Latitude, longitude and altitude are all doubles and are forwarded unchanged, in that
        // order.
        subscribeCompletable(device.setPvtStatic(FieldBEE.GnssSaveFlag.valueOf(flag),
                latitude, longitude, altitude), observer);
    }

    @Override
    public void setPvtSurvey(int flag, int time, int accuracy, ICompletableObserver observer) throws RemoteException {
        subscribeCompletable(device.setPvtSurvey(FieldBEE.GnssSaveFlag.valueOf(flag),
                time, accuracy), observer);
    }

    @Override
    public void glonassRecalculate(ICompletableObserver observer) throws RemoteException {
        // Takes no arguments, and only completion or error reaches the observer.
        subscribeCompletable(device.glonassRecalculate(), observer);
    }

    @Override
    public void getBinaryMeasurementDataOutput(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getBinaryMeasurementDataOutput(), observer);
    }

    @Override
    public void setBinaryMeasurementDataOutput(int flag, int rate, boolean rawData, boolean effMeasData, boolean rawEphemeris, boolean comprEphemeris, int logMask, boolean glonassAux1, ICompletableObserver observer) throws RemoteException {
        // Four booleans follow the rate in a fixed order. Because they share a type, swapping two
        // would still compile, so the order must match FieldBEE's signature exactly.
        subscribeCompletable(device.setBinaryMeasurementDataOutput(FieldBEE.GnssSaveFlag.valueOf(flag),
                FieldBEE.GnssBinaryMeasurementRate.valueOf(rate), rawData, effMeasData, rawEphemeris, comprEphemeris, logMask, glonassAux1), observer);
    }

    @Override
    public void getRtcmMeasurementDataOutput(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getRtcmMeasurementDataOutput(), observer);
    }

    @Override
    public void setRtcmMeasurementDataOutput(int flag, boolean calculationRequired, int rate, boolean singleFrequency, boolean fullPseudoranges, boolean pseudoranges, boolean gloAux, boolean comprEphemeris, boolean msm, ICompletableObserver observer) throws RemoteException {
        // The rate uses the same GnssBinaryMeasurementRate enum as the binary output setter. The
        // seven booleans must keep FieldBEE's order, since the compiler cannot catch a swap.
        subscribeCompletable(device.setRtcmMeasurementDataOutput(FieldBEE.GnssSaveFlag.valueOf(flag),
                calculationRequired, FieldBEE.GnssBinaryMeasurementRate.valueOf(rate), singleFrequency,
                fullPseudoranges, pseudoranges, gloAux, comprEphemeris, msm), observer);
    }

    @Override
    public void getElevationCnrMask(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getElevationCnrMask(), observer);
    }

    @Override
    public void setElevationMask(int flag, int mode, byte elevationCutoff, byte cnrMask, ICompletableObserver observer) throws RemoteException {
        // mode becomes an ElevationCnrMode, and the cutoff and CNR mask bytes pass through
        // unchanged.
        subscribeCompletable(device.setElevationMask(FieldBEE.GnssSaveFlag.valueOf(flag),
                ElevationCnrMode.valueOf(mode), elevationCutoff, cnrMask), observer);
    }

    @Override
    public void getNMEADelay(ISingleStringObserver observer) throws RemoteException {
        // The single reply is turned into a string, as in the other getters.
        subscribeSentenceSingle(device.getNMEADelay(), observer);
    }

    @Override
    public void setNMEADelay(int gga, int gsa, int gsv, int gll, int rmc, int vtg, int zda, int gns, int gbs, int grs, int dtm, int gst, ICompletableObserver observer) throws RemoteException {
        // The twelve delays are passed in order, so gga lands in FieldBEE's first delay
        // parameter.
        subscribeCompletable(device.setNMEADelay(gga, gsa, gsv, gll, rmc, vtg, zda, gns, gbs, grs, dtm, gst), observer);
    }

    @Override
    public void getRadioChannel(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getRadioChannel(), observer);
    }

    @Override
    public void setRadioChannel(int radioChannel, int region, IProgressObserver observer) throws RemoteException {
        // This setter reports Progress rather than a bare completion, and region is converted with
        // RadioRegion.valueOf.
        subscribeProgressObserver(device.setRadioChannel(radioChannel, RadioRegion.valueOf(region)), observer);
    }

    @Override
    public void getDutyCycle(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getDutyCycle(), observer);
    }

    @Override
    public void setDutyCycle(int power, IProgressObserver observer) throws RemoteException {
        // Also reported as Progress; power is forwarded as a raw int.
        subscribeProgressObserver(device.setDutyCycle(power), observer);
    }

    @Override
    public void getNMEAOutputMode(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getNMEAOutputMode(), observer);
    }

    @Override
    public void setNMEAOutputMode(int value, IProgressObserver observer) throws RemoteException {
        // A setter that reports Progress; the mode value stays a raw int.
        subscribeProgressObserver(device.setNMEAOutputMode(value), observer);
    }

    @Override
    public void getWifiVersion(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getWifiVersion(), observer);
    }

    @Override
    public void getWifiMode(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getWifiMode(), observer);
    }

    @Override
    public void setWifiMode(int value, ICompletableObserver observer) throws RemoteException {
        // The int code is converted with WifiMode.valueOf.
        subscribeCompletable(device.setWifiMode(WifiMode.valueOf(value)), observer);
    }

    @Override
    public void getWifiConfig(ISingleStringObserver observer) throws RemoteException {
        subscribeSentenceSingle(device.getWifiConfig(), observer);
    }

    @Override
    public void setWifiConfig(int wifiMode, String ssid, int authenticationType, String password, int encryptionType, String userName, int port, String host, String path, String proxyHost, String proxyPort, String logon, String eapMode, String eapMode1, String domainName, ICompletableObserver observer) throws RemoteException {
        // Only wifiMode is converted, and the other fourteen values are forwarded by position.
        // Since most of them are Strings, a swap in order would compile without warning. Note that
        // port is an int while proxyPort is a String.
        subscribeCompletable(device.setWifiConfig(
                WifiMode.valueOf(wifiMode),
                ssid,
                authenticationType,
                password,
                encryptionType,
                userName,
                port,
                host,
                path,
                proxyHost,
                proxyPort,
                logon,
                eapMode,
                eapMode1,
                domainName
        ), observer);
    }

    @Override
    public void getCriticalErrorStatus(IStringObserver observer) throws RemoteException {
        // Unlike the getters that return a single reply, critical error status is a stream, so
        // each sentence is forwarded as a string as it arrives.
        subscribeSentenceObserver(device.getCriticalErrorStatus(), observer);
    }


    private static void subscribeIntegerObserver(Observable<Integer> observable, IIntegerObserver observer) {
        // Adapts an integer stream to the remote observer through IntegerObserverTransport.
        observable.subscribe(new IntegerObserverTransport(observer));
    }

    private static void subscribeProgressObserver(Observable<Progress> observable, IProgressObserver observer) {
        // Forwards each Progress value to the remote observer through ProgressObserverTransport.
        observable.subscribe(new ProgressObserverTransport(observer));
    }

    private static void subscribeStringObserver(Observable<String> observable, IStringObserver observer) {
        // The common end point for string streams, including sentence streams after conversion.
        observable.subscribe(new StringObserverTransport(observer));
    }

    private static void subscribeSentenceObserver(Observable<? extends Sentence> observable, IStringObserver observer) {
        // Maps each sentence to its toString form and then reuses the string path; errors pass
        // through map unchanged.
        subscribeStringObserver(observable.map(Sentence::toString), observer);
    }

    private static void subscribeSentenceSingle(Single<? extends Sentence> single, ISingleStringObserver observer) {
        // Because the mapping happens before subscribing, the remote observer only ever receives
        // strings; an error from the single skips map and reaches the adapter directly.
        single.map(Sentence::toString).subscribe(new SingleStringObserverTransport(observer));
    }

    private static void subscribeCompletable(Completable completable, ICompletableObserver observer) {
        // The adapter passes completion or error on to the remote observer.
        completable.subscribe(new CompletableObserverTransport(observer));
    }
}
