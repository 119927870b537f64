/*
 * Holds one classify entry and moves it across Android Parcels or copies it into another instance.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel stores no field names. CREATOR is how the platform finds that constructor. cloneObj
 * copies field by field, so the String references are shared rather than duplicated.
 */
package com.britevan.shortvideo.modeldo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppLongVideoClassifyDTO implements Parcelable {
	public String adsUrl;
	public String carouselImageUrl;
	public int isAds;
	public long id;
	public long superiorId;
	public String classifyName;
	public String carouselImageAdsUrl;
	public int serialNo;

	public AppLongVideoClassifyDTO(){}
	/**
	 * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
	 * without the other shifts every later value, for example reading the id long where isAds was
	 * written.
	 */
	public AppLongVideoClassifyDTO(Parcel in) {
		this.adsUrl = in.readString();
		this.carouselImageUrl = in.readString();
		this.isAds = in.readInt();
		this.id = in.readLong();
		this.superiorId = in.readLong();
		this.classifyName = in.readString();
		this.carouselImageAdsUrl = in.readString();
		this.serialNo = in.readInt();
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.adsUrl);
		dest.writeString(this.carouselImageUrl);
		dest.writeInt(this.isAds);
		dest.writeLong(this.id);
		dest.writeLong(this.superiorId);
		dest.writeString(this.classifyName);
		dest.writeString(this.carouselImageAdsUrl);
		dest.writeInt(this.serialNo);
	}
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Creator<AppLongVideoClassifyDTO> CREATOR = new Creator<AppLongVideoClassifyDTO>() {
		@Override
		public AppLongVideoClassifyDTO createFromParcel(Parcel source) {
			return new AppLongVideoClassifyDTO(source);
		}
		@Override
		public AppLongVideoClassifyDTO[] newArray(int size) {
			return new AppLongVideoClassifyDTO[size];
		}
	};

	/**
	 * Overwrites every field of out with the value from in, so both arguments must be non-null.
	 */
	public static void cloneObj(AppLongVideoClassifyDTO in, AppLongVideoClassifyDTO out) {
		out.adsUrl = in.adsUrl;
		out.carouselImageUrl = in.carouselImageUrl;
		out.isAds = in.isAds;
		out.id = in.id;
		out.superiorId = in.superiorId;
		out.classifyName = in.classifyName;
		out.carouselImageAdsUrl = in.carouselImageAdsUrl;
		out.serialNo = in.serialNo;
	}	
}
