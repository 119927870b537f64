/*
 * Holds one gift pack so it can be passed between Android components as a Parcelable or copied
 * into an existing instance. The parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them: gifticon, typeVal, name, action, id, type.
 */
package com.britevan.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftPackVO implements Parcelable {

    public String gifticon;     //礼物图片

    public int typeVal;

    public String name;  //礼包名称

    public String action;   //跳转类型

    public long id;

    public long type;   // 礼包类型

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<GiftPackVO> CREATOR = new Creator<GiftPackVO>() {
        @Override
        public GiftPackVO createFromParcel(Parcel in) {
            return new GiftPackVO(in);
        }

        @Override
        public GiftPackVO[] newArray(int size) {
            return new GiftPackVO[size];
        }
    };

    public GiftPackVO() {
    }

    /**
     * Any change to the field order or types here must also be made in writeToParcel, or later
     * fields are read from the wrong place.
     */
    public GiftPackVO(Parcel in) {
        this.gifticon = in.readString();
        this.typeVal = in.readInt();
        this.name = in.readString();
        this.action = in.readString();
        this.id = in.readLong();
        this.type = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gifticon);
        dest.writeInt(typeVal);
        dest.writeString(name);
        dest.writeString(action);
        dest.writeLong(id);
        dest.writeLong(type);
    }

    /**
     * Copies every field into dst, which must not be null; strings are shared references rather
     * than new copies.
     */
    public static void cloneObj(GiftPackVO src, GiftPackVO dst) {
        dst.gifticon = src.gifticon;
        dst.typeVal = src.typeVal;
        dst.name = src.name;
        dst.action = src.action;
        dst.id = src.id;
        dst.type = src.type;
    }
}
