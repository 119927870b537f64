/*
 * Parcelable type that has no fields. writeToParcel writes nothing, the Parcel constructor reads
 * nothing, and cloneObj copies nothing, so every instance looks the same after a parcel round
 * trip.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间类型
 */
public class LiveRoomTypeDTO implements Parcelable {

    public LiveRoomTypeDTO() {
    }

    public LiveRoomTypeDTO(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel looks this field up by name to rebuild instances, so it keeps the standard name and
     * modifiers.
     */
    public static final Creator<LiveRoomTypeDTO> CREATOR = new Creator<LiveRoomTypeDTO>() {
        @Override
        public LiveRoomTypeDTO createFromParcel(Parcel in) {
            return new LiveRoomTypeDTO(in);
        }

        @Override
        public LiveRoomTypeDTO[] newArray(int size) {
            return new LiveRoomTypeDTO[size];
        }
    };

    public static void cloneObj(LiveRoomTypeDTO s, LiveRoomTypeDTO d) {
    }
}
