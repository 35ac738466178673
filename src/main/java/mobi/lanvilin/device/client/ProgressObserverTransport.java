/*
 * Binder-side observer that forwards unparcelled Progress values, completion and errors into an
 * RxJava ObservableEmitter.
 */
package mobi.lanvilin.device.client;

import io.reactivex.ObservableEmitter;

import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.service.IProgressObserver;
import mobi.lanvilin.device.service.ThrowableParcelable;

/**
 * Feeds the events of a remote IProgressObserver into an Rx emitter.
 */
public class ProgressObserverTransport extends IProgressObserver.Stub {

    private final ObservableEmitter<Progress> emitter;

    public ProgressObserverTransport(ObservableEmitter<Progress> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNext(Progress value) {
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
