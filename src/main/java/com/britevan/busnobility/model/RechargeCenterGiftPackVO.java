/*
 * Groups gift packs under one parent title, and can travel in a Parcel or be copied deeply into
 * another instance. In the parcel, the typed gift list is written first and the name second.
 */
package com.britevan.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RechargeCenterGiftPackVO implements Parcelable {
    public List<GiftPackVO> giftList;  //礼包对象

    public String name;  // 礼包父标题

    public static final Creator<RechargeCenterGiftPackVO> CREATOR = new Creator<RechargeCenterGiftPackVO>() {
        @Override
        public RechargeCenterGiftPackVO createFromParcel(Parcel in) {
            return new RechargeCenterGiftPackVO(in);
        }

        @Override
        public RechargeCenterGiftPackVO[] newArray(int size) {
            return new RechargeCenterGiftPackVO[size];
        }
    };

    public RechargeCenterGiftPackVO() {
    }

    /**
     * giftList is always null in a fresh object, so a list is created here; readTypedList fills
     * the list it is given and cannot work on null.
     */
    public RechargeCenterGiftPackVO(Parcel in) {
        if (this.giftList == null) {
            this.giftList = new ArrayList<>();
        }
        in.readTypedList(this.giftList, GiftPackVO.CREATOR);
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If giftList is null, the constructor reads it back as an empty list rather than null.
        dest.writeTypedList(this.giftList);
        dest.writeString(this.name);
    }


    /**
     * Copies the list deeply: each GiftPackVO is copied into a new instance, so edits to dst's
     * packs never reach src. For example, a source list of 3 packs gives 3 new objects in a new
     * ArrayList, and a null source list stays null.
     */
    public static void cloneObj(RechargeCenterGiftPackVO src, RechargeCenterGiftPackVO dst) {
        if(src.giftList == null) {
            dst.giftList = null;
        } else {
            dst.giftList = new ArrayList<>();
            for (int i =  0; i <  src.giftList.size(); i++) {
                GiftPackVO gift = new GiftPackVO();
                GiftPackVO.cloneObj(src.giftList.get(i), gift);
                dst.giftList.add(gift);
            }
        }
        dst.name = src.name;
    }
}
