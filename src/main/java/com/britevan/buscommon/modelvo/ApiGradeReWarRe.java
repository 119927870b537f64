/*
 * Holds the current and next level numbers, the experience toward the next level and a list of
 * level rewards, and parcels all of it so it can cross Android component boundaries. The Parcel
 * constructor and writeToParcel must keep the same field order. cloneObj copies one instance's
 * values into another.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级信息及等级礼包
 */
public class ApiGradeReWarRe implements Parcelable {
    public int currLevel;
    public int nextLevel;
    /** 距下一级还差的经验 */
    public int nextLevelEmpirical;
    /** 下一级所需的总经验 */
    public int nextLevelTotalEmpirical;
    /** 等级礼包 */
    public List<ApiGradeRe> apiGradeReList;

    public ApiGradeReWarRe() {
    }

    public ApiGradeReWarRe(Parcel in) {
        currLevel = in.readInt();
        nextLevel = in.readInt();
        nextLevelEmpirical = in.readInt();
        nextLevelTotalEmpirical = in.readInt();
        // Rebuilds each reward through ApiGradeRe.CREATOR. It must stay last, to match the
        // writeTypedList call at the end of writeToParcel.
        apiGradeReList = in.createTypedArrayList(ApiGradeRe.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currLevel);
        dest.writeInt(nextLevel);
        dest.writeInt(nextLevelEmpirical);
        dest.writeInt(nextLevelTotalEmpirical);
        dest.writeTypedList(apiGradeReList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApiGradeReWarRe> CREATOR = new Creator<ApiGradeReWarRe>() {
        @Override
        public ApiGradeReWarRe createFromParcel(Parcel in) {
            return new ApiGradeReWarRe(in);
        }

        @Override
        public ApiGradeReWarRe[] newArray(int size) {
            return new ApiGradeReWarRe[size];
        }
    };

    public static void cloneObj(ApiGradeReWarRe s, ApiGradeReWarRe d) {
        d.currLevel = s.currLevel;
        d.nextLevel = s.nextLevel;
        d.nextLevelEmpirical = s.nextLevelEmpirical;
        d.nextLevelTotalEmpirical = s.nextLevelTotalEmpirical;
        // Copies the list into a new ArrayList, so adding or removing items on d leaves s
        // untouched, but the ApiGradeRe items themselves are shared; a null list stays null.
        d.apiGradeReList = s.apiGradeReList == null ? null : new ArrayList<>(s.apiGradeReList);
    }
}
