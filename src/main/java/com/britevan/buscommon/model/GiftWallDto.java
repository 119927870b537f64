/*
 * One gift-wall entry, the count received with the gift's name and icon, made Parcelable so it can
 * cross Android components. The Parcel constructor and writeToParcel must keep the same field
 * order, and cloneObj copies all three fields into an existing instance.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 礼物墙
 */
public class GiftWallDto implements Parcelable {
    /** 收到的数量 */
    public int totalNum;
    public String giftname;
    public String gifticon;

    public GiftWallDto() {
    }

    /**
     * Reads in the order writeToParcel writes: int, string, string. A new field must go at the
     * same position in both methods.
     */
    public GiftWallDto(Parcel in) {
        totalNum = in.readInt();
        giftname = in.readString();
        gifticon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalNum);
        dest.writeString(giftname);
        dest.writeString(gifticon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftWallDto> CREATOR = new Creator<GiftWallDto>() {
        @Override
        public GiftWallDto createFromParcel(Parcel in) {
            return new GiftWallDto(in);
        }

        @Override
        public GiftWallDto[] newArray(int size) {
            return new GiftWallDto[size];
        }
    };

    /**
     * Overwrites d in place. Both arguments must be non-null.
     */
    public static void cloneObj(GiftWallDto s, GiftWallDto d) {
        d.totalNum = s.totalNum;
        d.giftname = s.giftname;
        d.gifticon = s.gifticon;
    }
}
