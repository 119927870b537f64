/*
 * Holds one live effect record and moves it across Android Parcel boundaries. writeToParcel writes
 * the five fields in a fixed order, and the Parcel constructor, used by CREATOR, reads them back
 * in that same order, so the two must change together. cloneObj copies each field into an existing
 * instance.
 */
package com.britevan.buslivebas.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播特效实体
 */
public class AppLiveEffectVO implements Parcelable {

	/** 特效预览图 **/
	public String effectImg;
	/** 特效url **/
	public String effectUrl;
	/** 主键id **/
	public long id;
	/** 特效名称 **/
	public String effectName;
	/** 是否启用 **/
	public int isEnable;


	public static final Creator<AppLiveEffectVO> CREATOR = new Creator<AppLiveEffectVO>() {
		@Override
		public AppLiveEffectVO createFromParcel(Parcel source) {
			return new AppLiveEffectVO(source);
		}
		@Override
		public AppLiveEffectVO[] newArray(int size) {
			return new AppLiveEffectVO[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(effectImg);
		dest.writeString(effectUrl);
		dest.writeLong(id);
		dest.writeString(effectName);
		dest.writeInt(isEnable);
	}

	public AppLiveEffectVO(Parcel parcel) {
		this.effectImg = parcel.readString();
		this.effectUrl = parcel.readString();
		this.id = parcel.readLong();
		this.effectName = parcel.readString();
		this.isEnable = parcel.readInt();
	}

	public AppLiveEffectVO() {
	}

	/**
	 * Copies by assignment, so the String fields end up shared, which is harmless because Strings
	 * are immutable; a null argument throws NullPointerException.
	 */
	public static void cloneObj(AppLiveEffectVO srcData, AppLiveEffectVO outData) {
		outData.effectImg = srcData.effectImg;
		outData.effectUrl = srcData.effectUrl;
		outData.id = srcData.id;
		outData.effectName = srcData.effectName;
		outData.isEnable = srcData.isEnable;
	}
}
