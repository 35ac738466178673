/*
 * Wraps a Throwable so it can cross a Parcel. writeToParcel stores it in one slot with Java
 * serialization, and CREATOR rebuilds it through the Parcel constructor.
 */
package mobi.lanvilin.device.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a Throwable over the binder as a serialized object.
 */
public class ThrowableParcelable implements Parcelable {

    public final Throwable throwable;

    public ThrowableParcelable(Throwable throwable) {
        this.throwable = throwable;
    }

    protected ThrowableParcelable(Parcel in) {
        // Must read exactly what writeToParcel wrote: one serializable value, cast back to
        // Throwable.
        throwable = (Throwable) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(throwable);
    }

    public static final Creator<ThrowableParcelable> CREATOR = new Creator<ThrowableParcelable>() {
        @Override
        public ThrowableParcelable createFromParcel(Parcel in) {
            return new ThrowableParcelable(in);
        }

        @Override
        public ThrowableParcelable[] newArray(int size) {
            return new ThrowableParcelable[size];
        }
    };
}
