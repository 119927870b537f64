/*
 * Carries one user's online status, avatar, numeric id and name between Android components through
 * a Parcel. writeToParcel writes the four fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. cloneObj copies every field into an
 * instance the caller already holds.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiUserInfoOOOReq implements Parcelable
{

	/**
	 * 在线状态
	 */
	public int onlineStatus;
	/**
	 * 头像
	 */
	public String avatar;
	/**
	 * id
	 */
	public long userId;
	/**
	 * 用户名
	 */
	public String username;
	
	public ApiUserInfoOOOReq() {	
	}
	
	/**
	 * Reads must match writeToParcel in both type and order (int, String, long, String); if one
	 * side changes alone, every later field is read from the wrong bytes.
	 */
	public ApiUserInfoOOOReq(Parcel in) {
		
 
		onlineStatus = in.readInt();
		avatar = in.readString();
		userId = in.readLong();
		username = in.readString();
 
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		


 
		dest.writeInt(onlineStatus);
		dest.writeString(avatar);
		dest.writeLong(userId);
		dest.writeString(username);
	}
	
 
	
	public static final Parcelable.Creator<ApiUserInfoOOOReq> CREATOR = new Parcelable.Creator<ApiUserInfoOOOReq>() {		
		@Override
		public ApiUserInfoOOOReq[] newArray(int size) {
			return new ApiUserInfoOOOReq[size];
		}		
		@Override
		public ApiUserInfoOOOReq createFromParcel(Parcel in) {
			return new ApiUserInfoOOOReq(in);
		}
	};
	
	/**
	 * Shallow copy: the String fields end up shared by both objects, and objRet must already exist
	 * because nothing is allocated here.
	 */
	public static void cloneObj(ApiUserInfoOOOReq obj, ApiUserInfoOOOReq objRet) {
 
		objRet.onlineStatus = obj.onlineStatus;
		objRet.avatar = obj.avatar;
		objRet.userId = obj.userId;
		objRet.username = obj.username;
 
	}
}
