package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 任务
 */
public class TaskDto implements Parcelable {
    /** 1 已完成 */
    public int status;

    public TaskDto() {
    }

    public TaskDto(Parcel in) {
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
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

    public static void cloneObj(TaskDto s, TaskDto d) {
        d.status = s.status;
    }
}
