package mobi.lanvilin.device.service;

import android.os.RemoteException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import mobi.lanvilin.device.connection.ConnectionState;

/**
 * Pushes the events of an Rx stream into a remote IConnectionStateObserver. The subscription is dropped once the remote
 * side cannot be reached.
 */
class ConnectionStateObserverTransport implements Observer<ConnectionState> {

    private final IConnectionStateObserver observer;
    private Disposable disposable;

    ConnectionStateObserverTransport(IConnectionStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(ConnectionState value) {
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
