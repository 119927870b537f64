/*
 * Carries one user's video and voice call settings, namely media strings, coin amounts,
 * StarPriceDO price lists, voiceTime and liveState. It can pass through Android Parcels and be
 * deep-copied. Parcel data has no field names, so the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. CREATOR hooks that constructor into Android's
 * unparceling. cloneObj copies one instance into another and rebuilds both price lists element by
 * element.
 */
package com.britevan.busooolive.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.modeldo.StarPriceDO;

import java.util.ArrayList;
import java.util.List;

public class PayCallOneVsOneVO implements Parcelable {
    public String voice;
    public List<StarPriceDO> videoPriceList;
    public double videoCoin;
    public String videoImg;
    public double voiceCoin;
    public List<StarPriceDO> voicePriceList;
    public long id;
    public String video;
    public String poster;
    public long userId;
    public long voiceTime;
    public int liveState;

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel; without
     * it, unparceling this type fails.
     */
    public static final Creator<PayCallOneVsOneVO> CREATOR = new Creator<PayCallOneVsOneVO>() {
        @Override
        public PayCallOneVsOneVO createFromParcel(Parcel in) {
            return new PayCallOneVsOneVO(in);
        }

        @Override
        public PayCallOneVsOneVO[] newArray(int size) {
            return new PayCallOneVsOneVO[size];
        }
    };

    public PayCallOneVsOneVO() { }

    /**
     * Reads fields in writeToParcel's order. Adding, removing or swapping a field on only one side
     * shifts every later read and corrupts the values. The list fields have no initializers, so
     * they are always null here; the null checks just create empty lists for readTypedList to
     * fill.
     */
    public PayCallOneVsOneVO(Parcel in) {
        voice = in.readString();
        if (videoPriceList == null) {
            videoPriceList = new ArrayList<>();
        }
        in.readTypedList(videoPriceList, StarPriceDO.CREATOR);
        videoCoin = in.readDouble();
        videoImg = in.readString();
        voiceCoin = in.readDouble();
        if (voicePriceList == null) {
            voicePriceList = new ArrayList<>();
        }
        in.readTypedList(voicePriceList, StarPriceDO.CREATOR);
        id = in.readLong();
        video = in.readString();
        poster = in.readString();
        userId = in.readLong();
        voiceTime = in.readLong();
        liveState = in.readInt();
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(voice);
        dest.writeTypedList(videoPriceList);
        dest.writeDouble(videoCoin);
        dest.writeString(videoImg);
        dest.writeDouble(voiceCoin);
        dest.writeTypedList(voicePriceList);
        dest.writeLong(id);
        dest.writeString(video);
        dest.writeString(poster);
        dest.writeLong(userId);
        dest.writeLong(voiceTime);
        dest.writeInt(liveState);
    }

    /**
     * Copies every field of a into b, and both must be non-null. Each price list gets a new
     * ArrayList holding new StarPriceDO objects filled by StarPriceDO.cloneObj, so b never shares
     * a list with a. A null list in a stays null in b. Strings are assigned directly because they
     * cannot be changed.
     */
    public static void cloneObj(PayCallOneVsOneVO a,PayCallOneVsOneVO b){
        b.voice = a.voice;
        if (a.videoPriceList == null) {
            b.videoPriceList = null;
        } else {
            b.videoPriceList = new ArrayList();
            for (int i = 0; i < a.videoPriceList.size(); i++) {
                StarPriceDO item = new StarPriceDO();
                StarPriceDO.cloneObj(a.videoPriceList.get(i), item);
                b.videoPriceList.add(item);
            }
        }
        b.videoCoin = a.videoCoin;
        b.videoImg = a.videoImg;
        b.voiceCoin = a.voiceCoin;
        if (a.voicePriceList == null) {
            b.voicePriceList = null;
        } else {
            b.voicePriceList = new ArrayList();
            for (int i = 0; i < a.voicePriceList.size(); i++) {
                StarPriceDO item = new StarPriceDO();
                StarPriceDO.cloneObj(a.voicePriceList.get(i), item);
                b.voicePriceList.add(item);
            }
        }
        b.id = a.id;
        b.video = a.video;
        b.poster = a.poster;
        b.userId = a.userId;
        b.voiceTime = a.voiceTime;
        b.liveState = a.liveState;
    }

}
