/*
 * Describes one recharge gift offer: its gift packs, money, id and coin count. The Parcel
 * constructor reads the fields in the order writeToParcel writes them, and cloneObj copies one
 * instance into another.
 */
package com.britevan.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值礼包
 */
public class RechargeGiftVO implements Parcelable {

    

    //礼包列表
    public List<GiftPackVO> giftList;
    //充值金额
    public double money;
    //礼包id
    public long id;
    //礼包对应的金币数量
    public int coin;



    public RechargeGiftVO(Parcel in) {
        // readTypedList needs an existing list to fill, so one is created first and the field is
        // non-null afterwards.
        if (giftList == null) {
           giftList = new ArrayList<>();
        }
   in.readTypedList(giftList, GiftPackVO.CREATOR);
            money = in.readDouble();
            id = in.readLong();
            coin = in.readInt();
    }

    public static final Creator<RechargeGiftVO> CREATOR = new Creator<RechargeGiftVO>() {
        @Override
        public RechargeGiftVO createFromParcel(Parcel in) {
            return new RechargeGiftVO(in);
        }

        @Override
        public RechargeGiftVO[] newArray(int size) {
            return new RechargeGiftVO[size];
        }
    };

    public RechargeGiftVO() {

    }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order must match the Parcel constructor: list, money, id, then coin as an int.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
    parcel.writeTypedList(giftList);
            parcel.writeDouble(money);
            parcel.writeLong(id);
            parcel.writeInt(coin);
        }


        /**
         * Needs non-null src and dest. It builds a new list of new GiftPackVO items filled by
         * GiftPackVO.cloneObj, and a null list stays null.
         */
        public static void cloneObj(RechargeGiftVO src, RechargeGiftVO dest) {

            if (src.giftList==null) {
                dest.giftList = null;
            } else {
            dest.giftList = new ArrayList<>();
            for (int j = 0; j < src.giftList.size(); j++) {
GiftPackVO y = new GiftPackVO();
GiftPackVO.cloneObj(src.giftList.get(j), y);
        dest.giftList.add(y);
            }
            }
            dest.money=src.money;
            dest.id=src.id;
            dest.coin=src.coin;
        }
}
