/*
 * Holds a user id, a name and three int values, sends them through an Android Parcel and reads
 * them back, with a static copy helper. The Parcel constructor reads long, string, int, int, int,
 * the same order writeToParcel writes. Any new field needs its read and write at the same position
 * on both sides.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户简略信息
 */
public class UserSimpleInfo implements Parcelable{
	/** 用户id */
	public long userid;
	/** 用户昵称 */
	public String userName;
	/** 贵族等级 */
	public int nobleGrade;
	public int CksmtTPrivilege;
	/** 是否是超级会员 */
	public int isSvip;

	public UserSimpleInfo(){}
	
	/**
	 * The read order must match writeToParcel exactly: a long, a string, then three ints. Swapping
	 * any two reads gives the wrong values without an error.
	 */
	public UserSimpleInfo(Parcel in) {
		userid = in.readLong();
		userName = in.readString();
		nobleGrade = in.readInt();
		CksmtTPrivilege = in.readInt();
		isSvip = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(userid);
		dest.writeString(userName);
		dest.writeInt(nobleGrade);
		dest.writeInt(CksmtTPrivilege);
		dest.writeInt(isSvip);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<UserSimpleInfo> CREATOR = new Creator<UserSimpleInfo>() {
		@Override
		public UserSimpleInfo createFromParcel(Parcel in) {
			return new UserSimpleInfo(in);
		}

		@Override
		public UserSimpleInfo[] newArray(int size) {
			return new UserSimpleInfo[size];
		}
	};

	/**
	 * Overwrites all five fields of d with those of s; the name string is shared, and a null s or
	 * d throws NullPointerException.
	 */
	public static void cloneObj(UserSimpleInfo s, UserSimpleInfo d) {
		d.userid = s.userid;
		d.userName = s.userName;
		d.nobleGrade = s.nobleGrade;
		d.CksmtTPrivilege = s.CksmtTPrivilege;
		d.isSvip = s.isSvip;
	}
}
