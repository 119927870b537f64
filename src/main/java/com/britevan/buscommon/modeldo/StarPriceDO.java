/*
 * Holds two double amounts and an id, and carries them across Android Parcels. writeToParcel
 * writes money, price and id in that order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. cloneObj copies all three into another instance.
 */
package com.britevan.buscommon.modeldo;

import android.os.Parcel;
import android.os.Parcelable;

public class StarPriceDO implements Parcelable {

    public double money;
    public double price;
    public long id;

    public StarPriceDO() {
        super();
    }

    /**
     * Reading price before money would silently swap the two amounts, since both are doubles and
     * no error would be raised.
     */
    public StarPriceDO(Parcel in) {
        money = in.readDouble();
        price = in.readDouble();
        id = in.readLong();
    }

    public static final Creator<StarPriceDO> CREATOR = new Creator<StarPriceDO>() {
        @Override
        public StarPriceDO createFromParcel(Parcel in) {
            return new StarPriceDO(in);
        }

        @Override
        public StarPriceDO[] newArray(int size) {
            return new StarPriceDO[size];
        }
    };

    @Override 
    public int describeContents() {
        return 0; 
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(money);
        dest.writeDouble(price);
        dest.writeLong(id);
    }

    public static void cloneObj(StarPriceDO source, StarPriceDO target){
	target.money = source.money;
	target.price = source.price;
	target.id = source.id;
    }
}
