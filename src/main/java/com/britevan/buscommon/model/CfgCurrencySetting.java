/*
 * Carries one currency configuration record (an id, an up time, and names and icons for coins and
 * gift points) through a Parcel. writeToParcel and the Parcel constructor handle the six fields in
 * the same order, with the Date stored as epoch milliseconds. CREATOR connects the constructor to
 * Android's unparceling, and cloneObj copies fields into an instance that already exists.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class CfgCurrencySetting implements Parcelable
{

	/**
	 * 上架时间
	 */
	public Date upTime;
	/**
	 * 送礼积分图标
	 */
	public String ticketIcon;
	/**
	 * 金币名称
	 */
	public String coinName;
	/**
	 * id
	 */
	public long id;
	/**
	 * 金币图标
	 */
	public String coinIcon;
	/**
	 * 送礼积分名
	 */
	public String ticketName;
	
	public CfgCurrencySetting() {	
	}
	
	public CfgCurrencySetting(Parcel in) {
		
 
		// A null upTime was written as 0, so it comes back as a Date at epoch 0 rather than null;
		// a null time does not survive the round trip.
		upTime = new Date(in.readLong());
		ticketIcon = in.readString();
		coinName = in.readString();
		id = in.readLong();
		coinIcon = in.readString();
		ticketName = in.readString();
 
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		


 
		// Date travels as its getTime() long; null is written as 0 so the slot is always present
		// and later reads stay aligned.
		dest.writeLong(upTime == null ? 0 : upTime.getTime());
		dest.writeString(ticketIcon);
		dest.writeString(coinName);
		dest.writeLong(id);
		dest.writeString(coinIcon);
		dest.writeString(ticketName);
	}
	
 
	
	public static final Parcelable.Creator<CfgCurrencySetting> CREATOR = new Parcelable.Creator<CfgCurrencySetting>() {		
		@Override
		public CfgCurrencySetting[] newArray(int size) {
			return new CfgCurrencySetting[size];
		}		
		@Override
		public CfgCurrencySetting createFromParcel(Parcel in) {
			return new CfgCurrencySetting(in);
		}
	};
	
	/**
	 * Shallow copy: objRet gets the same Date instance as obj, so a later setTime on either object
	 * changes both.
	 */
	public static void cloneObj(CfgCurrencySetting obj, CfgCurrencySetting objRet) {
 
		objRet.upTime = obj.upTime;
		objRet.ticketIcon = obj.ticketIcon;
		objRet.coinName = obj.coinName;
		objRet.id = obj.id;
		objRet.coinIcon = obj.coinIcon;
		objRet.ticketName = obj.ticketName;
 
	}
}
