/*
 * Holds one interest tag, made of a name, a long id and a font color string. It travels through an
 * Android Parcel and can be copied with cloneObj.
 */
package com.britevan.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInterestTabVO implements Parcelable{

	/**
	 * 标签名称
	 */
	public java.lang.String name;
	/**
	 * 标签ID
	 */
	public long id;
	/**
	 * 字体颜色
	 */
	public java.lang.String fontColor;

	
	public UserInterestTabVO(){
		
	}
	
	/**
	 * Reads String, long, String in the order writeToParcel writes them. Swapping any pair would
	 * put the wrong values into the fields.
	 */
	public UserInterestTabVO(Parcel in) {
		this.name = in.readString();
		this.id = in.readLong();
		this.fontColor = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeLong(this.id);
		dest.writeString(this.fontColor);
	}

	public static final Creator<UserInterestTabVO> CREATOR = new Creator<UserInterestTabVO>() {
		@Override
		public UserInterestTabVO createFromParcel(Parcel in) {
			return new UserInterestTabVO(in);
		}

		@Override
		public UserInterestTabVO[] newArray(int size) {
			return new UserInterestTabVO[size];
		}
	};

	/**
	 * Copies all three fields onto an existing objDest, sharing the string references. Both
	 * arguments must be non-null.
	 */
	public static void cloneObj(UserInterestTabVO objSrc, UserInterestTabVO objDest){
		objDest.name = objSrc.name;
		objDest.id = objSrc.id;
		objDest.fontColor = objSrc.fontColor;
	}
}
