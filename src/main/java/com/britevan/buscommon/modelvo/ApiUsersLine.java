/*
 * Holds one user's id, name, role, cover images and voice and video prices, and parcels them in a
 * fixed order so instances can move between Android components.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 在线用户
 */
public class ApiUsersLine implements Parcelable {
    public long uid;//用户id
    public String userName;//昵称
    public String thumb;//封面（多张以逗号分隔）
    public int role;//角色
    public double voiceCoin;//语音价格
    public double videoCoin;//视频价格

    public ApiUsersLine() {
    }

    /**
     * Although it is protected, CREATOR can still call it from inside the class. Reads must follow
     * writeToParcel's order, with the two prices read as doubles last.
     */
    protected ApiUsersLine(Parcel in) {
        uid = in.readLong();
        userName = in.readString();
        thumb = in.readString();
        role = in.readInt();
        voiceCoin = in.readDouble();
        videoCoin = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(userName);
        dest.writeString(thumb);
        dest.writeInt(role);
        dest.writeDouble(voiceCoin);
        dest.writeDouble(videoCoin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds parcelled instances through this field.
     */
    public static final Creator<ApiUsersLine> CREATOR = new Creator<ApiUsersLine>() {
        @Override
        public ApiUsersLine createFromParcel(Parcel in) {
            return new ApiUsersLine(in);
        }

        @Override
        public ApiUsersLine[] newArray(int size) {
            return new ApiUsersLine[size];
        }
    };
}
