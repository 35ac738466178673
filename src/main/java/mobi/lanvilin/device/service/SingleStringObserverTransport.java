package mobi.lanvilin.device.service;

import android.os.RemoteException;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Pushes the result of a Single into a remote ISingleStringObserver.
 */
class SingleStringObserverTransport implements SingleObserver<String> {

    private final ISingleStringObserver observer;

    SingleStringObserverTransport(ISingleStringObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(String value) {
        try {
            observer.onSuccess(value);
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
