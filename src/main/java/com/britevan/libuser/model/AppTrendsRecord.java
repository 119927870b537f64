/*
 * One timeline entry: an id, an int type, an image address, a linked user id and a creation time.
 * It is Parcelable, and cloneObj copies one record's fields into another.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 时光轴记录
 */
public class AppTrendsRecord implements Parcelable {
    public long id;
    public int type;
    /** 头像等图片地址 */
    public String source;
    /** 关联用户id */
    public long fkId;
    public Date createTime;

    public AppTrendsRecord() {
    }

    /**
     * Reads in writeToParcel's order; the time comes last, as a long.
     */
    public AppTrendsRecord(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        source = in.readString();
        fkId = in.readLong();
        long time = in.readLong();
        // -1 is read as no time and createTime becomes null; any other long becomes a Date with
        // that many milliseconds, so a Date whose getTime() is exactly -1 also comes back null.
        createTime = time == -1 ? null : new Date(time);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeString(source);
        dest.writeLong(fkId);
        // Writes -1 for a null createTime, matching the check in the Parcel constructor.
        dest.writeLong(createTime == null ? -1 : createTime.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppTrendsRecord> CREATOR = new Creator<AppTrendsRecord>() {
        @Override
        public AppTrendsRecord createFromParcel(Parcel in) {
            return new AppTrendsRecord(in);
        }

        @Override
        public AppTrendsRecord[] newArray(int size) {
            return new AppTrendsRecord[size];
        }
    };

    /**
     * Copies all five fields from s into d; afterwards both hold the same Date object, so changing
     * it through one shows in the other. Neither argument may be null.
     */
    public static void cloneObj(AppTrendsRecord s, AppTrendsRecord d) {
        d.id = s.id;
        d.type = s.type;
        d.source = s.source;
        d.fkId = s.fkId;
        d.createTime = s.createTime;
    }
}
