/*
 * Binder-side observer that settles an RxJava Single with one string from the service, or with the
 * error unwrapped from ThrowableParcelable.
 */
package mobi.lanvilin.device.client;

import io.reactivex.SingleEmitter;

import mobi.lanvilin.device.service.ISingleStringObserver;
import mobi.lanvilin.device.service.ThrowableParcelable;

/**
 * Feeds the result of a remote ISingleStringObserver into an Rx emitter.
 */
public class SingleStringObserverTransport extends ISingleStringObserver.Stub {

    private final SingleEmitter<String> emitter;

    public SingleStringObserverTransport(SingleEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(String value) {
        emitter.onSuccess(value);
    }

    @Override
    public void onError(ThrowableParcelable e) {
        // tryOnError ignores an error that arrives after the Single was settled or disposed.
        emitter.tryOnError(e.throwable);
    }
}
