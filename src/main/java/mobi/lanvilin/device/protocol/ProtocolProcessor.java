package mobi.lanvilin.device.protocol;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;

import mobi.lanvilin.device.exception.DeviceException;

/**
 * Sends requests and hands back the responses the matcher pairs with them. Listening starts
 * before the request is written, so a fast reply is not lost.
 */
public class ProtocolProcessor<Req, Resp> {
    protected final ProtocolOut<Req> protocolOut;
    protected final ProtocolIn<Resp> protocolIn;
    protected final ResponseMatcher<Req, Resp> defaultMatcher;

    public ProtocolProcessor(ProtocolOut<Req> protocolOut, ProtocolIn<Resp> protocolIn, ResponseMatcher<Req, Resp> defaultMatcher) {
        this.protocolOut = protocolOut;
        this.protocolIn = protocolIn;
        this.defaultMatcher = defaultMatcher;
    }

    public Observable<Resp> send(Req request) {
        return Observable.defer(() -> {
            ConnectableObservable<Resp> responses = protocolIn.receive()
                    .filter(response -> defaultMatcher.matches(request, response))
                    .replay();
            Disposable connection = responses.connect();
            return Completable.fromAction(() -> protocolOut.send(request))
                    .andThen(responses)
                    .doFinally(connection::dispose);
        });
    }

    /**
     * Fails with DeviceError.RESPONSE_TIMEOUT when no response comes within timeoutMs of the
     * request or of the previous response.
     */
    public Observable<Resp> send(Req request, long timeoutMs) {
        return send(request).timeout(timeoutMs, TimeUnit.MILLISECONDS,
                Observable.error(() -> new DeviceException("Response timeout reached", DeviceException.DeviceError.RESPONSE_TIMEOUT)));
    }
}
