package mobi.lanvilin.device.service;

import android.os.RemoteException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Pushes the events of an Rx stream into a remote IStringObserver. The subscription is dropped once the remote
 * side cannot be reached.
 */
class StringObserverTransport implements Observer<String> {

    private final IStringObserver observer;
    private Disposable disposable;

    StringObserverTransport(IStringObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(String value) {
        try {
            observer.onNext(value);
        } catch (RemoteException e) {
            disposable.dispose();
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

    @Override
    public void onComplete() {
        try {
            observer.onComplete();
        } catch (RemoteException ignored) {
            // the remote observer is no longer reachable
        }
    }
}
