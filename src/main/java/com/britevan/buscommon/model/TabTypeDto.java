/*
 * A tag category with its list of TabInfoDto tags, made Parcelable. The list travels in the parcel
 * through TabInfoDto.CREATOR. cloneObj makes a deep copy, so editing the copy's tags never touches
 * the source.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签分类及其标签
 */
public class TabTypeDto implements Parcelable {
    /** 分类名称 */
    public String name;
    public List<TabInfoDto> tabInfoList;

    public TabTypeDto() {
    }

    public TabTypeDto(Parcel in) {
        name = in.readString();
        // Rebuilds each tag with TabInfoDto.CREATOR. A list that was written as null comes back as
        // null, not as an empty list.
        tabInfoList = in.createTypedArrayList(TabInfoDto.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Writes the list size and then each tag through its own writeToParcel. A null list is
        // written as a marker that reads back as null.
        dest.writeTypedList(tabInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TabTypeDto> CREATOR = new Creator<TabTypeDto>() {
        @Override
        public TabTypeDto createFromParcel(Parcel in) {
            return new TabTypeDto(in);
        }

        @Override
        public TabTypeDto[] newArray(int size) {
            return new TabTypeDto[size];
        }
    };

    /**
     * Each tag is copied into a new TabInfoDto; a null list stays null.
     */
    public static void cloneObj(TabTypeDto s, TabTypeDto d) {
        d.name = s.name;
        if (s.tabInfoList == null) {
            d.tabInfoList = null;
        } else {
            d.tabInfoList = new ArrayList<>();
            // Each element must be non-null, because TabInfoDto.cloneObj reads its fields. A null
            // element throws NullPointerException.
            for (TabInfoDto src : s.tabInfoList) {
                TabInfoDto item = new TabInfoDto();
                TabInfoDto.cloneObj(src, item);
                d.tabInfoList.add(item);
            }
        }
    }
}
