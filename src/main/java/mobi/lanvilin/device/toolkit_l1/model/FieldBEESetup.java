/*
 * Carries the state of a multi-step device setup: a queue of remaining step names, whether a base
 * station is used, the chosen base and rover devices, and an extras bundle. It can be passed
 * between screens as a Parcelable and deep-copied with clone.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.LinkedList;

public class FieldBEESetup implements Parcelable, Cloneable {
    /**
     * Parcel restore goes through the constructor below, which must read fields in the same order
     * writeToParcel writes them.
     */
    public final static Parcelable.Creator<FieldBEESetup> CREATOR = new Parcelable.Creator<FieldBEESetup>() {
        @Override
        public FieldBEESetup createFromParcel(Parcel source) {
            return new FieldBEESetup(source);
        }

        @Override
        public FieldBEESetup[] newArray(int size) {
            return new FieldBEESetup[size];
        }
    };
    private LinkedList<String> steps = new LinkedList<>();
    /**
     * A boxed Boolean, so null can mean not yet chosen; it round-trips through writeValue and
     * readValue, which keep null.
     */
    private Boolean hasBaseStation;
    private StoredDevice baseStation;
    private StoredDevice rover;
    private Bundle extras = new Bundle();

    /**
     * Reads steps, hasBaseStation, baseStation, rover and extras, matching writeToParcel order;
     * reordering either side corrupts every later field.
     */
    protected FieldBEESetup(Parcel in) {
        in.readList(this.steps, String.class.getClassLoader());
        this.hasBaseStation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.baseStation = in.readParcelable(StoredDevice.class.getClassLoader());
        this.rover = in.readParcelable(StoredDevice.class.getClassLoader());
        this.extras = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.steps);
        dest.writeValue(this.hasBaseStation);
        dest.writeParcelable(this.baseStation, flags);
        dest.writeParcelable(this.rover, flags);
        dest.writeBundle(this.extras);
    }

    public FieldBEESetup() {
    }

    public LinkedList<String> getSteps() {
        return steps;
    }

    /**
     * Drops the current head step, if any, and appends the new ones. For example, [a, b] with
     * nextSteps("c", "d") becomes [b, c, d]; on an empty queue the poll does nothing.
     */
    public void nextSteps(String... steps) {
        this.steps.poll();
        Collections.addAll(this.steps, steps);
    }

    public Boolean getHasBaseStation() {
        return hasBaseStation;
    }

    public void setHasBaseStation(Boolean hasBaseStation) {
        this.hasBaseStation = hasBaseStation;
    }

    public StoredDevice getBaseStation() {
        return baseStation;
    }

    public void setBaseStation(StoredDevice baseStation) {
        this.baseStation = baseStation;
    }


    public StoredDevice getRover() {
        return rover;
    }

    public void setRover(StoredDevice rover) {
        this.rover = rover;
    }

    public Bundle getExtras() {
        return extras;
    }

    /**
     * Copies the step list and extras bundle and clones each non-null device, so changes to the
     * copy's containers do not show in the original. If super.clone throws
     * CloneNotSupportedException, null is returned.
     */
    @Override
    public final FieldBEESetup clone() {
        FieldBEESetup clone = null;
        try {
            clone = (FieldBEESetup) super.clone();
            clone.steps = (LinkedList<String>) steps.clone();
            if (baseStation != null) {
                clone.baseStation = baseStation.clone();
            }
            if (rover != null) {
                clone.rover = rover.clone();
            }
            clone.extras = (Bundle) extras.clone();
        } catch (CloneNotSupportedException e) {
        }
        return clone;
    }
}
