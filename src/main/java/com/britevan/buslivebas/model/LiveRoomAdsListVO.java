/*
 * Groups one LiveRoomAds with a list of further LiveRoomAds and parcels them for passing between
 * Android components. writeToParcel writes the list and then the single ad, the Parcel constructor
 * reads them back in that order, and CREATOR calls that constructor. cloneObj builds a copy whose
 * list and list items are new objects filled through LiveRoomAds.cloneObj.
 */
package com.britevan.buslivebas.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buslivebas.entity.LiveRoomAds;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomAdsListVO implements Parcelable{
    
    //广告中间
    public    List<LiveRoomAds>  twoLiveRoomAdsList;
    //广告图
    public    LiveRoomAds liveRoomAds;
    
    public LiveRoomAdsListVO(){
    }
    
    public LiveRoomAdsListVO(Parcel in) 
    {
        // readTypedList adds into an existing list, so one is created first; after unparceling,
        // the list field is therefore not null.
        if ( twoLiveRoomAdsList == null ) {
            twoLiveRoomAdsList = new ArrayList<>();
        }
        in.readTypedList ( twoLiveRoomAdsList, LiveRoomAds.CREATOR );
        // Passes the LiveRoomAds class loader so that readParcelable can find that type's CREATOR.
        this.liveRoomAds = in.readParcelable(LiveRoomAds.class.getClassLoader());
    }
    
    @Override 
    public void writeToParcel(Parcel dest, int flags) 
    {
        dest.writeTypedList ( twoLiveRoomAdsList );
        dest.writeParcelable(liveRoomAds, flags);
    }
    
    @Override
    public int describeContents() 
    {
        return 0;
    }
    
    public static final Creator<LiveRoomAdsListVO> CREATOR = new Creator<LiveRoomAdsListVO>() 
    {
        @Override
        public LiveRoomAdsListVO createFromParcel(Parcel source) {
            return new LiveRoomAdsListVO(source);
        }
       
        @Override
        public LiveRoomAdsListVO[] newArray(int size) {
            return new LiveRoomAdsListVO[size];
        }
    };
      
    public static void cloneObj(LiveRoomAdsListVO source, LiveRoomAdsListVO target) 
    {
        // A null source list stays null in target instead of becoming an empty list.
        if(source.twoLiveRoomAdsList == null) {
            target.twoLiveRoomAdsList = null;
        } 
        else {
            target.twoLiveRoomAdsList = new ArrayList<>();
            for (int i=0;i<source.twoLiveRoomAdsList.size();i++) 
            {
              LiveRoomAds item = new LiveRoomAds();
              LiveRoomAds.cloneObj(source.twoLiveRoomAdsList.get(i), item);
              target.twoLiveRoomAdsList.add(item);
            }            
        }
       if(source.liveRoomAds == null) {
           target.liveRoomAds = null;
       } 
       else {
         // Reuses target's existing ad object and fills it in place, creating a new one only when
         // target has none.
         if (target.liveRoomAds == null) {
             target.liveRoomAds = new LiveRoomAds();
         }
         LiveRoomAds.cloneObj(source.liveRoomAds, target.liveRoomAds);
       }
    }
}
