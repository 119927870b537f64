/*
 * Holds six plain fields, sends them through an Android Parcel and rebuilds them from one, and
 * offers a static copy into an existing instance. The Parcel constructor and writeToParcel must
 * keep the same field order and types, because a Parcel is read by position.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppBackpackManageVO implements Parcelable{
	public String oooSpeedDating;
	public String whoLooksAtMe;
	public String oooAskWait;
	public String videoLink;
	public long id;
	public String oooAskChat;

	public AppBackpackManageVO(){}

	/**
	 * Reads in exactly the order writeToParcel writes: string, string, string, string, long,
	 * string. A new field needs its read and write at the same position, or every later value
	 * comes out wrong.
	 */
	public AppBackpackManageVO(Parcel in) {
		oooSpeedDating = in.readString();
		whoLooksAtMe = in.readString();
		oooAskWait = in.readString();
		videoLink = in.readString();
		id = in.readLong();
		oooAskChat = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(oooSpeedDating);
		dest.writeString(whoLooksAtMe);
		dest.writeString(oooAskWait);
		dest.writeString(videoLink);
		dest.writeLong(id);
		dest.writeString(oooAskChat);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AppBackpackManageVO> CREATOR = new Creator<AppBackpackManageVO>() {
		@Override
		public AppBackpackManageVO createFromParcel(Parcel in) {
			return new AppBackpackManageVO(in);
		}

		@Override
		public AppBackpackManageVO[] newArray(int size) {
			return new AppBackpackManageVO[size];
		}
	};

	/**
	 * Overwrites every field of d with the matching field of s; strings are shared by reference,
	 * and a null s or d throws NullPointerException.
	 */
	public static void cloneObj(AppBackpackManageVO s, AppBackpackManageVO d) {
		d.oooSpeedDating = s.oooSpeedDating;
		d.whoLooksAtMe = s.whoLooksAtMe;
		d.oooAskWait = s.oooAskWait;
		d.videoLink = s.videoLink;
		d.id = s.id;
		d.oooAskChat = s.oooAskChat;
	}
}
