/*
 * Holds a single string, sends it through an Android Parcel and reads it back, with a static copy
 * helper.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class MyInfoDynamicCircle implements Parcelable{
	public String dynamicThumb;

	public MyInfoDynamicCircle(){}

	/**
	 * Reads the one string that writeToParcel writes; a field that was null is read back as null.
	 */
	public MyInfoDynamicCircle(Parcel in) {
		dynamicThumb = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(dynamicThumb);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MyInfoDynamicCircle> CREATOR = new Creator<MyInfoDynamicCircle>() {
		@Override
		public MyInfoDynamicCircle createFromParcel(Parcel in) {
			return new MyInfoDynamicCircle(in);
		}

		@Override
		public MyInfoDynamicCircle[] newArray(int size) {
			return new MyInfoDynamicCircle[size];
		}
	};

	/**
	 * Copies the string reference from s into d, overwriting d's value; both arguments must be
	 * non-null.
	 */
	public static void cloneObj(MyInfoDynamicCircle s, MyInfoDynamicCircle d) {
		d.dynamicThumb = s.dynamicThumb;
	}
}
