/*
 * Contract for device descriptors that can travel in a Parcel and open an AbsConnection. CREATOR
 * reads the class name written first by the implementation, instantiates that class through its
 * no-argument constructor, and then lets it read its own fields.
 */
package mobi.lanvilin.device.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import mobi.lanvilin.device.connection.AbsConnection;
import mobi.lanvilin.device.logger.Logger;

public interface DeviceInterface extends Parcelable {
    Creator<DeviceInterface> CREATOR = new Creator<DeviceInterface>() {
        @Override
        public DeviceInterface createFromParcel(Parcel source) {
            try {
                String className = source.readString();
                Class<?> cls = Class.forName(className);
                DeviceInterface deviceInterface;
                deviceInterface = (DeviceInterface) cls.newInstance();
                deviceInterface.readFromParcel(source);
                return deviceInterface;
            } catch (Exception e) {
                throw new RuntimeException("Error unmarshalling " +
                        DeviceInterface.class.getSimpleName(), e);
            }
        }

        @Override
        public DeviceInterface[] newArray(int size) {
            return new DeviceInterface[size];
        }
    };

    /**
     * Must read fields in the order writeToParcel wrote them, starting after the class name.
     */
    void readFromParcel(Parcel in);

    AbsConnection createConnection(Context context, Logger logger);
}
