/*
 * Forwards connection-state callbacks that arrive over the binder interface to an RxJava emitter.
 * Each callback is re-posted as a Message on a Handler, so the emitter is called on that Handler's
 * looper thread in the order the callbacks arrived.
 */
package mobi.lanvilin.device.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.ObservableEmitter;

import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.service.IConnectionStateObserver;
import mobi.lanvilin.device.service.ThrowableParcelable;

public class ConnectionStateObserverTransport extends IConnectionStateObserver.Stub {

    /**
     * Message.what codes shared by the three binder callbacks and _handleMessage; they must stay
     * distinct.
     */
    private static final int TYPE_NEXT = 1;
    private static final int TYPE_ERROR = 2;
    private static final int TYPE_COMPLETE = 3;
    private final Handler callbackHandler;
    private final ObservableEmitter<ConnectionState> emitter;

    ConnectionStateObserverTransport(ObservableEmitter<ConnectionState> emitter) {
        this.emitter = emitter;
        // A Handler built without a Looper uses the calling thread's Looper, so this constructor
        // must run on a thread that has one.
        callbackHandler = new Handler(this::_handleMessage);
    }

    ConnectionStateObserverTransport(ObservableEmitter<ConnectionState> emitter, Looper looper) {
        this.emitter = emitter;
        callbackHandler = new Handler(looper, this::_handleMessage);
    }

    private boolean _handleMessage(Message msg) {
        switch (msg.what) {
            case TYPE_NEXT:
                emitter.onNext((ConnectionState) msg.obj);
                return true;
            case TYPE_ERROR:
                // An error reaches the emitter only while it is still subscribed, whereas next and
                // complete are forwarded unconditionally.
                if (!emitter.isDisposed()) {
                    emitter.onError((Throwable) msg.obj);
                }
                return true;
            case TYPE_COMPLETE:
                emitter.onComplete();
                return true;
        }
        // Returning false for an unknown code lets the Handler fall back to its own handleMessage.
        return false;
    }

    @Override
    public void onNext(ConnectionState value) {
        Message msg = Message.obtain();
        msg.what = TYPE_NEXT;
        msg.obj = value;
        callbackHandler.sendMessage(msg);
    }

    @Override
    public void onError(ThrowableParcelable throwableParcelable) {
        Message msg = Message.obtain();
        msg.what = TYPE_ERROR;
        // Only the wrapped Throwable is queued; the parcelable wrapper goes no further.
        msg.obj = throwableParcelable.throwable;
        callbackHandler.sendMessage(msg);
    }

    @Override
    public void onComplete() {
        callbackHandler.sendEmptyMessage(TYPE_COMPLETE);
    }
}
