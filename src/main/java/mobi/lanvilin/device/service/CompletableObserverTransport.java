package mobi.lanvilin.device.service;

import android.os.RemoteException;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Pushes the end of a Completable into a remote ICompletableObserver.
 */
class CompletableObserverTransport implements CompletableObserver {

    private final ICompletableObserver observer;

    CompletableObserverTransport(ICompletableObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        try {
            observer.onComplete();
        } catch (RemoteException ignored) {
            // the remote observer is no longer reachable
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            observer.onError(new ThrowableParcelable(e));
        } catch (RemoteException ignored) {
            // the remote observer is no longer reachable
        }
    }
}
