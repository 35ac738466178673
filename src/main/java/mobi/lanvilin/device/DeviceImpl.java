/*
 * Runs the shared connect and disconnect lifecycle for a device over an AbsConnection. Transport
 * states flow into a BehaviorSubject, which keeps the latest value for connect(), disconnect() and
 * onError() to read. The subclass hooks connectInternal and disconnectInternal run on a dedicated
 * handler thread just before the matching transport call. An error attached to a CONNECTED or
 * CONNECTING state triggers an automatic disconnect.
 */
package mobi.lanvilin.device;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import mobi.lanvilin.device.connection.AbsConnection;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.logger.SourceLogger;

public abstract class DeviceImpl implements Device {

    /**
     * Backed by the looper of a HandlerThread started in the constructor, so connect and
     * disconnect work runs in order on one thread.
     */
    protected final Scheduler workScheduler;
    protected Handler deviceHandler;

    protected CompositeDisposable compositeDisposable;
    protected SourceLogger logger;

    /**
     * Holds the latest state. take(1) in connect() and disconnect() reads it as a snapshot, and
     * waits if nothing has arrived yet.
     */
    private BehaviorSubject<ConnectionState> stateSubject = BehaviorSubject.create();
    private AbsConnection connection;

    public DeviceImpl(Context c, AbsConnection connection, Logger logger) {
        this.connection = connection;

        HandlerThread thread = new HandlerThread("DeviceThread");
        thread.start();
        workScheduler = AndroidSchedulers.from(thread.getLooper());

        this.logger = new SourceLogger("device", logger);

        connection.getState()
                .map(state -> {
                    // Carries an earlier error into a plain follow-up state. For example,
                    // CONNECTED with error E followed by DISCONNECTED gives DISCONNECTED with E.
                    // CONNECTING states pass unchanged, so a new connect attempt drops the old
                    // error.
                    if (!state.hasError() && state.getState() != ConnectionState.State.CONNECTING) {
                        ConnectionState prevState = stateSubject.getValue();
                        if (prevState != null && prevState.hasError()) {
                            return new ConnectionState(state.getState(), prevState.getError());
                        }
                    }
                    return state;
                })
                .subscribe(stateSubject);

        // When error occurred in connection state disconnect
        stateSubject.filter(state -> (state.getState() == ConnectionState.State.CONNECTED ||
                state.getState() == ConnectionState.State.CONNECTING) && state.hasError())
                .observeOn(Schedulers.computation())
                .subscribe(state -> disconnect());
    }

    protected AbsConnection getConnection() {
        return connection;
    }

    @Override
    public final void connect() {
        logger.i("Connect requested");

        // Created lazily here and cleared by disconnect(), which cancels a connect that is still
        // in flight.
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();

        // Acts only when the snapshot is DISCONNECTED or DISCONNECTING; otherwise the Maybe is
        // empty and nothing runs. The subclass setup runs before the transport connects.
        compositeDisposable.add(
                stateSubject
                        .take(1)
                        .singleOrError()
                        .map(ConnectionState::getState)
                        .filter(state -> state == ConnectionState.State.DISCONNECTED ||
                                state == ConnectionState.State.DISCONNECTING)
                        .observeOn(workScheduler)
                        .flatMapCompletable(v -> Completable.fromAction(() -> {
                                    connectInternal();
                                    connection.connect();
                                })
                        ).subscribe(() -> {
                        }, this::onError)
        );
    }

    @Override
    public final void disconnect() {
        logger.i("Disconnect requested");

        // Blocks the calling thread until the teardown on the work thread finishes. It acts only
        // when the snapshot is CONNECTED or CONNECTING, and the subclass hook runs before the
        // transport disconnects.
        stateSubject
                .take(1)
                .singleOrError()
                .map(ConnectionState::getState)
                .filter(state -> state == ConnectionState.State.CONNECTED ||
                        state == ConnectionState.State.CONNECTING)
                .observeOn(workScheduler)
                .flatMapCompletable(v -> Completable.fromAction(() -> {
                            disconnectInternal();
                            connection.disconnect();
                        })
                )
                .toObservable()
                .blockingSubscribe(
                        o -> {
                        }, this::onError, () -> {
                            // Runs on completion even when the filter dropped the state,
                            // cancelling any pending connect subscription.
                            CompositeDisposable pending = compositeDisposable;
                            if (pending != null) {
                                pending.clear();
                            }
                        }
                );
    }

    @Override
    public Observable<ConnectionState> getState() {
        return stateSubject;
    }


    protected abstract void connectInternal();

    protected abstract void disconnectInternal();

    /**
     * Re-emits the current state with the error attached. If that state is CONNECTED or
     * CONNECTING, the filter set up in the constructor then calls disconnect().
     */
    public final void onError(Throwable error) {
        ConnectionState.State state = stateSubject.getValue().getState();
        logger.e("Device error while " + state, error);
        stateSubject.onNext(new ConnectionState(state, error));
    }

}
