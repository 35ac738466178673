/*
 * Holds the host, port, protocol, login, password and mountpoint for an NTRIP caster connection.
 * ObjectBox persists it, and it is passed between Android components as a Parcelable. isValid
 * decides whether the settings are complete enough for the chosen protocol. clone makes an
 * independent copy. copyFrom fills the credential and mountpoint fields from a
 * FieldBEE.NtripSettings and leaves the address alone.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import mobi.lanvilin.device.nmea.FieldBEE;

public class NtripCasterSettings implements Parcelable, Cloneable {

    /**
     * Rebuilds instances through the parcel constructor, so that constructor's read order is the
     * contract with writeToParcel.
     */
    public static final Creator<NtripCasterSettings> CREATOR = new Creator<NtripCasterSettings>() {
        @Override
        public NtripCasterSettings createFromParcel(Parcel in) {
            return new NtripCasterSettings(in);
        }

        @Override
        public NtripCasterSettings[] newArray(int size) {
            return new NtripCasterSettings[size];
        }
    };

    /**
     * Zero until the store assigns an id on the first put. NtripCasterSettingsCursor writes the
     * assigned id back here.
     */
    private long id;

    private String host;

    private int port;

    /**
     * Expected to be PROTOCOL_NTRIP_1_0 or PROTOCOL_TCP_IP. ProtocolDef has no members and source
     * retention, so nothing enforces this, and isValid returns false for any other value.
     */
    @ProtocolDef
    private int protocol;

    private String login;

    private String password;

    private String mountpoint;

    public static final int PROTOCOL_NTRIP_1_0 = 0;
    public static final int PROTOCOL_TCP_IP = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProtocolDef {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field means adding it
     * at the same position in both methods.
     */
    protected NtripCasterSettings(Parcel in) {
        id = in.readLong();
        host = in.readString();
        port = in.readInt();
        protocol = in.readInt();
        login = in.readString();
        password = in.readString();
        mountpoint = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(host);
        dest.writeInt(port);
        dest.writeInt(protocol);
        dest.writeString(login);
        dest.writeString(password);
        dest.writeString(mountpoint);
    }

    public NtripCasterSettings(long id, String host, int port, @ProtocolDef int protocol, String login, String password, String mountpoint) {
        this.id = id;
        this.host = host;
        this.port = port;
        this.protocol = protocol;
        this.login = login;
        this.password = password;
        this.mountpoint = mountpoint;
    }

    /**
     * Leaves id at zero and login, password and mountpoint null. The result is valid only for
     * PROTOCOL_TCP_IP until the credentials are set.
     */
    public NtripCasterSettings(String host, int port, int protocol) {
        this.host = host;
        this.port = port;
        this.protocol = protocol;
    }

    public NtripCasterSettings() {
    }

    public boolean isAdressValid() {
        // Example: host "caster" with port 2101 passes. An empty or null host, port -1 or port
        // 65536 fails.
        return !TextUtils.isEmpty(host) && port >= 0 && port <= 65535;
    }

    // plain TCP/IP needs only an address, NTRIP 1.0 also needs credentials and a mountpoint
    public boolean isValid() {
        return isAdressValid()
                && (protocol == PROTOCOL_TCP_IP
                || (protocol == PROTOCOL_NTRIP_1_0
                && !TextUtils.isEmpty(login)
                && !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(mountpoint)));
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @ProtocolDef
    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(@ProtocolDef int protocol) {
        this.protocol = protocol;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMountpoint() {
        return mountpoint;
    }

    public void setMountpoint(String mountpoint) {
        this.mountpoint = mountpoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Object.clone copies every field, and the strings are immutable, so the copy shares nothing
     * that can change. The catch does not run because this class implements Cloneable, so null is
     * not returned in practice.
     */
    @Override
    public final NtripCasterSettings clone() {
        NtripCasterSettings copy = null;
        try {
            copy = (NtripCasterSettings) super.clone();
        } catch (CloneNotSupportedException ignore) { }
        return copy;
    }

    /**
     * Replaces only the mountpoint and credentials; id, host, port and protocol keep their values.
     * If ns.credentials is null, the mountpoint has already been replaced when the
     * NullPointerException is thrown.
     */
    public void copyFrom(FieldBEE.NtripSettings ns) {
        mountpoint = ns.mountpoint;
        login = ns.credentials.login;
        password = ns.credentials.password;
    }

}
