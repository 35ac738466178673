/*
 * Adds Android Parcel serialization to the caster record so it can be passed between processes or
 * components. writeToParcel writes the eleven fields in a fixed order and readFromParcel reads
 * them back in that same order. CREATOR rebuilds instances through the Parcel constructor, which
 * hands off to readFromParcel.
 */
package mobi.lanvilin.ntrip.record.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.lanvilin.ntrip.record.CasterSpecificationRecord;

public class ParcelableCasterRecord
		extends CasterSpecificationRecord
		implements Parcelable {

	public static final Creator<ParcelableCasterRecord> CREATOR = new Creator<ParcelableCasterRecord>() {
		@Override
		public ParcelableCasterRecord createFromParcel(Parcel in) {
			return new ParcelableCasterRecord(in);
		}

		@Override
		public ParcelableCasterRecord[] newArray(int size) {
			return new ParcelableCasterRecord[size];
		}
	};

	public ParcelableCasterRecord() {
	}

	protected ParcelableCasterRecord(Parcel in) {
		readFromParcel(in);
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(getHost());
		// Boxed numbers and flags go through writeValue, which writes a type tag and so can carry
		// null, where writeInt would need a primitive. Each write here must stay at the same
		// position as its matching read in readFromParcel, or every later field is decoded from
		// the wrong bytes.
		dest.writeValue(getPort());
		dest.writeString(getIdentifier());
		dest.writeString(getOperator());
		dest.writeValue(isAcceptsNmea());
		dest.writeString(getCountryCode());
		dest.writeValue(getLatitude());
		dest.writeValue(getLongitude());
		dest.writeString(getFallbackHost());
		dest.writeValue(getFallbackPort());
		dest.writeString(getMisc());
	}

	public void readFromParcel(Parcel in) {
		setHost(in.readString());
		setPort((Integer) in.readValue(Integer.class.getClassLoader()));
		setIdentifier(in.readString());
		setOperator(in.readString());
		setAcceptsNmea((Boolean) in.readValue(Boolean.class.getClassLoader()));
		setCountryCode(in.readString());
		setLatitude((Double) in.readValue(Double.class.getClassLoader()));
		setLongitude((Double) in.readValue(Double.class.getClassLoader()));
		setFallbackHost(in.readString());
		setFallbackPort((Integer) in.readValue(Integer.class.getClassLoader()));
		setMisc(in.readString());
	}

	public int describeContents() {
		return 0;
	}
}
