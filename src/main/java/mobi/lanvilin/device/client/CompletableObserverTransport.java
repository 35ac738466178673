/*
 * Bridges binder callbacks from the device service into an RxJava CompletableEmitter, unwrapping
 * the Throwable carried by ThrowableParcelable before passing it on.
 */
package mobi.lanvilin.device.client;

import io.reactivex.CompletableEmitter;

import mobi.lanvilin.device.service.ICompletableObserver;
import mobi.lanvilin.device.service.ThrowableParcelable;

/**
 * Feeds the end of a remote ICompletableObserver into an Rx emitter.
 */
public class CompletableObserverTransport extends ICompletableObserver.Stub {

    private final CompletableEmitter emitter;

    public CompletableObserverTransport(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }

    @Override
    public void onError(ThrowableParcelable e) {
        // tryOnError drops an error that arrives after disposal or termination, rather than
        // sending it to the global Rx error handler.
        emitter.tryOnError(e.throwable);
    }
}
