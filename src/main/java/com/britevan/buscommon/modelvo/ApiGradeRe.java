/*
 * Holds one reward's name and count, and can be passed between Android components as a Parcel,
 * written and read back in the same name-then-num order.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 等级礼包中的一项奖励
 */
public class ApiGradeRe implements Parcelable {
    /** 奖励名称 */
    public String name;
    /** 数量 */
    public int num;

    public ApiGradeRe() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so a new field must be added
     * at the same position in both methods.
     */
    public ApiGradeRe(Parcel in) {
        name = in.readString();
        num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApiGradeRe> CREATOR = new Creator<ApiGradeRe>() {
        @Override
        public ApiGradeRe createFromParcel(Parcel in) {
            return new ApiGradeRe(in);
        }

        @Override
        public ApiGradeRe[] newArray(int size) {
            return new ApiGradeRe[size];
        }
    };
}
