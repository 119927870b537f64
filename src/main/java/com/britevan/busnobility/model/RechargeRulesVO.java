/*
 * Describes one recharge option: its gift packs, price, product id, discount text and amounts,
 * name, id and coin yield. The Parcel constructor reads values in exactly the order writeToParcel
 * writes them. RechargeCenterVO.cloneObj calls cloneObj here for each rule it copies.
 */
package com.britevan.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值规则
 */
public class RechargeRulesVO implements Parcelable {

    

    //充值礼包列表
    public List<RechargeCenterGiftPackVO> gifList;
    //充值金额
    public double money;
    //内购id
    public String productId;
    //折扣描述
    public String dicountDesr;
    //贵族充值优惠
    public double nobleDiscountMoney;
    //名称
    public String name;
    //折扣金额
    public double discountMoney;
    //充值规则id
    public long id;
    //充值获得金币
    public double coin;



    /**
     * Order: gift list, money, productId, description, noble discount, name, discount, id, coin.
     */
    public RechargeRulesVO(Parcel in) {
        // readTypedList fills a supplied list, so one is created first and the field is never null
        // afterwards.
        if (gifList == null) {
           gifList = new ArrayList<>();
        }
   in.readTypedList(gifList, RechargeCenterGiftPackVO.CREATOR);
            money = in.readDouble();
           productId = in.readString();
           dicountDesr = in.readString();
            nobleDiscountMoney = in.readDouble();
           name = in.readString();
            discountMoney = in.readDouble();
            id = in.readLong();
            coin = in.readDouble();
    }

    /**
     * RechargeCenterVO passes this CREATOR to readTypedList to rebuild each rule.
     */
    public static final Creator<RechargeRulesVO> CREATOR = new Creator<RechargeRulesVO>() {
        @Override
        public RechargeRulesVO createFromParcel(Parcel in) {
            return new RechargeRulesVO(in);
        }

        @Override
        public RechargeRulesVO[] newArray(int size) {
            return new RechargeRulesVO[size];
        }
    };

    public RechargeRulesVO() {

    }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Every field must keep its position. Swapping two writes of the same type, such as money
         * and discountMoney, raises no error but silently exchanges their values on read.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
    parcel.writeTypedList(gifList);
            parcel.writeDouble(money);
            parcel.writeString(productId);
            parcel.writeString(dicountDesr);
            parcel.writeDouble(nobleDiscountMoney);
            parcel.writeString(name);
            parcel.writeDouble(discountMoney);
            parcel.writeLong(id);
            parcel.writeDouble(coin);
        }


        /**
         * Needs non-null src and dest. It copies numbers and strings directly and replaces dest's
         * gift list with new RechargeCenterGiftPackVO items filled by that class's cloneObj; a
         * null list stays null.
         */
        public static void cloneObj(RechargeRulesVO src, RechargeRulesVO dest) {

            if (src.gifList==null) {
                dest.gifList = null;
            } else {
            dest.gifList = new ArrayList<>();
            for (int j = 0; j < src.gifList.size(); j++) {
RechargeCenterGiftPackVO y = new RechargeCenterGiftPackVO();
RechargeCenterGiftPackVO.cloneObj(src.gifList.get(j), y);
        dest.gifList.add(y);
            }
            }
            dest.money=src.money;
            dest.productId=src.productId;
            dest.dicountDesr=src.dicountDesr;
            dest.nobleDiscountMoney=src.nobleDiscountMoney;
            dest.name=src.name;
            dest.discountMoney=src.discountMoney;
            dest.id=src.id;
            dest.coin=src.coin;
        }
}
