/*
 * Binder-side observer that forwards a remote string stream, its completion and its errors into an
 * RxJava ObservableEmitter.
 */
package mobi.lanvilin.device.client;

import io.reactivex.ObservableEmitter;

import mobi.lanvilin.device.service.IStringObserver;
import mobi.lanvilin.device.service.ThrowableParcelable;

/**
 * Feeds the events of a remote IStringObserver into an Rx emitter.
 */
public class StringObserverTransport extends IStringObserver.Stub {

    private final ObservableEmitter<String> emitter;

    public StringObserverTransport(ObservableEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNext(String value) {
        emitter.onNext(value);
    }

    @Override
    public void onError(ThrowableParcelable e) {
        // tryOnError drops an error that arrives after disposal or termination instead of raising
        // it globally.
        emitter.tryOnError(e.throwable);
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }
}
