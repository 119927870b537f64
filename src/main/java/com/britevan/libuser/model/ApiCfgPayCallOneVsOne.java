/*
 * Parcelable data holder for one entry's profile, media and call prices. writeToParcel and the
 * Parcel constructor write and read the twelve fields in the same fixed order, which lets an
 * instance travel in a Bundle or Intent. CREATOR is what Android calls to rebuild an instance, or
 * an array of them, from a Parcel.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 速配主播
 */
public class ApiCfgPayCallOneVsOne implements Parcelable {
    public long userId;//主播id
    public String userName;//昵称
    public String city;//城市
    public String distance;//距离
    public String poster;//封面
    public String liveThumb;//直播封面
    public String video;//视频
    public String videoImg;//视频截图
    public String tabIdList;//标签
    public double voiceCoin;//语音价格
    public double videoCoin;//视频价格
    public int openState;//0 未开启

    /**
     * The no-argument constructor leaves every field at its default, so it can be filled field by
     * field.
     */
    public ApiCfgPayCallOneVsOne() {
    }

    /**
     * Reads must mirror writeToParcel exactly; adding a field to only one side, or swapping two,
     * shifts every later value.
     */
    protected ApiCfgPayCallOneVsOne(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
        city = in.readString();
        distance = in.readString();
        poster = in.readString();
        liveThumb = in.readString();
        video = in.readString();
        videoImg = in.readString();
        tabIdList = in.readString();
        voiceCoin = in.readDouble();
        videoCoin = in.readDouble();
        openState = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor: long, nine strings,
        // two doubles, then an int.
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(city);
        dest.writeString(distance);
        dest.writeString(poster);
        dest.writeString(liveThumb);
        dest.writeString(video);
        dest.writeString(videoImg);
        dest.writeString(tabIdList);
        dest.writeDouble(voiceCoin);
        dest.writeDouble(videoCoin);
        dest.writeInt(openState);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<ApiCfgPayCallOneVsOne> CREATOR = new Creator<ApiCfgPayCallOneVsOne>() {
        @Override
        public ApiCfgPayCallOneVsOne createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the fields in write order.
            return new ApiCfgPayCallOneVsOne(in);
        }

        @Override
        public ApiCfgPayCallOneVsOne[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new ApiCfgPayCallOneVsOne[size];
        }
    };
}
