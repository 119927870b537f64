/*
 * One short video category, an id and a name, made Parcelable so it can travel between screens.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 短视频分类
 */
public class AppHotSort implements Parcelable {
    public long id;//分类id
    public String name;//分类名

    public AppHotSort() {
    }

    /**
     * Protected, so other packages reach it through CREATOR; it reads id then name, the order
     * writeToParcel writes them, and a null name comes back null.
     */
    protected AppHotSort(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppHotSort> CREATOR = new Creator<AppHotSort>() {
        @Override
        public AppHotSort createFromParcel(Parcel in) {
            return new AppHotSort(in);
        }

        @Override
        public AppHotSort[] newArray(int size) {
            return new AppHotSort[size];
        }
    };
}
