package mobi.lanvilin.device.service;

import android.os.RemoteException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Pushes the events of an Rx stream into a remote IIntegerObserver. The subscription is dropped once the remote
 * side cannot be reached.
 */
class IntegerObserverTransport implements Observer<Integer> {

    private final IIntegerObserver observer;
    private Disposable disposable;

    IntegerObserverTransport(IIntegerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(Integer value) {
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
