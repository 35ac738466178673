/*
 * Binder IPC contract through which a remote side reports that an operation completed or failed.
 * On the receiving side, Stub decodes incoming transactions and calls onComplete or onError. On
 * the calling side, Proxy packs each call into a Parcel tagged with the interface descriptor. Both
 * calls are one-way, so the caller returns without waiting for the receiver.
 */
package mobi.lanvilin.device.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICompletableObserver extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements ICompletableObserver {
        /**
         * Written as the first token of every call and checked by enforceInterface, so both sides
         * must use the same string.
         */
        private static final String DESCRIPTOR = "mobi.lanvilin.device.service.ICompletableObserver";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object so that queryLocalInterface can return it to callers in the
            // same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an mobi.lanvilin.device.service.ICompletableObserver interface,
         * generating a proxy if needed.
         */
        public static ICompletableObserver asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // An object in the same process is returned directly, which skips parcel marshalling;
            // a remote binder gets a Proxy instead.
            if (((iin != null) && (iin instanceof ICompletableObserver))) {
                return ((ICompletableObserver) iin);
            }
            return new Proxy(obj);
        }


        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers descriptor queries from the framework by writing the interface name into
                // the reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onComplete: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onComplete();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    ThrowableParcelable _arg0;
                    // A leading int of 1 means a ThrowableParcelable follows, and 0 means null,
                    // matching how Proxy.onError writes it.
                    if ((0 != data.readInt())) {
                        _arg0 = ThrowableParcelable.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onError(_arg0);
                    return true;
                }
                default: {
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Codes follow method order starting from FIRST_CALL_TRANSACTION, so Stub and Proxy must
         * agree on them.
         */
        static final int TRANSACTION_onComplete = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onError = (IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * Proxy implementation of {@link ICompletableObserver}
         */
        private static class Proxy implements ICompletableObserver {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onComplete() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY with a null reply means transact returns without waiting, and
                    // nothing the receiver throws comes back to the caller.
                    mRemote.transact(Stub.TRANSACTION_onComplete, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the parcel goes back to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }

            public void onError(ThrowableParcelable e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((e != null)) {
                        _data.writeInt(1);
                        e.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onError, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    public void onComplete() throws RemoteException;

    public void onError(ThrowableParcelable e) throws RemoteException;
}
