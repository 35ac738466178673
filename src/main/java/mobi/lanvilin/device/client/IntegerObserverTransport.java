/*
 * Binder-side observer that forwards a remote stream of int values, its completion and its errors
 * into an RxJava ObservableEmitter, boxing each value on the way.
 */
package mobi.lanvilin.device.client;

import io.reactivex.ObservableEmitter;

import mobi.lanvilin.device.service.IIntegerObserver;
import mobi.lanvilin.device.service.ThrowableParcelable;

/**
 * Feeds the events of a remote IIntegerObserver into an Rx emitter.
 */
public class IntegerObserverTransport extends IIntegerObserver.Stub {

    private final ObservableEmitter<Integer> emitter;

    public IntegerObserverTransport(ObservableEmitter<Integer> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNext(int value) {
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
