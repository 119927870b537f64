/*
 * Holds one ad record, including two Date fields, and passes it through Parcels or copies it into
 * another instance. Dates go into the Parcel as epoch milliseconds. writeToParcel and the Parcel
 * constructor must keep the same field order. cloneObj copies references, so both objects end up
 * sharing the same Date instances.
 */
package com.britevan.shortvideo.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ShortVideoWatchAds implements Parcelable {

	public String adsIcon;
	public Date upTime;
	public String adsUrl;
	public Date addTime;
	public String adsTitle;
	public int adsType;
	public String adsDescription;
	public long id;
	public int isEnable;

	public ShortVideoWatchAds(){}
	public ShortVideoWatchAds(Parcel in) {
		this.adsIcon = in.readString();
		// A null upTime was written as 0, so it comes back as a Date at the epoch rather than as
		// null. addTime behaves the same way.
		this.upTime = new Date(in.readLong());
		this.adsUrl = in.readString();
		this.addTime = new Date(in.readLong());
		this.adsTitle = in.readString();
		this.adsType = in.readInt();
		this.adsDescription = in.readString();
		this.id = in.readLong();
		this.isEnable = in.readInt();
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.adsIcon);
		// A null Date is written as 0 milliseconds, because writeLong cannot carry a null.
		dest.writeLong(this.upTime == null ? 0 : this.upTime.getTime());
		dest.writeString(this.adsUrl);
		dest.writeLong(this.addTime != null ? this.addTime.getTime() : 0);
		dest.writeString(this.adsTitle);
		dest.writeInt(this.adsType);
		dest.writeString(this.adsDescription);
		dest.writeLong(this.id);
		dest.writeInt(this.isEnable);
	}
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Creator<ShortVideoWatchAds> CREATOR = new Creator<ShortVideoWatchAds>() {
		@Override
		public ShortVideoWatchAds createFromParcel(Parcel source) {
			return new ShortVideoWatchAds(source);
		}
		@Override
		public ShortVideoWatchAds[] newArray(int size) {
			return new ShortVideoWatchAds[size];
		}
	};

	public static void cloneObj(ShortVideoWatchAds in, ShortVideoWatchAds out) {
		out.adsIcon = in.adsIcon;
		out.upTime = in.upTime;
		out.adsUrl = in.adsUrl;
		out.addTime = in.addTime;
		out.adsTitle = in.adsTitle;
		out.adsType = in.adsType;
		out.adsDescription = in.adsDescription;
		out.id = in.id;
		out.isEnable = in.isEnable;
	}	
}
