/*
 * Carries one user's contact record and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the seven fields in the same order, and
 * CREATOR builds each instance through that constructor. cloneObj copies every field from one
 * existing instance into another.
 */
package com.britevan.busliveplugin.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AppUserContactDetailsVO implements Parcelable{
    public static final Parcelable.Creator<AppUserContactDetailsVO> CREATOR = new Parcelable.Creator<AppUserContactDetailsVO>() {
        @Override
        public AppUserContactDetailsVO createFromParcel(Parcel source) {
            return new AppUserContactDetailsVO(source);
        }

        @Override
        public AppUserContactDetailsVO[] newArray(int size) {
            return new AppUserContactDetailsVO[size];
        }
    };
    public String  qq;//qq
    public Date  upTime;//最后更新时间
    public Date  addTime;//添加时间
    public String  phone;//手机号
    public String  weChat;//微信
    public long  id;//id
    public long  userId;//用户id


    public AppUserContactDetailsVO() {
    }

    public AppUserContactDetailsVO(Parcel source) {
        qq = source.readString();
        // Dates travel as epoch milliseconds. A null date is written as 0 and comes back as new
        // Date(0), not as null.
        upTime = new Date(source.readLong());
        addTime = new Date(source.readLong());
        phone = source.readString();
        weChat = source.readString();
        id = source.readLong();
        userId = source.readLong();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(qq);
        dest.writeLong(upTime == null ? 0 : upTime.getTime());
        dest.writeLong(addTime == null ? 0 : addTime.getTime());
        dest.writeString(phone);
        dest.writeString(weChat);
        dest.writeLong(id);
        dest.writeLong(userId);

    }

    /**
     * Copies field values, so afterwards both objects share the same Date instances. Changing a
     * date in place on one object also changes it on the other.
     */
    public static void cloneObj(AppUserContactDetailsVO cursource, AppUserContactDetailsVO clonetarget){
        clonetarget.qq = cursource.qq;
        clonetarget.upTime = cursource.upTime;
        clonetarget.addTime = cursource.addTime;
        clonetarget.phone = cursource.phone;
        clonetarget.weChat = cursource.weChat;
        clonetarget.id = cursource.id;
        clonetarget.userId = cursource.userId;
    }

}
