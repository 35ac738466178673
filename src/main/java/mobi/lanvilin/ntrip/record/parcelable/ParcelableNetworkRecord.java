/*
 * Android Parcel form of the network record: writeToParcel and readFromParcel carry eight fields
 * in one shared order, and CREATOR rebuilds instances through the Parcel constructor.
 */
package mobi.lanvilin.ntrip.record.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.lanvilin.ntrip.record.Authentication;
import mobi.lanvilin.ntrip.record.NetworkSpecificationRecord;

public class ParcelableNetworkRecord
		extends NetworkSpecificationRecord
		implements Parcelable {

	public static final Creator<ParcelableNetworkRecord> CREATOR = new Creator<ParcelableNetworkRecord>() {
		@Override
		public ParcelableNetworkRecord createFromParcel(Parcel in) {
			return new ParcelableNetworkRecord(in);
		}

		@Override
		public ParcelableNetworkRecord[] newArray(int size) {
			return new ParcelableNetworkRecord[size];
		}
	};

	public ParcelableNetworkRecord() {
	}

	protected ParcelableNetworkRecord(Parcel in) {
		readFromParcel(in);
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(getIdentifier());
		dest.writeString(getOperator());
		// The enum is stored by ordinal, with -1 standing for null. readFromParcel maps -1 back to
		// null and otherwise indexes Authentication.values(), so both sides rely on the same
		// constant order in that enum.
		dest.writeInt(getAuthentication() == null ?
				-1 :
				getAuthentication().ordinal());
		// writeValue can carry a null fee flag, which readValue returns as null.
		dest.writeValue(hasFee());
		dest.writeString(getWebNetwork());
		dest.writeString(getWebStream());
		dest.writeString(getWebRegistration());
		dest.writeString(getMisc());
	}

	public void readFromParcel(Parcel in) {
		setIdentifier(in.readString());
		setOperator(in.readString());
		int auth = in.readInt();
		setAuthentication(auth == -1 ?
				null :
				Authentication.values()[auth]);
		setHasFee((Boolean) in.readValue(Boolean.class.getClassLoader()));
		setWebNetwork(in.readString());
		setWebStream(in.readString());
		setWebRegistration(in.readString());
		setMisc(in.readString());
	}

	public int describeContents() {
		return 0;
	}
}
