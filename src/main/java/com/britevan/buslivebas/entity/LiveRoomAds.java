/*
 * Holds one live-room advertisement record and moves it across Android Parcel boundaries.
 * writeToParcel flattens the ten fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in exactly that order. Any field that is added or moved must
 * therefore change in both places. cloneObj copies every field into an existing instance.
 */
package com.britevan.buslivebas.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class LiveRoomAds implements Parcelable {

	/** 广告跳转方式 **/
	public int adsJumpType;
	/** 广告更新时间 **/
	public Date upTime;
	/** 跳转链接 **/
	public String adsUrl;
	/** 添加时间 **/
	public Date addTime;
	/** 广告标题 **/
	public String adsTitle;
	/** 广告等级 **/
	public int adsLevel;
	/** 主键id **/
	public long id;
	/** 广告图片 **/
	public String adsImage;
	/** 上级ID **/
	public long superiorId;
	/** 是否启用 **/
	public int isEnable;

	public static final Creator<LiveRoomAds> CREATOR = new Creator<LiveRoomAds>() {
		@Override
		public LiveRoomAds createFromParcel(Parcel source) {
			return new LiveRoomAds(source);
		}
		@Override
		public LiveRoomAds[] newArray(int size) {
			return new LiveRoomAds[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(adsJumpType);
		// A null date is written as 0, so it comes back from the Parcel as new Date(0), the epoch,
		// rather than null; the same holds for addTime.
		dest.writeLong(upTime==null? 0 : upTime.getTime());
		dest.writeString(adsUrl);
		dest.writeLong(addTime==null? 0 : addTime.getTime());
		dest.writeString(adsTitle);
		dest.writeInt(adsLevel);
		dest.writeLong(id);
		dest.writeString(adsImage);
		dest.writeLong(superiorId);
		dest.writeInt(isEnable);
	}

	public LiveRoomAds(Parcel parcel) {
		this.adsJumpType = parcel.readInt();
		this.upTime = new Date(parcel.readLong());
		this.adsUrl = parcel.readString();
		this.addTime = new Date(parcel.readLong());
		this.adsTitle = parcel.readString();
		this.adsLevel = parcel.readInt();
		this.id = parcel.readLong();
		this.adsImage = parcel.readString();
		this.superiorId = parcel.readLong();
		this.isEnable = parcel.readInt();
	}

	public LiveRoomAds() {
	}

	/**
	 * Copies by plain field assignment, so both objects then share the same Date instances; a null
	 * argument throws NullPointerException.
	 */
	public static void cloneObj(LiveRoomAds srcData, LiveRoomAds outData) {
		outData.adsJumpType = srcData.adsJumpType;
		outData.upTime = srcData.upTime;
		outData.adsUrl = srcData.adsUrl;
		outData.addTime = srcData.addTime;
		outData.adsTitle = srcData.adsTitle;
		outData.adsLevel = srcData.adsLevel;
		outData.id = srcData.id;
		outData.adsImage = srcData.adsImage;
		outData.superiorId = srcData.superiorId;
		outData.isEnable = srcData.isEnable;
	}
}
