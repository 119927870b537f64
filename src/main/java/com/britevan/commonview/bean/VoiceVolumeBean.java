/*
 * Parcelable pair of a user id and that user's audio level, so a volume reading can be passed
 * between Android components.
 */
package com.britevan.commonview.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceVolumeBean implements Parcelable {
    public long uid;
    public int audioLevel;

    public VoiceVolumeBean() {

    }

    public VoiceVolumeBean(long id, int volume) {
        this.uid = id;
        this.audioLevel = volume;
    }


    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to create typed
     * arrays.
     */
    public static final Creator<VoiceVolumeBean> CREATOR = new Creator<VoiceVolumeBean>() {
        @Override
        public VoiceVolumeBean createFromParcel(Parcel source) {
            return new VoiceVolumeBean(source);
        }

        @Override
        public VoiceVolumeBean[] newArray(int size) {
            return new VoiceVolumeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes uid first, then audioLevel. The Parcel constructor below must read them in this
        // same order, or the values end up in the wrong fields.
        dest.writeLong(this.uid);
        dest.writeInt(this.audioLevel);
    }

    protected VoiceVolumeBean(Parcel in) {
        this.uid = in.readLong();
        this.audioLevel = in.readInt();
    }
}
