/*
 * Parcelable holder for two integers, the daily free duration in seconds and the daily free count;
 * it writes them to a Parcel, reads them back in the same order through CREATOR, and copies them
 * with cloneObj.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

//注册与呼叫
public class OOORegisterCallVO implements Parcelable {
    public int registerCallSecond;  //注册、呼叫、接受呼叫方每日首次免费时长（秒）
    public int registerCallTime;  //注册、呼叫、接受呼叫方每日首次免费次数

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (seconds, then count) must match the read order in the Parcel
     * constructor, or the two values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.registerCallSecond);
        dest.writeInt(this.registerCallTime);
    }

    public OOORegisterCallVO()
    {

    }

    public OOORegisterCallVO(Parcel in) {
        this.registerCallSecond = in.readInt();
        this.registerCallTime = in.readInt();
    }

    public static final Parcelable.Creator<OOORegisterCallVO> CREATOR = new Parcelable.Creator<OOORegisterCallVO>() {
        @Override
        public OOORegisterCallVO createFromParcel(Parcel source) {
            return new OOORegisterCallVO(source);
        }

        @Override
        public OOORegisterCallVO[] newArray(int size) {
            return new OOORegisterCallVO[size];
        }
    };

    /**
     * Both fields are primitives, so a plain assignment gives a full copy; newObj must be
     * non-null.
     */
    public static void cloneObj(OOORegisterCallVO obj, OOORegisterCallVO newObj)
    {
        newObj.registerCallSecond = obj.registerCallSecond;
        newObj.registerCallTime = obj.registerCallTime;
    }
}
