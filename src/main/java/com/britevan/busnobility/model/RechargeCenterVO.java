/*
 * Holds what a recharge screen shows: a prompt, the recharge rules, and the user's noble, coin and
 * VIP values. It crosses an Android Parcel, where the Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, and each rule is rebuilt by RechargeRulesVO.CREATOR.
 * cloneObj copies one instance into another and rebuilds the rule list from copied elements.
 */
package com.britevan.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值中心
 */
public class RechargeCenterVO implements Parcelable {

    

    public String promptContent;
    //充值规则列表
    public List<RechargeRulesVO> rechargeRulesVOList;
    //贵族折扣
    public double nobleDiscount;
    //是否首冲
    public int isFirstRecharge;
    //贵族图标
    public String nobleIcon;
    //贵族名称-当前用户的贵族名称
    public String nobleName;
    //用户金币
    public double userCoin;
    //是否会员
    public int isVip;



    /**
     * Reads values in writeToParcel order, so adding or moving a field on one side only shifts
     * every later read.
     */
    public RechargeCenterVO(Parcel in) {
           promptContent = in.readString();
        // readTypedList fills a list it is given, so one is created first and the field is
        // non-null afterwards.
        if (rechargeRulesVOList == null) {
           rechargeRulesVOList = new ArrayList<>();
        }
   in.readTypedList(rechargeRulesVOList, RechargeRulesVO.CREATOR);
           nobleDiscount = in.readDouble();
            isFirstRecharge = in.readInt();
           nobleIcon = in.readString();
           nobleName = in.readString();
            userCoin = in.readDouble();
            isVip = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to make typed arrays.
     */
    public static final Creator<RechargeCenterVO> CREATOR = new Creator<RechargeCenterVO>() {
        @Override
        public RechargeCenterVO createFromParcel(Parcel in) {
            return new RechargeCenterVO(in);
        }

        @Override
        public RechargeCenterVO[] newArray(int size) {
            return new RechargeCenterVO[size];
        }
    };

    public RechargeCenterVO() {

    }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must mirror the Parcel constructor field for field.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(promptContent);
    parcel.writeTypedList(rechargeRulesVOList);
            parcel.writeDouble(nobleDiscount);
            parcel.writeInt(isFirstRecharge);
            parcel.writeString(nobleIcon);
            parcel.writeString(nobleName);
            parcel.writeDouble(userCoin);
            parcel.writeInt(isVip);
        }


        /**
         * Needs non-null src and dest. A source with 3 rules gives dest a new list of 3 new
         * RechargeRulesVO copies, so later edits to dest's rules leave src untouched.
         */
        public static void cloneObj(RechargeCenterVO src, RechargeCenterVO dest) {


            dest.promptContent=src.promptContent;
            // A null source list stays null in dest rather than becoming empty.
            if (src.rechargeRulesVOList==null) {
                dest.rechargeRulesVOList = null;
            } else {
            dest.rechargeRulesVOList = new ArrayList<>();
            for (int j = 0; j < src.rechargeRulesVOList.size(); j++) {
RechargeRulesVO y = new RechargeRulesVO();
RechargeRulesVO.cloneObj(src.rechargeRulesVOList.get(j), y);
        dest.rechargeRulesVOList.add(y);
            }
            }
            dest.nobleDiscount=src.nobleDiscount;
            dest.isFirstRecharge=src.isFirstRecharge;
            dest.nobleIcon=src.nobleIcon;
            dest.nobleName=src.nobleName;
            dest.userCoin=src.userCoin;
            dest.isVip=src.isVip;
        }
}
