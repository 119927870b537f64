/*
 * A grade privilege with no fields: its Parcelable methods write and read nothing, so parcelling
 * carries only the type.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 等级特权
 */
public class AppGradePrivilege implements Parcelable {

    public AppGradePrivilege() {
    }

    public AppGradePrivilege(Parcel in) {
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
     * nulls of the asked size.
     */
    public static final Creator<AppGradePrivilege> CREATOR = new Creator<AppGradePrivilege>() {
        @Override
        public AppGradePrivilege createFromParcel(Parcel in) {
            return new AppGradePrivilege(in);
        }

        @Override
        public AppGradePrivilege[] newArray(int size) {
            return new AppGradePrivilege[size];
        }
    };

    public static void cloneObj(AppGradePrivilege s, AppGradePrivilege d) {
    }
}
