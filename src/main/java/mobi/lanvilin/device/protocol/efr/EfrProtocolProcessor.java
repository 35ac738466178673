/*
 * Sends EFR requests and turns the matching responses into typed streams, while tracking the
 * device's protocol version. The version of every incoming EFR sentence, raised to at least 5,
 * becomes the current version, which decides which response parsers stay registered in the shared
 * SentenceFactory and which operations may be sent. Each request gets a wrapping sequence id, and
 * the response matcher pairs responses by that id and throws typed exceptions for error operation
 * ids. The progress variants merge a timer-driven or device-reported percentage with the request's
 * completion.
 */
package mobi.lanvilin.device.protocol.efr;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.protocol.ProtocolOut;
import mobi.lanvilin.device.protocol.ProtocolProcessor;
import mobi.lanvilin.device.protocol.ResponseMatcher;
import mobi.lanvilin.device.protocol.SentenceFactory;
import mobi.lanvilin.device.protocol.efr.exception.EfrCommandFormatException;
import mobi.lanvilin.device.protocol.efr.exception.EfrException;
import mobi.lanvilin.device.protocol.efr.exception.EfrGeneralException;
import mobi.lanvilin.device.protocol.efr.exception.EfrGnssFlashException;
import mobi.lanvilin.device.protocol.efr.exception.EfrOperationNotSupportedException;
import mobi.lanvilin.device.protocol.efr.exception.EfrTimeoutException;

import net.sf.marineapi.nmea.parser.EFR0005Parser;
import net.sf.marineapi.nmea.sentence.EFR0005Sentence;
import net.sf.marineapi.nmea.sentence.EFRFC00Sentence;
import net.sf.marineapi.nmea.sentence.EFRFC01Sentence;
import net.sf.marineapi.nmea.sentence.EFRFC02Sentence;
import net.sf.marineapi.nmea.sentence.EFRFC04Sentence;
import net.sf.marineapi.nmea.sentence.EFRSentence;

@SuppressWarnings({"WeakerAccess", "unused"})
public class EfrProtocolProcessor extends ProtocolProcessor<EfrBinaryRequest, EFRSentence> {
    public static final byte PROTOCOL_VERSION_DEFAULT = 5;
    // Operation.isSupported treats this value as "version unknown" and then accepts only
    // operations with the default range.
    public static final byte PROTOCOL_VERSION_UNRESOLVED = -1;

    // These response parsers are registered whenever the version allows them, so status and error
    // replies can be parsed for any request.
    private static final List<Operation<? extends EFRSentence>> UNCONDITIONAL_RESPONSES = Collections.unmodifiableList(Arrays.asList(
            Operations.STATUS,
            Operations.ERROR_GENERAL,
            Operations.ERROR_TIMEOUT,
            Operations.ERROR_COMMAND_FORMAT,
            Operations.ERROR_GNSS_FLASH,
            Operations.ERROR_CRITICAL
    ));

    private final SentenceFactory sentenceFactory;
    // Holds every operation whose parser has been registered, so that a version change can
    // unregister the ones no longer supported; entries are never removed.
    private final HashSet<Operation<? extends EFRSentence>> registeredOperations = new HashSet<>();

    private final Observable<Integer> protocolVersionObservable;

    // Holds -1 only until the constructor's first update, and later values come from the stream,
    // which raises them to at least 5.
    private int protocolVersion = PROTOCOL_VERSION_UNRESOLVED;
    private AtomicInteger sequenceId = new AtomicInteger();

    // value is a percentage from 0 to 100, and isReserve marks progress measured during the
    // reserve window.
    public class TimeoutProgress {
        public final boolean isReserve;
        public final int value;

        public TimeoutProgress(boolean isReserve, int value) {
            this.isReserve = isReserve;
            this.value = value;
        }
    }

    public EfrProtocolProcessor(ProtocolOut<EfrBinaryRequest> protocolOut, EfrProtocolIn protocolIn) {
        super(protocolOut, protocolIn, new EfrResponseMatcher());
        sentenceFactory = protocolIn.getSentenceFactory();
        // The unconditional parsers have to be registered before any sentence arrives, because the
        // input stream drops sentences that have no parser, and without them no version could ever
        // be read.
        updateProtocolVersion(PROTOCOL_VERSION_DEFAULT);
        // A reported version of 3 becomes 5 and 7 stays 7; retry resubscribes after errors, and
        // replay(1) with refCount hands the latest version to late subscribers.
        protocolVersionObservable = protocolIn.receive().map(EFRSentence::getProtocolVersion).map(Long::intValue).map(v -> Math.max(PROTOCOL_VERSION_DEFAULT, v))
                .retry()
                .replay(1)
                .refCount();

        // This subscription is never disposed, so the shared version stream stays connected for
        // the processor's lifetime.
        protocolVersionObservable
                .subscribe(this::updateProtocolVersion, e -> Log.e("Error", "updateProtocolVersion", e));
    }

    private void updateProtocolVersion(int version) {
        // Nothing happens unless the version actually changes.
        if (protocolVersion != version) {
            for (Operation<? extends EFRSentence> operation : registeredOperations) {
                if (!operation.isSupported(version)) {
                    // Only the parser is removed; the operation stays in the set.
                    sentenceFactory.unregisterParser(operation.getResponseId());
                }
            }
            for (Operation<? extends EFRSentence> operation : UNCONDITIONAL_RESPONSES) {
                if (operation.isSupported(version)) {
                    // An unconditional response dropped by the loop above is registered again here
                    // if the new version supports it.
                    registerOperation(operation);
                }
            }
            protocolVersion = version;
        }
    }

    private void registerOperation(Operation<? extends EFRSentence> operation) {
        // Operation does not override equals, so the set removes duplicates by identity only.
        registeredOperations.add(operation);
        sentenceFactory.registerParser(operation.getResponseId(), operation.getResponseCreator());
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public Observable<Integer> getProtocolVersionObservable() {
        return protocolVersionObservable;
    }

    public <T extends EFRSentence> EfrBinaryRequest.Builder<T> createRequest(Operation<T> operation, int deviceId) {
        // The header version is never below 5, even while the version is unresolved.
        return new EfrBinaryRequest.Builder<>(operation, (byte) (Math.max(PROTOCOL_VERSION_DEFAULT, protocolVersion) & 0xff), deviceId, nextSequenceId());
    }

    public <T extends EFRSentence> Observable<T> request(EfrBinaryRequest<T> request) {
        if (!request.getOperation().isSupported(protocolVersion)) {
            // An unsupported operation fails at once and nothing is sent.
            return Observable.error(new EfrOperationNotSupportedException(request.getOperation(), protocolVersion));
        }

        // The response parser is registered before sending, so the reply gets past the input
        // filter.
        registerOperation(request.getOperation());

        // A timeout of 0 means no timeout. Otherwise the reserve is added to the timeout, e.g.
        // 10000 and 2000 give 12000.
        Observable<EFRSentence> responseObservable = request.getOperation().getTimeout() == 0 ? super.send(request) : super.send(request, request.getOperation().getTimeout() + request.getOperation().getReserveTimeout());
        // ofType drops other sentences that carry the same sequence id, such as status replies,
        // and keeps only the operation's response class.
        return responseObservable.ofType(request.getOperation().getResponseClass());
    }

    public <T extends EFRSentence> Single<T> requestSingle(EfrBinaryRequest<T> request) {
        // singleOrError fails if the stream completes before any response arrives.
        return request(request).take(1).singleOrError();
    }

    public <T extends EFRSentence> Completable requestCompletable(EfrBinaryRequest<T> request) {
        // This completes on the first matching response and fails if the request fails.
        return request(request).take(1).to(Completable::fromObservable);
    }

    public Observable<TimeoutProgress> requestCompletableProgress(EfrBinaryRequest request) {
        // Progress runs 0–100 over timeout, then again over reserveTimeout flagged as reserve.
        // For example, 10000 and 2000 give one pass over 10 s and one over 2 s.
        Observable<TimeoutProgress> progressObservable = getProgressObservable(request.getOperation().getTimeout()).map(p -> new TimeoutProgress(false, p));
        // The reserve phase is added only when a reserve timeout is set.
        if (request.getOperation().getReserveTimeout() != 0) {
            progressObservable = progressObservable.concatWith(getProgressObservable(request.getOperation().getReserveTimeout())
                    .map(p -> new TimeoutProgress(true, p)));
        }
        return requestCompletableProgress(request, progressObservable);
    }

    // Progress here comes from the device's EFR0005 sentences instead of a timer.
    public Observable<TimeoutProgress> requestCompletableDeviceProgress(EfrBinaryRequest request) {
        Observable<TimeoutProgress> deviceProgressObservable = getProgressObservable(request).map(p -> new TimeoutProgress(false, p));
        if (request.getOperation().getReserveTimeout() != 0) {
            // timeout also covers the first item, so with a timeout of 10000, no device progress
            // for 10 s switches to a fresh device stream flagged as reserve.
            deviceProgressObservable = deviceProgressObservable.timeout(request.getOperation().getTimeout(), TimeUnit.MILLISECONDS)
                                                               .onErrorResumeNext(getProgressObservable(request).map(p -> new TimeoutProgress(true, p)));
        }
        return requestCompletableProgress(request, deviceProgressObservable);
    }

    public Observable<Progress> requestCompletableDeviceProgress(EfrBinaryRequest request, int id) {
        // Same as the method above, but each item carries the caller's id as a Progress.
        Observable<Progress> deviceProgressObservable = getProgressObservable(request).map(p -> new Progress(id, false, p));
        if (request.getOperation().getReserveTimeout() != 0) {
            deviceProgressObservable = deviceProgressObservable.timeout(request.getOperation().getTimeout(), TimeUnit.MILLISECONDS)
                                                               .onErrorResumeNext(getProgressObservable(request).map(p -> new Progress(id, true, p)));
        }
        return requestCompletableProgress(request, deviceProgressObservable, id);
    }

    private Observable<TimeoutProgress> requestCompletableProgress(EfrBinaryRequest<?> request, Observable<TimeoutProgress> progressObservable) {
        // The request stream is shared because both takeUntil and mergeWith subscribe to it;
        // without share the request would be sent twice.
        Observable<TimeoutProgress> requestObservable = request(request).take(1)
                .map(t -> new TimeoutProgress(false, 100))
                .share();

        // On failure, progress stops through the substituted 100 item, while mergeWith still
        // passes the real error downstream.
        return progressObservable.takeUntil(requestObservable.onErrorReturnItem(new TimeoutProgress(false, 100))).mergeWith(requestObservable);
    }

    private Observable<Progress> requestCompletableProgress(EfrBinaryRequest<?> request, Observable<Progress> progressObservable, int id) {
        // Each response is parsed as an EFR0005 progress sentence, and the stream ends after the
        // item reporting 100.
        Observable<Progress> requestObservable = request(request).map(response -> {
            EFR0005Parser parser = new EFR0005Parser(response.toSentence());
            return new Progress(id, false, parser.getProgress());
        }).takeUntil(progress -> progress.value == 100).share();

        // A failure stops the progress stream through the substituted item, and the error itself
        // still reaches the merged output.
        return progressObservable.takeUntil(requestObservable.onErrorReturnItem(new Progress(id, false, 100))).mergeWith(requestObservable);
    }

    // Percentage of the timeout elapsed, ticking every 100 ms and capped at 100
    private Observable<Integer> getProgressObservable(long timeout) {
        // Elapsed ms is tick × 100, so the percentage is tick × 10000 / timeout. With a timeout of
        // 5000, tick 10 (1 s) gives 20. Without a timeout it is 100 at once.
        return Observable.interval(0, 100, TimeUnit.MILLISECONDS).map(tick -> (int) Math.min(100, timeout == 0 ? 100 : tick * 100 * 100 / timeout))
                         .takeUntil(i -> i == 100);
    }

    private Observable<Integer> getProgressObservable(EfrBinaryRequest request) {
        // Only EFR0005 sentences that the processor's matcher pairs with this request count as its
        // progress; the stream has no end of its own.
        return protocolIn.receive()
                         .ofType(EFR0005Sentence.class)
                         .filter(s -> defaultMatcher.matches(request, s))
                         .map(EFR0005Sentence::getProgress);
    }

    public static boolean isErrorResponse(EFRSentence sentence) {
        // Operation ids from 0xFC00 upward are error replies.
        return sentence.getOperationId() >= 0xFC00;
    }

    // Wraps back to 0 after 0x7FFF
    private short nextSequenceId() {
        // A counter at 5 returns 5 and moves to 6; at 0x7FFF the swap resets it to 0 and returns
        // 0x7FFF, so ids stay within 0 to 0x7FFF.
        return sequenceId.compareAndSet(0x7FFF, 0) ? 0x7FFF : (short) (sequenceId.getAndIncrement() & 0xffff);
    }

    // Known error ids map to typed exceptions, and every other error id, 0xFC03 among them,
    // becomes a generic EfrException.
    private static EfrException responseToException(EFRSentence sentence) {
        long operationId = sentence.getOperationId();
        if (operationId == 0xFC00) {
            return new EfrGeneralException((EFRFC00Sentence) sentence);
        } else if (operationId == 0xFC01) {
            return new EfrTimeoutException((EFRFC01Sentence) sentence);
        } else if (operationId == 0xFC02) {
            return new EfrCommandFormatException((EFRFC02Sentence) sentence);
        } else if (operationId == 0xFC04) {
            return new EfrGnssFlashException((EFRFC04Sentence) sentence);
        } else {
            return new EfrException("Unknown Error response: " + sentence.toString());
        }
    }

    private static class EfrResponseMatcher implements ResponseMatcher<EfrBinaryRequest, EFRSentence> {
        @Override
        public boolean matches(EfrBinaryRequest request, EFRSentence response) {
            // Only responses carrying the request's sequence id are considered.
            if (request.getSequenceId() == response.getSequenceId()) {
                if (isErrorResponse(response)) {
                    // An error reply for this request is thrown here instead of returned, so it
                    // reaches whoever called the matcher.
                    throw responseToException(response);
                }
                return true;
            }
            return false;
        }
    }
}
