/*
 * Holds a named point (latitude, longitude, altitude) with an ObjectBox id and copies it field by
 * field into and out of a Parcel. writeToParcel and the Parcel constructor must use the same
 * order: id, name, latitude, longitude, altitude. A new field has to go into the same place in
 * both.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A named base station position, stored through ObjectBox (see MapPosition_ and MapPositionCursor)
 * and passed between screens as a Parcelable.
 */
@Entity
public class MapPosition implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this field; createFromParcel hands the work
     * to the protected constructor.
     */
    public static final Creator<MapPosition> CREATOR = new Creator<MapPosition>() {
        @Override
        public MapPosition createFromParcel(Parcel in) {
            return new MapPosition(in);
        }

        @Override
        public MapPosition[] newArray(int size) {
            return new MapPosition[size];
        }
    };

    /**
     * ObjectBox treats an id of 0 as a new object and assigns an id on put. The parcel carries the
     * id, so a copy still refers to the stored entry.
     */
    @Id
    private long id;
    private String name;
    private double latitude;
    private double longitude;
    private float altitude;

    public MapPosition() {
    }

    public MapPosition(String name, double latitude, double longitude, float altitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    /**
     * Creates a position with no name. name stays null, and writeString/readString carry that null
     * through the parcel.
     */
    public MapPosition(double latitude, double longitude, float altitude) {
        this(null, latitude, longitude, altitude);
    }

    protected MapPosition(Parcel in) {
        id = in.readLong();
        name = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readFloat();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(altitude);
    }
}
