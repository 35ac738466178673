/*
 * Parcelable descriptor of a Bluetooth serial device, identified by its address, that opens a
 * BtSerialConnection to it. The parcel holds the class name, then the name, then the address. The
 * class name lets DeviceInterface.CREATOR rebuild the right type, while this class's own CREATOR
 * skips it. Equality and hashing use only the address, so two descriptors that differ only in name
 * are equal.
 */
package mobi.lanvilin.device.model;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import mobi.lanvilin.device.connection.AbsConnection;
import mobi.lanvilin.device.connection.BtSerialConnection;
import mobi.lanvilin.device.logger.Logger;

public class BtDeviceInterface implements DeviceInterface {
    /**
     * Used when the concrete type is known in advance; the Parcel constructor it calls discards
     * the leading class name first.
     */
    public static final Parcelable.Creator<BtDeviceInterface> CREATOR = new Parcelable.Creator<BtDeviceInterface>() {
        @Override
        public BtDeviceInterface createFromParcel(Parcel source) {
            return new BtDeviceInterface(source);
        }

        @Override
        public BtDeviceInterface[] newArray(int size) {
            return new BtDeviceInterface[size];
        }
    };

    private String btName;
    private String btAddress;

    /**
     * btName stays null with this constructor.
     */
    public BtDeviceInterface(String address) {
        btAddress = address;
    }

    public BtDeviceInterface(BluetoothDevice device) {
        // One specific reported name is swapped for a fixed display name; any other name is copied
        // as reported.
        if ("FIELDBEE-783".equals(device.getName())) {
            this.btName = "FieldBee-0000_R";
        } else {
            this.btName = device.getName();
        }
        this.btAddress = device.getAddress();
    }

    protected BtDeviceInterface(Parcel in) {
        // Skip the class name written first by writeToParcel.
        in.readString();
        this.readFromParcel(in);
    }

    /**
     * No-argument constructor that DeviceInterface.CREATOR invokes reflectively before calling
     * readFromParcel.
     */
    protected BtDeviceInterface() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, after the caller has consumed
     * the class name.
     */
    @Override
    public void readFromParcel(Parcel in) {
        this.btName = in.readString();
        this.btAddress = in.readString();
    }

    @Override
    public AbsConnection createConnection(Context context, Logger logger) {
        return new BtSerialConnection(context, logger, btAddress);
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getBtAddress() {
        return btAddress;
    }

    public void setBtAddress(String btAddress) {
        this.btAddress = btAddress;
    }

    /**
     * Returns null when the system has no Bluetooth adapter; otherwise getRemoteDevice builds a
     * device for the stored address and throws IllegalArgumentException if the address is
     * malformed.
     */
    public BluetoothDevice toBluetoothDevice() {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter == null) {
            return null;
        } else {
            return btAdapter.getRemoteDevice(btAddress);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marshal the class name here. It will be unmarshalled in the Creator of
        // {@link DeviceInterface}
        dest.writeString(getClass().getName());
        dest.writeString(this.btName);
        dest.writeString(this.btAddress);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof keeps subclass instances unequal to this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        BtDeviceInterface that = (BtDeviceInterface) o;

        return btAddress != null ? btAddress.equals(that.btAddress) : that.btAddress == null;
    }

    @Override
    public int hashCode() {
        return btAddress != null ? btAddress.hashCode() : 0;
    }
}
