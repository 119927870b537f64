/*
 * Carries coin display settings, a set of int flags for each platform and screen plus a long id,
 * through a Parcel. writeToParcel and the Parcel constructor handle the six fields in one matching
 * order, CREATOR links the constructor to unparceling, and cloneObj copies every value into an
 * instance that already exists.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CoinDisplaySettingsVO implements Parcelable
{

	/**
	 * IOS聊天广场显示
	 */
	public int iosChatSquareDisplay;
	/**
	 * IOS直播广场显示
	 */
	public int iosLiveDisplay;
	/**
	 * 安卓直播广场显示
	 */
	public int androidLiveDisplay;
	/**
	 * id
	 */
	public long id;
	/**
	 * IOS我的金币显示
	 */
	public int iosCoinShow;
	/**
	 * 安卓聊天广场显示
	 */
	public int androidChatSquareDisplay;
	
	public CoinDisplaySettingsVO() {	
	}
	
	/**
	 * The read order must mirror writeToParcel exactly: three ints, then the long id in fourth
	 * place, then two ints. If the long were moved on only one side, its bytes would be read as
	 * ints and every later value would shift.
	 */
	public CoinDisplaySettingsVO(Parcel in) {
		
 
		iosChatSquareDisplay = in.readInt();
		iosLiveDisplay = in.readInt();
		androidLiveDisplay = in.readInt();
		id = in.readLong();
		iosCoinShow = in.readInt();
		androidChatSquareDisplay = in.readInt();
 
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		


 
		dest.writeInt(iosChatSquareDisplay);
		dest.writeInt(iosLiveDisplay);
		dest.writeInt(androidLiveDisplay);
		dest.writeLong(id);
		dest.writeInt(iosCoinShow);
		dest.writeInt(androidChatSquareDisplay);
	}
	
 
	
	public static final Parcelable.Creator<CoinDisplaySettingsVO> CREATOR = new Parcelable.Creator<CoinDisplaySettingsVO>() {		
		@Override
		public CoinDisplaySettingsVO[] newArray(int size) {
			return new CoinDisplaySettingsVO[size];
		}		
		@Override
		public CoinDisplaySettingsVO createFromParcel(Parcel in) {
			return new CoinDisplaySettingsVO(in);
		}
	};
	
	/**
	 * Every field is a primitive, so after this copy objRet is fully independent of obj; objRet
	 * must be non-null.
	 */
	public static void cloneObj(CoinDisplaySettingsVO obj, CoinDisplaySettingsVO objRet) {
 
		objRet.iosChatSquareDisplay = obj.iosChatSquareDisplay;
		objRet.iosLiveDisplay = obj.iosLiveDisplay;
		objRet.androidLiveDisplay = obj.androidLiveDisplay;
		objRet.id = obj.id;
		objRet.iosCoinShow = obj.iosCoinShow;
		objRet.androidChatSquareDisplay = obj.androidChatSquareDisplay;
 
	}
}
