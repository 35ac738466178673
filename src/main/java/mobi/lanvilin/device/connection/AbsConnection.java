/*
 * Base for device links: subclasses supply connect, disconnect and the two streams, and they
 * report progress through setState and onError. The BehaviorSubject replays the latest
 * ConnectionState to each new subscriber, then passes on later changes. Logging goes through a
 * SourceLogger tagged connection.
 */
package mobi.lanvilin.device.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.logger.SourceLogger;

/**
 * A link to a device. It starts DISCONNECTED and publishes every state change; an error keeps the
 * current state and attaches the cause.
 */
public abstract class AbsConnection {
    protected final SourceLogger logger;
    /**
     * Seeded with DISCONNECTED and never completed here, so getStateValue always has a value.
     */
    private final BehaviorSubject<ConnectionState> stateSubject =
            BehaviorSubject.createDefault(new ConnectionState(ConnectionState.State.DISCONNECTED));

    public AbsConnection(Logger logger) {
        this.logger = new SourceLogger("connection", logger);
    }

    public Observable<ConnectionState> getState() {
        return stateSubject;
    }

    public ConnectionState getStateValue() {
        return stateSubject.getValue();
    }

    protected void setState(ConnectionState.State state) {
        logger.d("Connection state " + state);
        stateSubject.onNext(new ConnectionState(state));
    }

    protected void onError(Throwable error) {
        logger.e("Connection error", error);
        // A later setState emits a state without the error, so hasError holds only until the next
        // transition.
        stateSubject.onNext(new ConnectionState(getStateValue().getState(), error));
    }

    public abstract void connect();

    public abstract void disconnect();

    public abstract InputStream getInputStream() throws IOException;

    public abstract OutputStream getOutputStream() throws IOException;
}
