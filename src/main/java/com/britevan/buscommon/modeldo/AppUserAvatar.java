/*
 * Holds one user's avatar, avatar frame, name and id, and moves them between Android components as
 * a Parcelable. writeToParcel emits the four fields in a fixed order, and the Parcel constructor
 * (reached through CREATOR) reads them back in that same order. cloneObj copies them between
 * existing instances.
 */
package com.britevan.buscommon.modeldo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUserAvatar implements Parcelable {

    public String nobleAvatarFrame;
    public String avatar;
    public String userName;
    public long userid;

    public AppUserAvatar() {
        super();
    }

    /**
     * Reads must follow writeToParcel's order exactly, three strings then the long; swapping two
     * string reads would put values into the wrong fields without any error.
     */
    public AppUserAvatar(Parcel in) {
        nobleAvatarFrame = in.readString();
        avatar = in.readString();
        userName = in.readString();
        userid = in.readLong();
    }

    public static final Creator<AppUserAvatar> CREATOR = new Creator<AppUserAvatar>() {
        @Override
        public AppUserAvatar createFromParcel(Parcel in) {
            return new AppUserAvatar(in);
        }

        @Override
        public AppUserAvatar[] newArray(int size) {
            return new AppUserAvatar[size];
        }
    };

    @Override 
    public int describeContents() {
        return 0; 
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nobleAvatarFrame);
        dest.writeString(avatar);
        dest.writeString(userName);
        dest.writeLong(userid);
    }

    public static void cloneObj(AppUserAvatar source, AppUserAvatar target){
	target.nobleAvatarFrame = source.nobleAvatarFrame;
	target.avatar = source.avatar;
	target.userName = source.userName;
	target.userid = source.userid;
    }
}
