/*
 * Android Parcel form of the stream record. writeToParcel and readFromParcel walk the eighteen
 * fields in one order: strings as strings, nullable boxed numbers and flags through writeValue,
 * enums as ordinals with -1 for null, and the navigation systems as an int array of ordinals.
 * CREATOR rebuilds instances through the Parcel constructor, which hands off to readFromParcel.
 */
package mobi.lanvilin.ntrip.record.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.lanvilin.ntrip.record.Authentication;
import mobi.lanvilin.ntrip.record.NavSystem;
import mobi.lanvilin.ntrip.record.PhaseInfo;
import mobi.lanvilin.ntrip.record.Solution;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;

public final class ParcelableStreamRecord
		extends StreamSpecificationRecord
		implements Parcelable {

	public static final Creator<ParcelableStreamRecord> CREATOR = new Creator<ParcelableStreamRecord>() {
		@Override
		public ParcelableStreamRecord createFromParcel(Parcel in) {
			return new ParcelableStreamRecord(in);
		}

		@Override
		public ParcelableStreamRecord[] newArray(int size) {
			return new ParcelableStreamRecord[size];
		}
	};

	public ParcelableStreamRecord() {
	}

	protected ParcelableStreamRecord(Parcel in) {
		readFromParcel(in);
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(getMountpoint());
		dest.writeString(getIdentifier());
		dest.writeString(getFormat());
		dest.writeString(getFormatDetails());
		dest.writeInt(getPhaseInfo() == null ?
				-1 :
				getPhaseInfo().ordinal());

		// A null array stays null: Parcel.writeIntArray(null) writes a length of -1, which
		// createIntArray reads back as null, so a record without navigation systems does not come
		// back with an empty array. Example: two systems become a two-element int array of their
		// ordinals.
		int[] navCodes = null;
		if (getNavSystems() != null) {
			navCodes = new int[getNavSystems().length];
			for (int i = 0; i < navCodes.length; i++) {
				navCodes[i] = getNavSystems()[i].ordinal();
			}
		}
		dest.writeIntArray(navCodes);

		dest.writeString(getNetwork());
		dest.writeString(getCountryCode());
		dest.writeValue(getLatitude());
		dest.writeValue(getLongitude());
		dest.writeValue(isNmeaRequired());
		dest.writeInt(getSolution() == null ?
				-1 :
				getSolution().ordinal());
		dest.writeString(getGenerator());
		dest.writeString(getCompression());
		dest.writeInt(getAuthentication() == null ?
				-1 :
				getAuthentication().ordinal());
		dest.writeValue(hasFee());
		dest.writeValue(getBitrate());
		dest.writeString(getMisc());
	}

	public void readFromParcel(Parcel in) {
		setMountpoint(in.readString());
		setIdentifier(in.readString());
		setFormat(in.readString());
		setFormatDetails(in.readString());
		// -1 marks a null phase info; any other value indexes PhaseInfo.values().
		int phaseInfo = in.readInt();
		setPhaseInfo(phaseInfo == -1 ?
				null :
				PhaseInfo.values()[phaseInfo]);

		NavSystem[] systems = null;
		// Each ordinal indexes NavSystem.values(), so decoding depends on the enum keeping the
		// constant order it had when written; the rebuilt array keeps the written order.
		int[] navOrdinals = in.createIntArray();
		if (navOrdinals != null) {
			systems = new NavSystem[navOrdinals.length];
			NavSystem[] all = NavSystem.values();
			for (int i = 0; i < systems.length; i++) {
				systems[i] = all[navOrdinals[i]];
			}
		}
		setNavSystems(systems);

		setNetwork(in.readString());
		setCountryCode(in.readString());
		setLatitude((Double) in.readValue(Double.class.getClassLoader()));
		setLongitude((Double) in.readValue(Double.class.getClassLoader()));
		setNmeaRequired((Boolean) in.readValue(Boolean.class.getClassLoader()));
		int solution = in.readInt();
		setSolution(solution == -1 ?
				null :
				Solution.values()[solution]);
		setGenerator(in.readString());
		setCompression(in.readString());
		int authentication = in.readInt();
		setAuthentication(authentication == -1 ?
				null :
				Authentication.values()[authentication]);
		setHasFee((Boolean) in.readValue(Boolean.class.getClassLoader()));
		setBitrate((Integer) in.readValue(Integer.class.getClassLoader()));
		setMisc(in.readString());
	}

	public int describeContents() {
		return 0;
	}
}
