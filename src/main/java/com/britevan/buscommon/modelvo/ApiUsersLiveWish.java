/*
 * Holds one wish-list gift with its target and received counts, parcels it in a fixed field order,
 * and offers cloneObj to copy one instance's fields into another.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 主播心愿单礼物
 */
public class ApiUsersLiveWish implements Parcelable {
    /** -1 为空位 */
    public long id;
    public long giftid;
    public String giftname;
    public String gifticon;
    /** 心愿数量 */
    public int num;
    /** 已收到数量 */
    public int sendNum;

    public ApiUsersLiveWish() {
    }

    /**
     * Reads in writeToParcel's order: two longs, then two strings, then two ints.
     */
    public ApiUsersLiveWish(Parcel in) {
        id = in.readLong();
        giftid = in.readLong();
        giftname = in.readString();
        gifticon = in.readString();
        num = in.readInt();
        sendNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(giftid);
        dest.writeString(giftname);
        dest.writeString(gifticon);
        dest.writeInt(num);
        dest.writeInt(sendNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApiUsersLiveWish> CREATOR = new Creator<ApiUsersLiveWish>() {
        @Override
        public ApiUsersLiveWish createFromParcel(Parcel in) {
            return new ApiUsersLiveWish(in);
        }

        @Override
        public ApiUsersLiveWish[] newArray(int size) {
            return new ApiUsersLiveWish[size];
        }
    };

    /**
     * Overwrites every field of d with the values from s. The strings are shared, which is
     * harmless because they are immutable. Any new field must be added here too, or copies will
     * keep d's old value.
     */
    public static void cloneObj(ApiUsersLiveWish s, ApiUsersLiveWish d) {
        d.id = s.id;
        d.giftid = s.giftid;
        d.giftname = s.giftname;
        d.gifticon = s.gifticon;
        d.num = s.num;
        d.sendNum = s.sendNum;
    }
}
