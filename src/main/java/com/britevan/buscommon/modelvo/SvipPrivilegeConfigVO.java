/*
 * Holds eight int, long and string fields, writes them to an Android Parcel and rebuilds them from
 * one, and offers a static copy into an existing instance. The Parcel constructor and
 * writeToParcel rely on one shared field order, since a Parcel is read by position.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class SvipPrivilegeConfigVO implements Parcelable{
	public int orderNo;
	public String privilegeDescription;
	public String privilegeImage;
	public long id;
	public String privilegeMark;
	public String privilegeTitle;
	public int isEnable;
	public String privilegeName;

	public SvipPrivilegeConfigVO(){}

	/**
	 * Reads in the order int, string, string, long, string, string, int, string, matching
	 * writeToParcel. A read of the wrong width, such as readInt where a long was written, shifts
	 * every later field. A new field needs its read and write at the same position.
	 */
	public SvipPrivilegeConfigVO(Parcel in) {
		orderNo = in.readInt();
		privilegeDescription = in.readString();
		privilegeImage = in.readString();
		id = in.readLong();
		privilegeMark = in.readString();
		privilegeTitle = in.readString();
		isEnable = in.readInt();
		privilegeName = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(orderNo);
		dest.writeString(privilegeDescription);
		dest.writeString(privilegeImage);
		dest.writeLong(id);
		dest.writeString(privilegeMark);
		dest.writeString(privilegeTitle);
		dest.writeInt(isEnable);
		dest.writeString(privilegeName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<SvipPrivilegeConfigVO> CREATOR = new Creator<SvipPrivilegeConfigVO>() {
		@Override
		public SvipPrivilegeConfigVO createFromParcel(Parcel in) {
			return new SvipPrivilegeConfigVO(in);
		}

		@Override
		public SvipPrivilegeConfigVO[] newArray(int size) {
			return new SvipPrivilegeConfigVO[size];
		}
	};

	/**
	 * Overwrites all eight fields of d with those of s; strings are shared, not duplicated, and a
	 * null argument throws NullPointerException.
	 */
	public static void cloneObj(SvipPrivilegeConfigVO s, SvipPrivilegeConfigVO d) {
		d.orderNo = s.orderNo;
		d.privilegeDescription = s.privilegeDescription;
		d.privilegeImage = s.privilegeImage;
		d.id = s.id;
		d.privilegeMark = s.privilegeMark;
		d.privilegeTitle = s.privilegeTitle;
		d.isEnable = s.isEnable;
		d.privilegeName = s.privilegeName;
	}
}
