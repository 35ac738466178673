/*
 * Implements the FieldBEE contract by layering EFR request and response handling over the NMEA
 * reading inherited from NmeaGpsDeviceImpl. When the parent starts reading on a new
 * SentenceReader, startReadInternal builds an EfrProtocolIn and an EfrProtocolProcessor for it and
 * publishes the pair through linkSubject; stopReadInternal publishes an empty list. Each request
 * waits in link() for a published pair, builds an EfrBinaryRequest with the last seen device id
 * and the processor's protocol version, and is written through one shared ProtocolOut. Replies
 * come back as Single, Completable or Progress streams.
 */
package mobi.lanvilin.device.nmea;

import android.content.Context;
import android.net.Uri;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobi.lanvilin.device.connection.AbsConnection;
import mobi.lanvilin.device.exception.DeviceException;
import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.protocol.ProtocolOut;
import mobi.lanvilin.device.protocol.efr.EfrBinaryRequest;
import mobi.lanvilin.device.protocol.efr.EfrProtocolIn;
import mobi.lanvilin.device.protocol.efr.EfrProtocolProcessor;
import mobi.lanvilin.device.protocol.efr.Operation;
import mobi.lanvilin.device.protocol.efr.Operations;
import mobi.lanvilin.device.protocol.efr.Params;
import mobi.lanvilin.device.utils.BaudratePorts;
import mobi.lanvilin.device.utils.ComPorts;

import net.sf.marineapi.nmea.io.SentenceReader;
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
import net.sf.marineapi.nmea.sentence.EFRSentence;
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
 * FieldBEE receiver: the NMEA device plus EFR configuration. Requests wait until the link is
 * CONNECTED; each reader gets its own EFR stack. Request parameters, after the 9-byte header
 * (see Crc8):
 * u8 enums/flags/bools (save flag first where the call has one), u16 ports and baud codes,
 * u32 device id, durations and sizes, IEEE doubles/float for positions, IPs as 4 bytes, strings as
 * u8 length + ASCII, authorizations as u8 length + Base64("login:password"); firmware fragments are
 * u32 offset + u16 length + the bytes, zero padded to 4.
 */
public class FieldBEEImpl extends NmeaGpsDeviceImpl implements FieldBEE {
    /**
     * At most 256 bytes per fragment: a 1000-byte image goes as 256, 256, 256 and 232 bytes.
     */
    private static final int FW_FRAGMENT_SIZE = 256;

    private final Context context;
    /**
     * Shared by every link; the lambda asks getConnection() for its output stream each time
     * ProtocolOut invokes it, rather than holding one stream.
     */
    private final ProtocolOut<EfrBinaryRequest> protocolOut;
    /**
     * Holds zero or one Link. As a BehaviorSubject it replays the current list, so link() resolves
     * at once when a link exists and otherwise waits for the next one.
     */
    private final BehaviorSubject<List<Link>> linkSubject = BehaviorSubject.createDefault(Collections.emptyList());
    /**
     * The reader the current Link belongs to, compared by identity so that a second Link is never
     * built for the same reader.
     */
    private SentenceReader linkReader;
    /**
     * Last device id reported by any received EFR sentence, 0 until one arrives; volatile because
     * the receive subscription writes it while request building reads it.
     */
    private volatile int deviceId;
    /**
     * Milliseconds, applied by single() only to operations that declare no timeout of their own;
     * the default is 5 s.
     */
    private volatile long requestTimeout = 5000;

    /**
     * The inbound parser plus the processor that sends requests and matches replies, both built
     * for one reader.
     */
    private static class Link {
        final EfrProtocolIn protocolIn;
        final EfrProtocolProcessor processor;

        Link(EfrProtocolIn protocolIn, EfrProtocolProcessor processor) {
            this.protocolIn = protocolIn;
            this.processor = processor;
        }
    }

    /**
     * Appends a request's parameters; it receives the link's protocol version so an encoding can
     * follow that version, as DeviceGpsVersion does.
     */
    private interface Params1<T extends EFRSentence> {
        EfrBinaryRequest.Builder<T> apply(EfrBinaryRequest.Builder<T> builder, int version);
    }

    public FieldBEEImpl(Context context, AbsConnection connection, Logger logger) {
        super(context, connection, logger);
        this.context = context;
        protocolOut = new ProtocolOut<>(() -> getConnection().getOutputStream());
    }

    @Override
    protected void startReadInternal() {
        // The parent runs first, so the check below sees the reader field as the parent left it.
        super.startReadInternal();
        // No reader means no Link; the same reader as before keeps its Link, so no second receive
        // subscription is made on it.
        if (reader != null && reader != linkReader) {
            linkReader = reader;
            EfrProtocolIn protocolIn = new EfrProtocolIn(reader);
            EfrProtocolProcessor processor = new EfrProtocolProcessor(protocolOut, protocolIn);
            // Every received sentence updates deviceId, so later requests address the device that
            // last answered; receive errors are only logged.
            protocolIn.receive().subscribe(s -> deviceId = (int) s.getDeviceId(), e -> logger.e("EFR", e));
            // Replaces any earlier Link; requests waiting in link() pick this one up.
            linkSubject.onNext(Collections.singletonList(new Link(protocolIn, processor)));
        }
    }

    @Override
    protected void stopReadInternal() {
        // Published before the parent stops, so requests that subscribe from now on wait for a new
        // link instead of taking the old one.
        linkSubject.onNext(Collections.emptyList());
        // Cleared so that the next start builds a fresh Link, even if the parent hands back the
        // same reader object.
        linkReader = null;
        super.stopReadInternal();
    }

    private Single<Link> link() {
        // Takes the first non-empty list, current or later, and its only Link; each subscription
        // resolves the link anew.
        return linkSubject.filter(l -> !l.isEmpty()).firstOrError().map(l -> l.get(0));
    }

    private <T extends EFRSentence> EfrBinaryRequest<T> build(Link l, Operation<T> operation, Params1<T> params) {
        // Addressed with deviceId as it stands when the request is built, which is after link()
        // has emitted for this subscription.
        EfrBinaryRequest.Builder<T> builder = l.processor.createRequest(operation, deviceId);
        // With null params, the request holds only what createRequest put into the builder.
        return (params == null ? builder : params.apply(builder, l.processor.getProtocolVersion())).build();
    }

    /**
     * Each subscription resolves the link and sends its own request; a link error or a failed
     * reply becomes the Single's error.
     */
    private <T extends EFRSentence> Single<T> single(Operation<T> operation, Params1<T> params) {
        return link().flatMap(l -> {
            Single<T> single = l.processor.requestSingle(build(l, operation, params));
            // An operation with its own non-zero timeout is returned as is. Only operations with 0
            // get requestTimeout here, and on expiry they fail with a DeviceException of kind
            // RESPONSE_TIMEOUT. requestTimeout is read when the link emits, so a change affects
            // later requests only.
            return operation.getTimeout() != 0 ? single : single.timeout(requestTimeout, TimeUnit.MILLISECONDS,
                    Single.error(() -> new DeviceException("Response timeout reached", DeviceException.DeviceError.RESPONSE_TIMEOUT)));
        });
    }

    private <T extends EFRSentence> Completable completable(Operation<T> operation, Params1<T> params) {
        // The reply sentence is dropped; only success or failure remains.
        return single(operation, params).ignoreElement();
    }

    private <T extends EFRSentence> Observable<Progress> timeoutProgress(int key, Operation<T> operation, Params1<T> params) {
        // Relabels the processor's progress with the caller's stage key, keeping its reserve flag
        // and value.
        return link().flatMapObservable(l -> l.processor.requestCompletableProgress(build(l, operation, params)))
                .map(p -> new Progress(key, p.isReserve, p.value));
    }

    @Override
    public Observable<EFR0000Sentence> getStatus() {
        // Merges the stream of EFR0000 sentences, solicited or not, with one STATUS request whose
        // own reply and errors are dropped. The result therefore emits only status sentences, and
        // a failed request does not end it.
        return link().flatMapObservable(l -> l.protocolIn.receive().ofType(EFR0000Sentence.class)
                .mergeWith(l.processor.request(build(l, Operations.STATUS, null)).ignoreElements().onErrorComplete()));
    }

    @Override
    public Single<EFR0003Sentence> getAppVersion() {
        return single(Operations.ASK_APP_VERSION, null);
    }

    @Override
    public Single<EFR0401Sentence> getWifiVersion() {
        return single(Operations.ASK_WIFI_VERSION, null);
    }

    @Override
    public Single<EFR0201Sentence> getGnssVersion() {
        return single(Operations.ASK_GNSS_VERSION, null);
    }

    @Override
    public Single<EFR0201V6Sentence> getGnssVersion(DeviceGps deviceGps) {
        // The module and the protocol version travel together, so the module byte can be encoded
        // according to the link's version.
        return single(Operations.ASK_GNSS_VERSION_V6,
                (b, v) -> b.param(Params.DEVICE_GPS_TO_BYTE, new Params.DeviceGpsVersion(deviceGps, v)));
    }

    @Override
    public Observable<EFRFC05Sentence> getCriticalErrorStatus() {
        // Only listens: FC05 sentences are passed on as they arrive, and no request is sent.
        return link().flatMapObservable(l -> l.protocolIn.receive().ofType(EFRFC05Sentence.class));
    }

    @Override
    public Observable<String> getData() {
        // Only listens: this is the current link's parsed data stream, and no request is sent.
        return link().flatMapObservable(l -> l.protocolIn.getData());
    }

    @Override
    public Single<EFR0307Sentence> getRadioChannel() {
        return single(Operations.ASK_RADIO_CHANNEL, null);
    }

    @Override
    public Observable<Progress> setRadioChannel(int channel, RadioRegion radioRegion) {
        // Progress comes under key 0; the channel goes first, then the region code, each as one
        // byte.
        return timeoutProgress(0, Operations.SET_RADIO_CHANNEL,
                (b, v) -> b.param(Params.INT_TO_BYTE, channel).param(Params.INT_TO_BYTE, radioRegion.toInt()));
    }

    @Override
    public Single<EFR0309Sentence> getDutyCycle() {
        return single(Operations.ASK_DUTY_CYCLE, null);
    }

    @Override
    public Observable<Progress> setDutyCycle(int dutyCycle) {
        return timeoutProgress(0, Operations.SET_DUTY_CYCLE, (b, v) -> b.param(Params.INT_TO_BYTE, dutyCycle));
    }

    @Override
    public Observable<Integer> getProtocolVersion() {
        // Resolves the link, then follows the processor's protocol version stream.
        return link().flatMapObservable(l -> l.processor.getProtocolVersionObservable());
    }

    @Override
    public long getRequestTimeout() {
        return requestTimeout;
    }

    @Override
    public void setRequestTimeout(long requestTimeout) {
        // Affects only requests whose link resolves after the change.
        this.requestTimeout = requestTimeout;
    }

    @Deprecated
    @Override
    public Observable<Progress> updateModuleFirmware(Uri file, Device device, boolean skipLoading, boolean recover) {
        // Uses the same init operation as updateGnssFirmware, but the module goes as a plain
        // one-byte code, independent of the protocol version.
        return updateModule(file, Operations.INIT_GNSS_FW_UPDATE, (b, v) -> b.param(Params.INT_TO_BYTE, device.toInt()), skipLoading, recover);
    }

    @Override
    public Observable<Progress> updateGnssFirmware(Uri file, DeviceGps deviceGps, boolean skipLoading, boolean recover) {
        return updateModule(file, Operations.INIT_GNSS_FW_UPDATE,
                (b, v) -> b.param(Params.DEVICE_GPS_TO_BYTE, new Params.DeviceGpsVersion(deviceGps, v)), skipLoading, recover);
    }

    @Override
    public Observable<Progress> updateWiFiFirmware(Uri file, DeviceWiFi deviceWiFi, boolean skipLoading, boolean recover) {
        // WiFi init operation, with the module as a one-byte code.
        return updateModule(file, Operations.INIT_WIFI_FW_UPDATE, (b, v) -> b.param(Params.INT_TO_BYTE, deviceWiFi.toInt()), skipLoading, recover);
    }

    /**
     * Writes the target module's parameter; the same instance is applied to init, to every
     * fragment and to the flash request, so all three address one module.
     */
    private interface DeviceParam {
        void write(EfrBinaryRequest.Builder<?> builder, int protocolVersion);
    }

    /**
     * Init (key 0, timed), upload (key 1, by bytes sent) and flash (key 2, reported by the device).
     * skipLoading flashes what the module already holds; recover is passed to the flash command.
     */
    private Observable<Progress> updateModule(Uri file, Operation<?> init, DeviceParam device, boolean skipLoading, boolean recover) {
        // Defined first because both paths end with it; nothing is sent until the stream reaches
        // it. Its parameters are the module parameter followed by the recover flag, and
        // MODULE_UPDATE_FLASH is handed to the processor along with the request.
        Observable<Progress> flash = link().flatMapObservable(l -> l.processor.requestCompletableDeviceProgress(
                build(l, Operations.FLASH_MODULE, (b, v) -> {
                    device.write(b, v);
                    return b.param(recover);
                }), MODULE_UPDATE_FLASH));
        // Flash only: the file is never read.
        if (skipLoading) {
            return flash;
        }
        // Stages run strictly in order: read the whole file, then init, upload and flash. Each
        // concatWith subscribes to the next stage only after the previous one completes, and an
        // error stops all later stages.
        return readFile(file).flatMapObservable(data -> link().flatMapObservable(l -> {
            EfrBinaryRequest.Builder<?> builder = l.processor.createRequest(init, deviceId);
            // The module parameter is written straight onto the builder, and the file length in
            // bytes follows it.
            device.write(builder, l.processor.getProtocolVersion());
            // Init progress is relabelled to MODULE_UPDATE_INIT.
            return l.processor.requestCompletableProgress(builder.param(data.length).build())
                    .map(p -> new Progress(MODULE_UPDATE_INIT, p.isReserve, p.value));
        }).concatWith(upload(data, MODULE_UPDATE_UPLOAD, Operations.UPLOAD_MODULE_FW_FRAGMENT, device))).concatWith(flash);
    }

    @Override
    public Observable<Progress> updateFirmwareBundle(Uri file, boolean checkVersion) {
        return updateFirmware(file, false, checkVersion);
    }

    @Override
    public Observable<Progress> updateFirmwareRaw(Uri file) {
        // Raw image: the raw flag is set and the version check is off.
        return updateFirmware(file, true, false);
    }

    private Observable<Progress> updateFirmware(Uri file, boolean raw, boolean checkVersion) {
        // Init carries the file length, the raw flag and checkVersion; the upload starts only
        // after init succeeds, and its fragments carry no module parameter.
        return readFile(file).flatMapObservable(data -> completable(Operations.INIT_FW_UPDATE,
                (b, v) -> b.param(data.length).param(raw).param(checkVersion))
                .andThen(upload(data, UPDATE_UPLOAD, Operations.UPLOAD_FW_FRAGMENT, null)));
    }

    /**
     * Sends the data in fragments, one at a time, each after the device parameter if there is one.
     */
    private Observable<Progress> upload(byte[] data, int key, Operation<?> operation, DeviceParam device) {
        // Ceiling division with a floor of one: 512 bytes make 2 fragments, 513 make 3, and an
        // empty file still sends one empty fragment.
        int count = Math.max(1, (data.length + FW_FRAGMENT_SIZE - 1) / FW_FRAGMENT_SIZE);
        // concatMap sends fragment i+1 only after fragment i is acknowledged; a failed fragment
        // ends the upload with that error.
        return Observable.range(0, count).concatMap(i -> {
            int offset = i * FW_FRAGMENT_SIZE;
            // The last fragment may be shorter; for an empty file, copyOfRange(data, 0, 0) gives
            // an empty array.
            byte[] fragment = Arrays.copyOfRange(data, offset, Math.min(data.length, offset + FW_FRAGMENT_SIZE));
            // The cast only lets the wildcard operation pass through completable(); its reply is
            // discarded anyway.
            @SuppressWarnings("unchecked")
            Operation<EFRSentence> op = (Operation<EFRSentence>) operation;
            // Each fragment is acknowledged before its progress is emitted. The percentage is
            // bytes sent so far over the total, computed in long arithmetic: for 1000 bytes the
            // second fragment reports 51 and the fourth reports 100, and an empty file reports 0.
            return completable(op, (b, v) -> {
                if (device != null) device.write(b, v);
                return b.param(offset).param(Params.INT_TO_SHORT, fragment.length).param(Params.FW_FRAGMENT, fragment);
            }).andThen(Observable.just(new Progress(key, false, (int) ((offset + fragment.length) * 100L / Math.max(1, data.length)))));
        });
    }

    private Single<byte[]> readFile(Uri file) {
        // Deferred until subscription, and the whole file is held in memory; an IOException,
        // including one for a null stream from the resolver, becomes the Single's error.
        return Single.fromCallable(() -> {
            // try-with-resources closes the stream on every path and skips closing when it is
            // null.
            try (InputStream is = context.getContentResolver().openInputStream(file)) {
                if (is == null) {
                    throw new IOException("Cannot open " + file);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = is.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        });
    }

    @Override
    public Single<EFR0002Sentence> getAppScenario() {
        return single(Operations.ASK_APP_SCENARIO, null);
    }

    @Override
    public Completable setAppScenario(ApplicationScenario scen) {
        return completable(Operations.SET_APP_SCENARIO, (b, v) -> b.param(Params.INT_TO_BYTE, scen.toInt()));
    }

    @Override
    public Single<EFR0202Sentence> getReceiverMode() {
        return single(Operations.ASK_RECEIVER_MODE, null);
    }

    @Override
    public Completable setRoverOpFunc(GnssSaveFlag saveMasterFlag, RoverOpFunction optim) {
        // The save flag goes first, then the function's one-byte code.
        return completable(Operations.SET_ROVER_OP_FUNC,
                (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveMasterFlag).param(Params.INT_TO_BYTE, optim.toInt()));
    }

    @Override
    public Completable setReceiverMode(GnssSaveFlag saveMasterFlag, ReceiverMode mode) {
        // The save flag goes first, then the mode in the RECEIVER_MODE encoding.
        return completable(Operations.SET_RECEIVER_MODE,
                (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveMasterFlag).param(Params.RECEIVER_MODE, mode));
    }

    @Override
    public Single<EFR020ESentence> getPvtModeParams() {
        return single(Operations.ASK_PVT_MODE_PARAMS, null);
    }

    @Override
    public Single<EFR020ASentence> getRtkModeParams() {
        return single(Operations.ASK_RTK_MODE_PARAMS, null);
    }

    @Override
    public Single<EFR0206Sentence> getConstellationType() {
        return single(Operations.ASK_CONSTELLATION_TYPE, null);
    }

    @Override
    public Completable setConstellationType(GnssSaveFlag saveMasterFlag, int constellations) {
        // The save flag goes first, then constellations as one byte.
        return completable(Operations.SET_CONSTELLATION_TYPE,
                (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveMasterFlag).param(Params.INT_TO_BYTE, constellations));
    }

    @Override
    public Completable glonassRecalculate() {
        return completable(Operations.GLONASS_RECALCULATE, null);
    }

    @Override
    public Single<EFR0216Sentence> getElevationCnrMask() {
        return single(Operations.ASK_ELEVATION_CNR_MASK, null);
    }

    @Override
    public Completable setElevationMask(GnssSaveFlag saveFlag, ElevationCnrMode mode, byte elevAngle, byte cnr) {
        // The mode goes as a one-byte code, followed by the raw elevation angle and CNR bytes.
        return completable(Operations.SET_ELEVATION_CNR_MASK, (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveFlag)
                .param(Params.INT_TO_BYTE, mode.toInt()).param(elevAngle).param(cnr));
    }

    @Override
    public Single<EFR0204Sentence> getPositionUpdateRate() {
        return single(Operations.ASK_POSITION_UPDATE_RATE, null);
    }

    @Override
    public Completable setPositionUpdateRate(GnssSaveFlag saveFlag, byte updateRate) {
        return completable(Operations.SET_POSITION_UPDATE_RATE,
                (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveFlag).param(updateRate));
    }

    @Override
    public Completable setPvtSurvey(GnssSaveFlag saveFlag, int duration, int accuracy) {
        // duration and accuracy go as full ints through the int overload.
        return completable(Operations.SET_PVT_SURVEY,
                (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveFlag).param(duration).param(accuracy));
    }

    @Override
    public Completable setPvtStatic(GnssSaveFlag saveFlag, double latitude, double longitude, double altitude) {
        // Altitude is a double here, while setBaseStatic sends a float; the param overload follows
        // the argument type.
        return completable(Operations.SET_PVT_STATIC,
                (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveFlag).param(latitude).param(longitude).param(altitude));
    }

    @Override
    public Completable setBaseStatic(GnssSaveFlag saveFlag, double latitude, double longitude, float altitude) {
        return completable(Operations.SET_BASE_STATIC,
                (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveFlag).param(latitude).param(longitude).param(altitude));
    }

    @Override
    public Completable setBaseSurvey(GnssSaveFlag saveFlag, int duration, int accuracy) {
        return completable(Operations.SET_BASE_SURVEY,
                (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveFlag).param(duration).param(accuracy));
    }

    @Override
    public Single<EFR0208Sentence> getSbasMode() {
        return single(Operations.ASK_SBAS_MODE, null);
    }

    @Override
    public Completable setSbasMode(boolean enabled, SbasModeRanging ranging, int subsystems, boolean testModel, int tdmaChnlMask, int uraMask) {
        // Order: enabled, ranging code, subsystems, testModel, TDMA channel mask, URA mask, with
        // booleans and one-byte values in the sequence listed.
        return completable(Operations.SET_SBAS_MODE, (b, v) -> b.param(enabled).param(Params.INT_TO_BYTE, ranging.toInt())
                .param(Params.INT_TO_BYTE, subsystems).param(testModel).param(Params.INT_TO_BYTE, tdmaChnlMask)
                .param(Params.INT_TO_BYTE, uraMask));
    }

    @Override
    public Single<EFR0112Sentence> getNMEAOutputMode() {
        return single(Operations.ASK_NMEA_OUTPUT_LINE, null);
    }

    @Override
    public Observable<Progress> setNMEAOutputMode(int mode) {
        return timeoutProgress(0, Operations.SET_NMEA_OUTPUT_LINE, (b, v) -> b.param(Params.INT_TO_BYTE, mode));
    }

    @Override
    public Single<EFR021BSentence> getNMEADelay() {
        return single(Operations.ASK_NMEA_DELAY, null);
    }

    @Override
    public Completable setNMEADelay(int gga, int gsa, int gsv, int gll, int rmc, int vtg,
                                   int zda, int gns, int gbs, int grs, int dtm, int gst) {
        return completable(Operations.SET_NMEA_DELAY, (b, v) -> {
            // Twelve delays, one byte each, in parameter order from gga to gst.
            for (int delay : new int[]{gga, gsa, gsv, gll, rmc, vtg, zda, gns, gbs, grs, dtm, gst}) {
                b.param(Params.INT_TO_BYTE, delay);
            }
            return b;
        });
    }

    @Override
    public Single<EFR0214Sentence> getRtcmMeasurementDataOutput() {
        return single(Operations.ASK_RTCM_MEASUREMENT_DATA_OUTPUT, null);
    }

    @Override
    public Completable setRtcmMeasurementDataOutput(GnssSaveFlag saveFlag, boolean enable, GnssBinaryMeasurementRate updateRate,
                                                    boolean msg1005, boolean msg1077, boolean msg1087,
                                                    boolean msg1107, boolean msg1117, boolean msg1127) {
        // After the save flag, enable and rate code comes one flag per RTCM message, from 1005 to
        // 1127 in ascending order.
        return completable(Operations.SET_RTCM_MEASUREMENT_DATA_OUTPUT, (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveFlag)
                .param(enable).param(Params.INT_TO_BYTE, updateRate.toInt())
                .param(msg1005).param(msg1077).param(msg1087).param(msg1107).param(msg1117).param(msg1127));
    }

    @Override
    public Single<EFR0212Sentence> getBinaryMeasurementDataOutput() {
        return single(Operations.ASK_BINARY_MEASUREMENT_DATA_OUTPUT, null);
    }

    @Override
    public Completable setBinaryMeasurementDataOutput(GnssSaveFlag saveFlag, GnssBinaryMeasurementRate updateRate,
                                                      boolean timeMeasure, boolean rawMeasure, boolean svchStatus,
                                                      boolean rcvState, int constellations, boolean extendedRawMeasure) {
        // After the save flag and rate code come four flags, then constellations as one byte, then
        // the extended raw flag.
        return completable(Operations.SET_BINARY_MEASUREMENT_DATA_OUTPUT, (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveFlag)
                .param(Params.INT_TO_BYTE, updateRate.toInt()).param(timeMeasure).param(rawMeasure).param(svchStatus)
                .param(rcvState).param(Params.INT_TO_BYTE, constellations).param(extendedRawMeasure));
    }

    @Override
    public Single<EFR0402Sentence> getWifiMode() {
        return single(Operations.ASK_WIFI_MODE, null);
    }

    @Override
    public Completable setWifiMode(WifiMode mode) {
        return completable(Operations.SET_WIFI_MODE, (b, v) -> b.param(Params.INT_TO_BYTE, mode.toInt()));
    }

    @Override
    public Single<EFR0404Sentence> getWifiConfig() {
        return single(Operations.ASK_WIFI_CONFIG, null);
    }

    @Override
    public Completable setWifiConfig(WifiMode wifiMode, String casterIp, int casterPort, String feederIp, int feederPort,
                                     String settingsServerIp, int settingsServerPort, String wifiSsid, String wifiPassword,
                                     String casterMountpoint, String feederMountpoint, String casterLogin,
                                     String casterPassword, String feederLogin, String feederPassword) {
        // Order: mode; three address and port pairs for caster, feeder and settings server; SSID,
        // password and two mountpoints; then caster and feeder credentials. A null login sends an
        // empty credential string; otherwise login and password are joined by a colon.
        return completable(Operations.SET_WIFI_CONFIG, (b, v) -> b.param(Params.INT_TO_BYTE, wifiMode.toInt())
                .param(Params.IP_TO_HEX, casterIp).param(Params.INT_TO_SHORT, casterPort)
                .param(Params.IP_TO_HEX, feederIp).param(Params.INT_TO_SHORT, feederPort)
                .param(Params.IP_TO_HEX, settingsServerIp).param(Params.INT_TO_SHORT, settingsServerPort)
                .param(Params.STRING, wifiSsid).param(Params.STRING, wifiPassword)
                .param(Params.STRING, casterMountpoint).param(Params.STRING, feederMountpoint)
                .param(Params.BASE64, casterLogin == null ? "" : casterLogin + ":" + casterPassword)
                .param(Params.BASE64, feederLogin == null ? "" : feederLogin + ":" + feederPassword));
    }

    @Override
    public Completable setBaudrateComPort(ComPorts port, BaudratePorts baudrate) {
        // The port goes as one byte and the baud code as 16 bits.
        return completable(Operations.CONFIGURE_BAUDRATE_COM,
                (b, v) -> b.param(Params.INT_TO_BYTE, port.toInt()).param(Params.INT_TO_SHORT, baudrate.toInt()));
    }

    @Override
    public Completable setDeviceId(int id) {
        // The id goes through the int overload; deviceId itself changes only when a sentence
        // carrying the new id is received.
        return completable(Operations.SET_DEVICE_ID, (b, v) -> b.param(id));
    }

    @Override
    public Completable setBtName(String name, char delimiter) {
        // The name string goes first, then the delimiter as one byte.
        return completable(Operations.SET_BT_NAME,
                (b, v) -> b.param(Params.STRING, name).param(Params.CHAR_TO_BYTE, delimiter));
    }

    @Override
    public Completable reset(DeviceReset resetType) {
        // The reset type goes as a one-byte code.
        return completable(Operations.RESET, (b, v) -> b.param(Params.INT_TO_BYTE, resetType.toInt()));
    }

    @Override
    public Completable setTransparentModeParams(GnssSaveFlag saveFlag, Device atPort, int outBaund) {
        // The save flag goes first, then the port code as one byte, then the output baud as 16
        // bits.
        return completable(Operations.SET_TRANSPARENT_MODE_PARAMS, (b, v) -> b.param(Params.GNSS_SAVE_FLAG, saveFlag)
                .param(Params.INT_TO_BYTE, atPort.toInt()).param(Params.INT_TO_SHORT, outBaund));
    }
}
