/*
 * Carries one guard record linking a user to an anchor: ids, names, images, the amount paid, day
 * counts, an overdue flag and two timestamps. The record goes through a Parcel with writeToParcel
 * and the Parcel constructor in one shared field order, and each Date is stored as epoch
 * milliseconds. cloneObj copies every field into an instance that already exists.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

//守护用户结构体
public class GuardUserVO implements Parcelable
{

	/**
	 * 添加时间
	 */
	public Date addTime;
	/**
	 * 主播头像
	 */
	public String anchorIdImg;
	/**
	 * 购买守护金额
	 */
	public double consumptionAmount;
	/**
	 * 主播id
	 */
	public long anchorId;
	/**
	 * 主播昵称
	 */
	public String anchorName;
	/**
	 * 用户id
	 */
	public long userId;
	/**
	 * 用户头像
	 */
	public String userHeadImg;
	/**
	 * 是否赠送了免费守护天数
	 */
	public long freeDay;
	/**
	 * 是否过期
	 */
	public long isOverdue;
	/**
	 * 守护剩余天数
	 */
	public long leftDay;
	/**
	 * 守护天数
	 */
	public long guardDay;
	/**
	 * 守护到期时间
	 */
	public Date endTime;
	/**
	 * 用户名
	 */
	public String username;
	
	public GuardUserVO() {	
	}
	
	/**
	 * Types and order must match writeToParcel exactly, including the double in third place; a
	 * null addTime or endTime that was written as 0 comes back as a Date at epoch 0, never as
	 * null.
	 */
	public GuardUserVO(Parcel in) {
		
 
		addTime = new Date(in.readLong());
		anchorIdImg = in.readString();
		consumptionAmount = in.readDouble();
		anchorId = in.readLong();
		anchorName = in.readString();
		userId = in.readLong();
		userHeadImg = in.readString();
		freeDay = in.readLong();
		isOverdue = in.readLong();
		leftDay = in.readLong();
		guardDay = in.readLong();
		endTime = new Date(in.readLong());
		username = in.readString();
 
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		


 
		// Null Dates are written as 0 so each time slot is always present and the reads that
		// follow stay aligned.
		dest.writeLong(addTime == null ? 0 : addTime.getTime());
		dest.writeString(anchorIdImg);
		dest.writeDouble(consumptionAmount);
		dest.writeLong(anchorId);
		dest.writeString(anchorName);
		dest.writeLong(userId);
		dest.writeString(userHeadImg);
		dest.writeLong(freeDay);
		dest.writeLong(isOverdue);
		dest.writeLong(leftDay);
		dest.writeLong(guardDay);
		dest.writeLong(endTime == null ? 0 : endTime.getTime());
		dest.writeString(username);
	}
	
 
	
	public static final Parcelable.Creator<GuardUserVO> CREATOR = new Parcelable.Creator<GuardUserVO>() {		
		@Override
		public GuardUserVO[] newArray(int size) {
			return new GuardUserVO[size];
		}		
		@Override
		public GuardUserVO createFromParcel(Parcel in) {
			return new GuardUserVO(in);
		}
	};
	
	/**
	 * Shallow copy: addTime and endTime end up as the same mutable Date objects in both records,
	 * so calling setTime on one record also changes the other.
	 */
	public static void cloneObj(GuardUserVO obj, GuardUserVO objRet) {
 
		objRet.addTime = obj.addTime;
		objRet.anchorIdImg = obj.anchorIdImg;
		objRet.consumptionAmount = obj.consumptionAmount;
		objRet.anchorId = obj.anchorId;
		objRet.anchorName = obj.anchorName;
		objRet.userId = obj.userId;
		objRet.userHeadImg = obj.userHeadImg;
		objRet.freeDay = obj.freeDay;
		objRet.isOverdue = obj.isOverdue;
		objRet.leftDay = obj.leftDay;
		objRet.guardDay = obj.guardDay;
		objRet.endTime = obj.endTime;
		objRet.username = obj.username;
 
	}
}
