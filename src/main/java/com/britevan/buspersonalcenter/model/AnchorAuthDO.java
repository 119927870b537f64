/*
 * Holds one form field entry, made of two int flags, an identification string and a name. It
 * travels through an Android Parcel with writeToParcel and the Parcel constructor, and cloneObj
 * copies it field by field.
 */
package com.britevan.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorAuthDO implements Parcelable{

	/**
	 * 是否是必填字段
	 */
	public int isRequired;
	/**
	 * 字段标识
	 */
	public String identification;
	/**
	 * 字段名称
	 */
	public String name;
	/**
	 * 代表是否展示
	 */
	public int isShow;

	
	public AnchorAuthDO(){
		
	}
	
	/**
	 * Reads the values in the order writeToParcel writes them (int, String, String, int). A change
	 * to one method must be matched in the other, or later values shift.
	 */
	public AnchorAuthDO(Parcel in) {
		this.isRequired = in.readInt();
		this.identification = in.readString();
		this.name = in.readString();
		this.isShow = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.isRequired);
		dest.writeString(this.identification);
		dest.writeString(this.name);
		dest.writeInt(this.isShow);
	}

	public static final Creator<AnchorAuthDO> CREATOR = new Creator<AnchorAuthDO>() {
		@Override
		public AnchorAuthDO createFromParcel(Parcel in) {
			return new AnchorAuthDO(in);
		}

		@Override
		public AnchorAuthDO[] newArray(int size) {
			return new AnchorAuthDO[size];
		}
	};

	/**
	 * Copies all four fields onto an existing objDest. Strings are shared references, and both
	 * arguments must be non-null.
	 */
	public static void cloneObj(AnchorAuthDO objSrc, AnchorAuthDO objDest){
		objDest.isRequired = objSrc.isRequired;
		objDest.identification = objSrc.identification;
		objDest.name = objSrc.name;
		objDest.isShow = objSrc.isShow;
	}
}
