/*
 * Holds a record of sixteen fields: strings, int states, coin amounts as doubles, long ids and
 * times, and two Date timestamps. It passes them between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. cloneObj copies each field from one existing
 * instance into another.
 */
package com.britevan.buscommon.modeldo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PayCallOneVsOneDO implements Parcelable {

    public String voice;
    public String tabName;
    public int openState;
    public double videoCoin;
    public String videoImg;
    public Date updateTime;
    public String video;
    public long userId;
    public long hotSortId;
    public Date createTime;
    public double voiceCoin;
    public long id;
    public String poster;
    public long voiceTime;
    public String remarks;
    public int liveState;

    public PayCallOneVsOneDO() {
        super();
    }

    /**
     * Each read must match writeToParcel in position and type; for example, reading videoCoin with
     * readInt instead of readDouble would misalign every later field.
     */
    public PayCallOneVsOneDO(Parcel in) {
        voice = in.readString();
        tabName = in.readString();
        openState = in.readInt();
        videoCoin = in.readDouble();
        videoImg = in.readString();
        // A null updateTime was written as 0, so it comes back as new Date(0), the epoch, rather
        // than null; createTime below behaves the same way.
        updateTime = new Date(in.readLong());
        video = in.readString();
        userId = in.readLong();
        hotSortId = in.readLong();
        createTime = new Date(in.readLong());
        voiceCoin = in.readDouble();
        id = in.readLong();
        poster = in.readString();
        voiceTime = in.readLong();
        remarks = in.readString();
        liveState = in.readInt();
    }

    public static final Creator<PayCallOneVsOneDO> CREATOR = new Creator<PayCallOneVsOneDO>() {
        @Override
        public PayCallOneVsOneDO createFromParcel(Parcel in) {
            return new PayCallOneVsOneDO(in);
        }

        @Override
        public PayCallOneVsOneDO[] newArray(int size) {
            return new PayCallOneVsOneDO[size];
        }
    };

    @Override 
    public int describeContents() {
        return 0; 
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(voice);
        dest.writeString(tabName);
        dest.writeInt(openState);
        dest.writeDouble(videoCoin);
        dest.writeString(videoImg);
        // Dates travel as epoch milliseconds, and null is sent as 0 because writeLong cannot carry
        // null.
        dest.writeLong((updateTime == null ? 0 : updateTime.getTime()));
        dest.writeString(video);
        dest.writeLong(userId);
        dest.writeLong(hotSortId);
        dest.writeLong((createTime == null ? 0 : createTime.getTime()));
        dest.writeDouble(voiceCoin);
        dest.writeLong(id);
        dest.writeString(poster);
        dest.writeLong(voiceTime);
        dest.writeString(remarks);
        dest.writeInt(liveState);
    }

    /**
     * Copies references, so afterwards source and target share the same Date objects, and a
     * setTime call through one shows in the other. A null source or target throws
     * NullPointerException.
     */
    public static void cloneObj(PayCallOneVsOneDO source, PayCallOneVsOneDO target){
	target.voice = source.voice;
	target.tabName = source.tabName;
	target.openState = source.openState;
	target.videoCoin = source.videoCoin;
	target.videoImg = source.videoImg;
	target.updateTime = source.updateTime;
	target.video = source.video;
	target.userId = source.userId;
	target.hotSortId = source.hotSortId;
	target.createTime = source.createTime;
	target.voiceCoin = source.voiceCoin;
	target.id = source.id;
	target.poster = source.poster;
	target.voiceTime = source.voiceTime;
	target.remarks = source.remarks;
	target.liveState = source.liveState;
    }
}
