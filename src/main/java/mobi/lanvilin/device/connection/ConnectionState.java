/*
 * Immutable connection phase with an optional error, parcelable so it can cross the service
 * boundary. The phase travels as its enum ordinal and the error through Java serialization, so
 * both ends need the same State order and a serializable error.
 */
package mobi.lanvilin.device.connection;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionState implements Parcelable {
    public enum State {
        DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING, TIMEOUT
    }

    private final State state;
    private final Throwable error;

    public ConnectionState(State state) {
        this(state, null);
    }

    public ConnectionState(State state, Throwable error) {
        this.state = state;
        this.error = error;
    }

    protected ConnectionState(Parcel in) {
        // Must read in the order writeToParcel writes: the ordinal, then the serialized error,
        // which is null when none was set.
        state = State.values()[in.readInt()];
        error = (Throwable) in.readSerializable();
    }

    public State getState() {
        return state;
    }

    public Throwable getError() {
        return error;
    }

    public boolean hasError() {
        return error != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinal encoding: CONNECTED goes as 2, so reordering the constants changes what the
        // other side decodes.
        dest.writeInt(state.ordinal());
        dest.writeSerializable(error);
    }

    public static final Creator<ConnectionState> CREATOR = new Creator<ConnectionState>() {
        @Override
        public ConnectionState createFromParcel(Parcel in) {
            return new ConnectionState(in);
        }

        @Override
        public ConnectionState[] newArray(int size) {
            return new ConnectionState[size];
        }
    };

    @Override
    public String toString() {
        return "ConnectionState{" + state + (error != null ? ", " + error : "") + "}";
    }
}
