package mobi.lanvilin.device.service;

import android.os.RemoteException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import mobi.lanvilin.device.model.Progress;

/**
 * Pushes the events of an Rx stream into a remote IProgressObserver. The subscription is dropped once the remote
 * side cannot be reached.
 */
class ProgressObserverTransport implements Observer<Progress> {

    private final IProgressObserver observer;
    private Disposable disposable;

    ProgressObserverTransport(IProgressObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(Progress value) {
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
