/*
 * Holds one Wi-Fi network's SSID, password and protection flag, plus a status string, and can be
 * passed between Android components as a Parcelable. An instance can be built from a scan result,
 * copied field by field, or cloned. isComplete tells whether it has what a connection needs, and
 * equality depends on the SSID alone.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import android.net.wifi.ScanResult;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import mobi.lanvilin.device.toolkit_l1.utils.WifiUtils;

public class WifiSettings implements Parcelable, Cloneable {
	private long id;
	private String ssid;
	private String password;
	private boolean hasProtection;

	
	/**
	 * status is neither written to nor read from the parcel, and the copy constructor does not
	 * copy it either, so those copies start with a null status.
	 */
	private String status;
	
	/**
	 * Fields are read in the same order writeToParcel writes them: a long, two strings, then the
	 * flag as an int where 1 means true.
	 */
	protected WifiSettings(Parcel in) {
	    id = in.readLong();
	    ssid = in.readString();
	    password = in.readString();
	    hasProtection = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(ssid);
        dest.writeString(password);
        dest.writeInt(hasProtection ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WifiSettings> CREATOR = new Creator<WifiSettings>() {
        @Override
        public WifiSettings createFromParcel(Parcel in) {
            return new WifiSettings(in);
        }

        @Override
        public WifiSettings[] newArray(int size) {
            return new WifiSettings[size];
        }
    };

    @Override
    public final WifiSettings clone() {
        WifiSettings cloneSettings = null;
        try {
            // Object.clone makes a shallow copy that keeps status, with the strings shared as
            // references.
            cloneSettings = (WifiSettings) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return cloneSettings;
    }


	public WifiSettings() {
	}

    public WifiSettings(WifiSettings wifiSettings) {
	    this.id = wifiSettings.id;
	    this.ssid = wifiSettings.ssid;
	    this.password = wifiSettings.password;
	    this.hasProtection = wifiSettings.hasProtection;
    }


	public WifiSettings(long id, String ssid, String password, boolean hasProtection) {
		this.id = id;
		this.ssid = ssid;
		this.password = password;
		this.hasProtection = hasProtection;
	}

    /**
     * A scan result supplies only the SSID and the protection flag, so id stays 0 and password
     * stays null.
     */
    public WifiSettings(ScanResult scanResult) {
        ssid = scanResult.SSID;
        // -1 marks an open network
        hasProtection = WifiUtils.getWifiProtection(scanResult) != -1;
    }

    public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}


	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean getHasProtection() {
		return hasProtection;
	}

	public void setHasProtection(boolean hasProtection) {
		this.hasProtection = hasProtection;
	}

	public boolean isComplete() {
		// Open networks are complete as they are, while protected ones need a non-empty password.
		// For example, hasProtection true with a password of "" or null gives false.
		return (hasProtection == false) || (!TextUtils.isEmpty(password));
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WifiSettings that = (WifiSettings) o;

        // Only the SSID decides equality, so two entries for the same network with different
        // passwords are equal. hashCode follows the same rule.
        return getSsid() != null ? getSsid().equals(that.getSsid()) : that.getSsid() == null;

    }

    @Override
    public int hashCode() {
        return getSsid() != null ? getSsid().hashCode() : 0;
    }

}
