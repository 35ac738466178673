/*
 * Persists a known device with its description, interface, read timeout, role, name, rover mode
 * and last-use date. It also holds to-one links to NtripCasterSettings and WifiSettings. Two
 * nested converters turn DeviceDescription and BtDeviceInterface into strings for storage and back
 * again. The object can be sent between Android components as a Parcelable, and the linked
 * settings then travel as whole objects. clone gives a copy whose date and relations are
 * independent of the original.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.objectbox.BoxStore;
import io.objectbox.converter.PropertyConverter;
import io.objectbox.relation.ToOne;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.model.DeviceDescription;

public class StoredDevice implements Parcelable, Cloneable {

    public static final Creator<StoredDevice> CREATOR = new Creator<StoredDevice>() {
        @Override
        public StoredDevice createFromParcel(Parcel in) {
            return new StoredDevice(in);
        }

        @Override
        public StoredDevice[] newArray(int size) {
            return new StoredDevice[size];
        }
    };
    private long id;

    private Date lastUsedDate;
    private DeviceDescription deviceDescription;
    private BtDeviceInterface deviceInterface;
    private int role;
    private String name;

    @RoverModeDef
    private int roverMode;
    /**
     * Field initializers run before any constructor body, so both ToOne fields exist by the time
     * the parcel constructor calls setTarget.
     */
    ToOne<WifiSettings> wifiSettings = new ToOne<>(this, StoredDevice_.wifiSettings);
    /**
     * The default of 5000 applies to new objects. Objects read from a parcel take the written
     * value instead.
     */
    private long readTimeout = 5000;

    /**
     * Allowed values for roverMode. RoverModeDef has no members and source retention, so
     * setRoverMode accepts any int.
     */
    public static final int MODE_UNDEFINED = 0;
    public static final int MODE_NTRIP_EF = 1;
    public static final int MODE_NTRIP_OTHER = 2;
    public static final int MODE_DGPS_ONLY = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RoverModeDef {

    }
    ToOne<NtripCasterSettings> ntripSettings = new ToOne<>(this, StoredDevice_.ntripSettings);
    /**
     * Left null by every constructor here and not written to the parcel. An unparceled object
     * therefore carries its relations only as the target objects that were sent.
     */
    transient BoxStore __boxStore;

    protected StoredDevice(Parcel in) {
        id = in.readLong();
        // A marker byte tells whether a date follows. A value of 1 means the next long is the time
        // in milliseconds; any other value leaves lastUsedDate null.
        if (in.readByte() == 1) {
            lastUsedDate = new Date(in.readLong());
        }
        deviceDescription = in.readParcelable(DeviceDescription.class.getClassLoader());
        deviceInterface = in.readParcelable(BtDeviceInterface.class.getClassLoader());
        readTimeout = in.readLong();
        role = in.readInt();
        name = in.readString();
        roverMode = in.readInt();
        // readParcelable may return null, which leaves the relation empty. NtripCasterSettings and
        // WifiSettings parcel their own id, so a rebuilt target keeps its store id.
        ntripSettings.setTarget((NtripCasterSettings) in.readParcelable(NtripCasterSettings.class.getClassLoader()));
        wifiSettings.setTarget((WifiSettings) in.readParcelable(WifiSettings.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        if (lastUsedDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(lastUsedDate.getTime());
        }
        dest.writeParcelable(deviceDescription, flags);
        dest.writeParcelable(deviceInterface, flags);
        dest.writeLong(readTimeout);
        dest.writeInt(role);
        dest.writeString(name);
        dest.writeInt(roverMode);
        // Writes the whole target object, not just its id. An empty relation writes null, and the
        // constructor reads that back as no target.
        dest.writeParcelable(ntripSettings.getTarget(), flags);
        dest.writeParcelable(wifiSettings.getTarget(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the interface as its address string from getBtAddress. Null and empty strings both
     * map to a null interface, so a stored empty address comes back as null.
     */
    static class BtDeviceInterfaceConverter implements PropertyConverter<BtDeviceInterface, String> {
        @Override
        public BtDeviceInterface convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return new BtDeviceInterface(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(BtDeviceInterface entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return entityProperty.getBtAddress();
        }
    }


    /**
     * Stores only the description's code. Reading it back returns whatever
     * DeviceManager.getDeviceByCode gives for that code, and a null or empty value gives null.
     */
    static class DeviceDescriptionConverter implements PropertyConverter<DeviceDescription, String> {
        @Override
        public DeviceDescription convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return DeviceManager.getDeviceByCode(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(DeviceDescription entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return entityProperty.getCode();
        }
    }

    public StoredDevice() {
    }

    /**
     * Leaves role, name and roverMode at zero or null, readTimeout at 5000 and both relations
     * empty.
     */
    public StoredDevice(long id, Date lastUsedDate, DeviceDescription deviceDescription, BtDeviceInterface deviceInterface) {
        this.id = id;
        this.lastUsedDate = lastUsedDate;
        this.deviceDescription = deviceDescription;
        this.deviceInterface = deviceInterface;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getLastUsedDate() {
        return lastUsedDate;
    }

    public void setLastUsedDate(Date lastUsedDate) {
        this.lastUsedDate = lastUsedDate;
    }

    public DeviceDescription getDeviceDescription() {
        return deviceDescription;
    }

    public void setDeviceDescription(DeviceDescription deviceDescription) {
        this.deviceDescription = deviceDescription;
    }

    public BtDeviceInterface getDeviceInterface() {
        return deviceInterface;
    }

    public void setDeviceInterface(BtDeviceInterface deviceInterface) {
        this.deviceInterface = deviceInterface;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @RoverModeDef
    public int getRoverMode() {
        return roverMode;
    }

    public void setRoverMode(@RoverModeDef int roverMode) {
        this.roverMode = roverMode;
    }

    /** To-one relationship, resolved on first access. */
    public NtripCasterSettings getNtripSettings() {
        return ntripSettings.getTarget();
    }

    public void setNtripSettings(NtripCasterSettings object) {
        ntripSettings.setTarget(object);
    }

    /** To-one relationship, resolved on first access. */
    public WifiSettings getWifiSettings() {
        return wifiSettings.getTarget();
    }

    public void setWifiSettings(WifiSettings object){
        wifiSettings.setTarget(object);
    }

    /**
     * Sets only the target id, for cases where the id is known but no WifiSettings object is at
     * hand.
     */
    public void setWifiSettingsID(long id){
        wifiSettings.setTargetId(id);
    }

    @Override
    public final StoredDevice clone() {
        StoredDevice copy = null;
        try {
            // super.clone leaves deviceDescription and deviceInterface shared with the original.
            // Only the date and the relations are copied below.
            copy = (StoredDevice) super.clone();
            if (lastUsedDate != null) {
                copy.lastUsedDate = (Date) lastUsedDate.clone();
            }

            // relations get their own ToOne so the copy does not share state with the original
            copy.ntripSettings = new ToOne<>(copy, StoredDevice_.ntripSettings);
            // A loaded target is cloned, so edits to the copy's settings leave the original's
            // untouched. An unloaded target is copied by id; for example, target id 4 stays 4, and
            // both objects resolve the same row.
            if (ntripSettings.getCachedTarget() != null) {
                copy.ntripSettings.setTarget(ntripSettings.getCachedTarget().clone());
            } else {
                copy.ntripSettings.setTargetId(ntripSettings.getTargetId());
            }

            copy.wifiSettings = new ToOne<>(copy, StoredDevice_.wifiSettings);
            if (wifiSettings.getCachedTarget() != null) {
                copy.wifiSettings.setTarget(wifiSettings.getCachedTarget().clone());
            } else {
                copy.wifiSettings.setTargetId(wifiSettings.getTargetId());
            }
        } catch (CloneNotSupportedException ignore) { }
        return copy;
    }
}
