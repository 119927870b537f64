/*
 * Holds one home-page ad record and passes it between Android components as a Parcel. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, and CREATOR sends
 * unparceling to that constructor. cloneObj copies every field from one existing instance into
 * another.
 */
package com.britevan.buslivebas.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class LiveHomeAdsVO implements Parcelable{
    
    //广告图
    public    String adsIcon;
    public    Date upTime;
    //广告url
    public    String adsUrl;
    public    Date addTime;
    //标题
    public    String adsTitle;
    //类型，预留
    public    int adsType;
    //广告描述
    public    String adsDescription;
    //id
    public    long id;
    // 是否启用0.否1.是
    public    int isEnable;
    
    public LiveHomeAdsVO(){
    }
    
    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value.
     */
    public LiveHomeAdsVO(Parcel in) 
    {
        this.adsIcon = in.readString();
        // A null upTime was written as 0, so it comes back as new Date(0) rather than null;
        // addTime behaves the same way.
        this.upTime = new Date(in.readLong());
        this.adsUrl = in.readString();
        this.addTime = new Date(in.readLong());
        this.adsTitle = in.readString();
        this.adsType = in.readInt();
        this.adsDescription = in.readString();
        this.id = in.readLong();
        this.isEnable = in.readInt();
    }
    
    @Override 
    public void writeToParcel(Parcel dest, int flags) 
    {
        dest.writeString(adsIcon);
        // Dates are written as epoch milliseconds, and a null date is written as 0.
        dest.writeLong ( upTime == null ? 0 : upTime.getTime() ); 
        dest.writeString(adsUrl);
        dest.writeLong ( addTime == null ? 0 : addTime.getTime() ); 
        dest.writeString(adsTitle);
        dest.writeInt(adsType);
        dest.writeString(adsDescription);
        dest.writeLong(id);
        dest.writeInt(isEnable);
    }
    
    @Override
    public int describeContents() 
    {
        return 0;
    }
    
    public static final Creator<LiveHomeAdsVO> CREATOR = new Creator<LiveHomeAdsVO>() 
    {
        @Override
        public LiveHomeAdsVO createFromParcel(Parcel source) {
            return new LiveHomeAdsVO(source);
        }
       
        @Override
        public LiveHomeAdsVO[] newArray(int size) {
            return new LiveHomeAdsVO[size];
        }
    };
      
    /**
     * Copies field by field into an existing target; the Date objects are shared rather than
     * duplicated, so changing one through either instance shows in both.
     */
    public static void cloneObj(LiveHomeAdsVO source, LiveHomeAdsVO target) 
    {
       target.adsIcon = source.adsIcon;
       target.upTime = source.upTime;
       target.adsUrl = source.adsUrl;
       target.addTime = source.addTime;
       target.adsTitle = source.adsTitle;
       target.adsType = source.adsType;
       target.adsDescription = source.adsDescription;
       target.id = source.id;
       target.isEnable = source.isEnable;
    }
}
