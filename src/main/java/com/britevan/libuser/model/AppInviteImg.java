/*
 * Parcelable record of an image entry with an id, sort and tip values, and an address string,
 * written and read in the fixed order long, int, int, string.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInviteImg implements Parcelable {
    
    public long id;
    public int sort;
    public int isTip;
    public String url;

    public AppInviteImg() { }

    /**
     * Must mirror writeToParcel's order; id is written as a long, so reading it as an int would
     * misalign every field after it.
     */
    public AppInviteImg(Parcel in) {
        id = in.readLong();
        sort = in.readInt();
        isTip = in.readInt();
        url = in.readString();
    }

    public static final Creator<AppInviteImg> CREATOR = new Creator<AppInviteImg>() {
        public AppInviteImg createFromParcel(Parcel in) {
            return new AppInviteImg(in);
        }

        public AppInviteImg[] newArray(int size) {
            return new AppInviteImg[size];
        }
    };

        @Override
    public int describeContents() {
        return 0;
    }

        @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(sort);
        dest.writeInt(isTip);
        dest.writeString(url);
    }

        /**
         * Copies all four fields into an existing dest; neither argument may be null.
         */
        public static void cloneObj(AppInviteImg src, AppInviteImg dest){
            dest.id = src.id;
            dest.sort = src.sort;
            dest.isTip = src.isTip;
            dest.url = src.url;
        }
}
