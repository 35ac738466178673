/*
 * Immutable identity of a device kind (type, implementing class, name and code), parcelable for
 * the service boundary. The class travels as its fully qualified name and is resolved again with
 * Class.forName, so the receiving process must be able to load it.
 */
package mobi.lanvilin.device.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceDescription implements Parcelable {
    private final DeviceType type;
    private final Class<?> implementingClass;
    private final String name;
    private final String code;

    public DeviceDescription(DeviceType type, Class<?> implementingClass, String name, String code) {
        this.type = type;
        this.implementingClass = implementingClass;
        this.name = name;
        this.code = code;
    }

    protected DeviceDescription(Parcel in) {
        // Reads in the order writeToParcel writes: type ordinal, class name, name, code.
        type = DeviceType.values()[in.readInt()];
        try {
            // A class that cannot be found fails the whole unparcel with a RuntimeException that
            // carries the cause.
            implementingClass = Class.forName(in.readString());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Error unmarshalling " + DeviceDescription.class.getSimpleName(), e);
        }
        name = in.readString();
        code = in.readString();
    }

    public Class<?> getImplementingClass() {
        return implementingClass;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is sent as its ordinal, so the order of DeviceType constants is part of the
        // parcel format.
        dest.writeInt(type.ordinal());
        dest.writeString(implementingClass.getName());
        dest.writeString(name);
        dest.writeString(code);
    }

    public static final Creator<DeviceDescription> CREATOR = new Creator<DeviceDescription>() {
        @Override
        public DeviceDescription createFromParcel(Parcel in) {
            return new DeviceDescription(in);
        }

        @Override
        public DeviceDescription[] newArray(int size) {
            return new DeviceDescription[size];
        }
    };
}
