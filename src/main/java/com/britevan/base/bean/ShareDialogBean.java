/*
 * Holds one share-dialog entry (an id, an icon int and share text) and writes it to and reads it
 * from an Android Parcel so it can be passed between components; CREATOR rebuilds each instance
 * through the Parcel constructor.
 */
package com.britevan.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * app分享实体
 */
public class ShareDialogBean implements Parcelable {
    public long id;
    public int icon;
    public String shareContent;

    public ShareDialogBean() {
    }

    public static final Creator<ShareDialogBean> CREATOR = new Creator<ShareDialogBean>() {
        @Override
        public ShareDialogBean createFromParcel(Parcel in) {
            return new ShareDialogBean(in);
        }

        @Override
        public ShareDialogBean[] newArray(int size) {
            return new ShareDialogBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.icon);
        dest.writeString(this.shareContent);
    }

    /**
     * Reads in the exact order writeToParcel writes: long, int, then string; changing one side
     * alone misreads every later field.
     */
    public ShareDialogBean(Parcel in) {
        this.id = in.readLong();
        this.icon = in.readInt();
        this.shareContent = in.readString();
    }
}
