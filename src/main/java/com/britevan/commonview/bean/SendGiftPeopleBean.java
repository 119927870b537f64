/*
 * Parcelable description of a gift recipient, so it can be passed between Android components. It
 * holds the anchor, target user, room and short video ids, plus a display name, avatar, show id,
 * type and selected value.
 */
package com.britevan.commonview.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SendGiftPeopleBean implements Parcelable {
    /**
     * This explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes Java's default one.
     */
    public SendGiftPeopleBean() {
    }
    public long anchorId;
    public long taggerUserId;
    public String name;
    public String headImage;
    public String showId;
    public long roomId;
    public long shortVideoId;
    public int type;
    public int selected;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this exact order, with anchorId after type rather than first. The
        // Parcel constructor reads them back in the same order, so changing one without the other
        // shifts every later value.
        dest.writeLong(this.taggerUserId);
        dest.writeString(this.name);
        dest.writeString(this.headImage);
        dest.writeString(this.showId);
        dest.writeLong(this.roomId);
        dest.writeLong(this.shortVideoId);
        dest.writeInt(this.type);
        dest.writeLong(this.anchorId);
        dest.writeInt(this.selected);
    }

    protected SendGiftPeopleBean(Parcel in) {
        this.taggerUserId = in.readLong();
        this.name = in.readString();
        this.headImage = in.readString();
        this.showId = in.readString();
        this.roomId = in.readLong();
        this.shortVideoId = in.readLong();
        this.type = in.readInt();
        this.anchorId = in.readLong();
        this.selected = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel and to
     * create typed arrays.
     */
    public static final Creator<SendGiftPeopleBean> CREATOR = new Creator<SendGiftPeopleBean>() {
        @Override
        public SendGiftPeopleBean createFromParcel(Parcel source) {
            return new SendGiftPeopleBean(source);
        }

        @Override
        public SendGiftPeopleBean[] newArray(int size) {
            return new SendGiftPeopleBean[size];
        }
    };
}
