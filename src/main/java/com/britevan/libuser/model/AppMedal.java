/*
 * A medal with no fields: its Parcelable methods write and read nothing, so parcelling carries
 * only the type.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 勋章
 */
public class AppMedal implements Parcelable {

    public AppMedal() {
    }

    public AppMedal(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a fresh, empty instance, since nothing was written; newArray gives an array of
     * nulls.
     */
    public static final Creator<AppMedal> CREATOR = new Creator<AppMedal>() {
        @Override
        public AppMedal createFromParcel(Parcel in) {
            return new AppMedal(in);
        }

        @Override
        public AppMedal[] newArray(int size) {
            return new AppMedal[size];
        }
    };

    public static void cloneObj(AppMedal s, AppMedal d) {
    }
}
