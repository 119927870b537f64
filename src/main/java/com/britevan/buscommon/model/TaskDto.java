/*
 * One task entry with its status, name, requirement and reward text, made Parcelable so it can
 * cross Android components. The Parcel constructor and writeToParcel must keep the same field
 * order, and cloneObj copies the four fields into an existing instance.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 任务
 */
public class TaskDto implements Parcelable {
    /** 1 已完成 */
    public int status;
    /** 任务名称 */
    public String name;
    /** 任务要求 */
    public String content;
    /** 任务奖励 */
    public String reward;

    public TaskDto() {
    }

    /**
     * Reads int, string, string, string in the order writeToParcel writes them. A new field needs
     * the same position in both methods and a line in cloneObj.
     */
    public TaskDto(Parcel in) {
        status = in.readInt();
        name = in.readString();
        content = in.readString();
        reward = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(reward);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TaskDto> CREATOR = new Creator<TaskDto>() {
        @Override
        public TaskDto createFromParcel(Parcel in) {
            return new TaskDto(in);
        }

        @Override
        public TaskDto[] newArray(int size) {
            return new TaskDto[size];
        }
    };

    /**
     * Overwrites d in place and shares the String references. Both arguments must be non-null.
     */
    public static void cloneObj(TaskDto s, TaskDto d) {
        d.status = s.status;
        d.name = s.name;
        d.content = s.content;
        d.reward = s.reward;
    }
}
