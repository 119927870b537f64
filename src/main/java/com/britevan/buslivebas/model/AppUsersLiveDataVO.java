/*
 * Holds one user's live-broadcast statistics record and moves it across Android Parcel boundaries.
 * writeToParcel writes the twenty-five fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. A field change must be made in both
 * methods, or later values will be read from the wrong slots. cloneObj copies every field into an
 * existing instance.
 */
package com.britevan.buslivebas.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 用户直播数据实体
 */
public class AppUsersLiveDataVO implements Parcelable {
	/** 添加礼物数量 */
	public int addGiftNumber;
	/** 打赏数量 */
	public int rewardNumber;
	/** 直播图片 */
	public String thumb;
	/** 直播类型 */
	public int liveType;
	/** 累计观看人数 */
	public int audienceNumber;
	/** 直播标题 */
	public String title;
	/** 房间ID */
	public long roomId;
	/** 类型描述 */
	public String typeDec;
	/** 数量 */
	public int number;
	/** 用户id */
	public long uid;
	/** 添加粉丝团人数 */
	public int addFansGroup;
	/** 直播时间 */
	public long liveTime;
	/** 开始时间 */
	public Date startTime;
	/** 主键id */
	public long id;
	/** 直播地理位置 */
	public String addr;
	/** 收益 */
	public double profit;
	/** 房间类型 */
	public int roomType;
	/** 类型值 */
	public String typeVal;
	/** 是否付费 */
	public int isPay;
	/** 新增关注数 */
	public int addFollow;
	/** 推流地址 */
	public String rtmpUrl;
	/** 房间唯一Id */
	public String showid;
	/** 直播结束时间 */
	public Date endTime;
	/** 累计消费 */
	public double coin;
	/** 直播状态 */
	public int status;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(addGiftNumber);
		dest.writeInt(rewardNumber);
		dest.writeString(thumb);
		dest.writeInt(liveType);
		dest.writeInt(audienceNumber);
		dest.writeString(title);
		dest.writeLong(roomId);
		dest.writeString(typeDec);
		dest.writeInt(number);
		dest.writeLong(uid);
		dest.writeInt(addFansGroup);
		// liveTime is a plain long written as is, unlike startTime and endTime, which are Date
		// objects converted to milliseconds.
		dest.writeLong(liveTime);
		// A null Date is written as 0, and the constructor then rebuilds it as new Date(0), so
		// after a round trip a missing startTime or endTime reads as the epoch instead of null.
		dest.writeLong(startTime==null? 0 : startTime.getTime());
		dest.writeLong(id);
		dest.writeString(addr);
		dest.writeDouble(profit);
		dest.writeInt(roomType);
		dest.writeString(typeVal);
		dest.writeInt(isPay);
		dest.writeInt(addFollow);
		dest.writeString(rtmpUrl);
		dest.writeString(showid);
		dest.writeLong(endTime==null? 0 : endTime.getTime());
		dest.writeDouble(coin);
		dest.writeInt(status);
	}

	/**
	 * Reads must mirror writeToParcel type by type. For example, swapping the order of roomId
	 * (long) and typeDec (String) here would misread both and shift every field after them.
	 */
	public AppUsersLiveDataVO(Parcel parcel) {
		this.addGiftNumber = parcel.readInt();
		this.rewardNumber = parcel.readInt();
		this.thumb = parcel.readString();
		this.liveType = parcel.readInt();
		this.audienceNumber = parcel.readInt();
		this.title = parcel.readString();
		this.roomId = parcel.readLong();
		this.typeDec = parcel.readString();
		this.number = parcel.readInt();
		this.uid = parcel.readLong();
		this.addFansGroup = parcel.readInt();
		this.liveTime = parcel.readLong();
		this.startTime = new Date(parcel.readLong());
		this.id = parcel.readLong();
		this.addr = parcel.readString();
		this.profit = parcel.readDouble();
		this.roomType = parcel.readInt();
		this.typeVal = parcel.readString();
		this.isPay = parcel.readInt();
		this.addFollow = parcel.readInt();
		this.rtmpUrl = parcel.readString();
		this.showid = parcel.readString();
		this.endTime = new Date(parcel.readLong());
		this.coin = parcel.readDouble();
		this.status = parcel.readInt();
	}

	public AppUsersLiveDataVO() {
	}

	/**
	 * Copies by plain assignment, so the Date objects become shared between source and target, and
	 * changing one's startTime in place changes the other's; a null argument throws
	 * NullPointerException.
	 */
	public static void cloneObj(AppUsersLiveDataVO srcData, AppUsersLiveDataVO outData) {
		outData.addGiftNumber = srcData.addGiftNumber;
		outData.rewardNumber = srcData.rewardNumber;
		outData.thumb = srcData.thumb;
		outData.liveType = srcData.liveType;
		outData.audienceNumber = srcData.audienceNumber;
		outData.title = srcData.title;
		outData.roomId = srcData.roomId;
		outData.typeDec = srcData.typeDec;
		outData.number = srcData.number;
		outData.uid = srcData.uid;
		outData.addFansGroup = srcData.addFansGroup;
		outData.liveTime = srcData.liveTime;
		outData.startTime = srcData.startTime;
		outData.id = srcData.id;
		outData.addr = srcData.addr;
		outData.profit = srcData.profit;
		outData.roomType = srcData.roomType;
		outData.typeVal = srcData.typeVal;
		outData.isPay = srcData.isPay;
		outData.addFollow = srcData.addFollow;
		outData.rtmpUrl = srcData.rtmpUrl;
		outData.showid = srcData.showid;
		outData.endTime = srcData.endTime;
		outData.coin = srcData.coin;
		outData.status = srcData.status;
	}

	/**
	 * Android looks up this static CREATOR field by name when unparcelling, so its position at the
	 * end of the class has no effect.
	 */
	public static final Creator<AppUsersLiveDataVO> CREATOR = new Creator<AppUsersLiveDataVO>() {
		@Override
		public AppUsersLiveDataVO createFromParcel(Parcel source) {
			return new AppUsersLiveDataVO(source);
		}

		@Override
		public AppUsersLiveDataVO[] newArray(int size) {
			return new AppUsersLiveDataVO[size];
		}
	};
}
