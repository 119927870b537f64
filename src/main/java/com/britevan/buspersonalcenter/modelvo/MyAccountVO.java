/*
 * Wraps one double account balance, coin, for passing through Android Parcels. The Parcel
 * constructor reads exactly the one double that writeToParcel writes, and cloneObj copies that
 * value into an existing object.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAccountVO implements Parcelable {
    
    public double  coin;//我的账户余额

    public static final Creator<MyAccountVO> CREATOR = new Creator<MyAccountVO>() {
        @Override
        public MyAccountVO createFromParcel(Parcel in) {
            return new MyAccountVO(in);
        }

        @Override
        public MyAccountVO[] newArray(int size) {
            return new MyAccountVO[size];
        }
    };

    public MyAccountVO() {
    }

    public MyAccountVO(Parcel in) {
        
        this.coin = in.readDouble();
        
    }

    public void writeToParcel(Parcel dest, int flags) {

        dest.writeDouble(this.coin);
    }

    public int describeContents() {
        return 0;
    }
    
    /**
     * Copies the balance into dest; src and dest must both be non-null.
     */
    public static void cloneObj(MyAccountVO src, MyAccountVO dest) {
        dest.coin = src.coin;
    }
}
