/*
 * Parcelable holder for a contact's phone number and chat ID with their coin prices; writeToParcel
 * and the Parcel constructor move the four fields in one fixed order, CREATOR builds instances
 * from a Parcel, and cloneObj copies the fields.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class OooShowAnchorContactVO implements Parcelable {
    public String mobile;  //手机号码
    public double mobileCoin;  //电话收费（金币/分钟）
    public double wechatCoin;  //微信收费金币
    public String wechatNo;  //微信号

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is string, double, double, string and must match the reader exactly; swapping
     * mobileCoin and wechatCoin here would silently swap the prices on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mobile);
        dest.writeDouble(this.mobileCoin);
        dest.writeDouble(this.wechatCoin);
        dest.writeString(this.wechatNo);
    }

    public OooShowAnchorContactVO()
    {

    }

    public OooShowAnchorContactVO(Parcel in) {
        this.mobile = in.readString();
        this.mobileCoin = in.readDouble();
        this.wechatCoin = in.readDouble();
        this.wechatNo = in.readString();
    }

    public static final Parcelable.Creator<OooShowAnchorContactVO> CREATOR = new Parcelable.Creator<OooShowAnchorContactVO>() {
        @Override
        public OooShowAnchorContactVO createFromParcel(Parcel source) {
            return new OooShowAnchorContactVO(source);
        }

        @Override
        public OooShowAnchorContactVO[] newArray(int size) {
            return new OooShowAnchorContactVO[size];
        }
    };

    /**
     * The doubles copy by value and the strings share references, which has no effect on the copy
     * because String is immutable.
     */
    public static void cloneObj(OooShowAnchorContactVO obj, OooShowAnchorContactVO newObj)
    {
        newObj.mobile = obj.mobile;
        newObj.mobileCoin = obj.mobileCoin;
        newObj.wechatCoin = obj.wechatCoin;
        newObj.wechatNo = obj.wechatNo;
    }
}
