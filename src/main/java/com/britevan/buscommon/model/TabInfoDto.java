/*
 * One selectable tag with its display colour and selection flag, made Parcelable so it can cross
 * Android components and so TabTypeDto can parcel a typed list of them. The Parcel constructor
 * must read in the same order writeToParcel writes, and cloneObj copies the four fields into an
 * existing instance.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 标签
 */
public class TabInfoDto implements Parcelable {
    public long id;
    public String name;
    public String fontColor;
    /** 1 已选中 */
    public int status;

    public TabInfoDto() {
    }

    /**
     * Order is long, string, string, int, matching writeToParcel. Changing one method without the
     * other corrupts every field read after the change.
     */
    public TabInfoDto(Parcel in) {
        id = in.readLong();
        name = in.readString();
        fontColor = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(fontColor);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TabInfoDto> CREATOR = new Creator<TabInfoDto>() {
        @Override
        public TabInfoDto createFromParcel(Parcel in) {
            return new TabInfoDto(in);
        }

        @Override
        public TabInfoDto[] newArray(int size) {
            return new TabInfoDto[size];
        }
    };

    /**
     * TabTypeDto.cloneObj calls this for each tag. d must be a non-null instance.
     */
    public static void cloneObj(TabInfoDto s, TabInfoDto d) {
        d.id = s.id;
        d.name = s.name;
        d.fontColor = s.fontColor;
        d.status = s.status;
    }
}
