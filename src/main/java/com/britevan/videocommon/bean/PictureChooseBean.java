/*
 * Describes one device picture as a Parcelable, so that lists of them can travel in intent extras
 * such as pictureList. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.britevan.videocommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture on the device: its path, and num, its place in the choice (1 = chosen first, 0 = not
 * chosen).
 */
public class PictureChooseBean implements Parcelable {
    public String path;
    public int num;

    public PictureChooseBean() {
    }

    public String getPath() {
        return path;
    }

    /**
     * Rebuilds beans through the Parcel constructor when an intent extra is read.
     */
    public static final Creator<PictureChooseBean> CREATOR = new Creator<PictureChooseBean>() {
        @Override
        public PictureChooseBean createFromParcel(Parcel in) {
            return new PictureChooseBean(in);
        }

        @Override
        public PictureChooseBean[] newArray(int size) {
            return new PictureChooseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as path first, then num; the Parcel constructor reads them back in this same
        // order.
        dest.writeString(this.path);
        dest.writeInt(this.num);
    }

    public PictureChooseBean(Parcel in) {
        this.path = in.readString();
        this.num = in.readInt();
    }
}
