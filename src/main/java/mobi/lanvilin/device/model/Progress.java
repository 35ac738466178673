/*
 * Immutable progress event sent across the service boundary and emitted by the Rx progress
 * streams. The parcel holds the key, then the reserve flag as one byte, then the value.
 */
package mobi.lanvilin.device.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of one stage (key) of a long operation, 0..100; isReserve marks the reserve window.
 */
public class Progress implements Parcelable {
    public final int key;
    public final boolean isReserve;
    public final int value;

    public Progress(int key, boolean isReserve, int value) {
        this.key = key;
        this.isReserve = isReserve;
        this.value = value;
    }

    protected Progress(Parcel in) {
        key = in.readInt();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isReserve = in.readByte() != 0;
        value = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeByte((byte) (isReserve ? 1 : 0));
        dest.writeInt(value);
    }

    public static final Creator<Progress> CREATOR = new Creator<Progress>() {
        @Override
        public Progress createFromParcel(Parcel in) {
            return new Progress(in);
        }

        @Override
        public Progress[] newArray(int size) {
            return new Progress[size];
        }
    };

    @Override
    public String toString() {
        // Key 1, not reserve, value 40 prints Progress{1, 40}; with the reserve flag set it prints
        // Progress{1, reserve, 40}.
        return "Progress{" + key + (isReserve ? ", reserve" : "") + ", " + value + "}";
    }
}
