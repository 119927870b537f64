/*
 * Carries a list of AppTrendsRecord entries between Android components as a Parcelable and can
 * deep-copy itself. writeToParcel and the Parcel constructor must handle the one list in matching
 * form, and CREATOR routes unparceling through that constructor. cloneObj rebuilds each record via
 * AppTrendsRecord.cloneObj.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.libuser.model.AppTrendsRecord;

import java.util.ArrayList;
import java.util.List;

public class MyTrendsVO implements Parcelable {
   public List<AppTrendsRecord> trends; 

   @Override
   public int describeContents() {
	   return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
	   dest.writeTypedList(trends);
   }

   public MyTrendsVO()
   {

   }

   public MyTrendsVO(Parcel in) {
	   if(this.trends == null){
		   this.trends = new ArrayList<AppTrendsRecord>();
	   }
	   // readTypedList fills an existing list, so one is created first; a list written as null is
	   // read back as an empty list, not null.
	   in.readTypedList(this.trends, AppTrendsRecord.CREATOR);
   }

   public static final Parcelable.Creator<MyTrendsVO> CREATOR = new Parcelable.Creator<MyTrendsVO>() {
	   @Override
	   public MyTrendsVO createFromParcel(Parcel source) {
		   return new MyTrendsVO(source);
	   }

	   @Override
	   public MyTrendsVO[] newArray(int size) {
		   return new MyTrendsVO[size];
	   }
   };

   /**
    * A null source list stays null; otherwise each record is copied into a new AppTrendsRecord, so
    * the two objects share neither the list nor its elements.
    */
   public static void cloneObj(MyTrendsVO obj, MyTrendsVO newObj)
   {
   		if(obj.trends == null){
   			newObj.trends = null;
   		}else{
   			newObj.trends = new ArrayList<AppTrendsRecord>();
   			for (int i = 0; i < obj.trends.size(); i++)
   			{
   				 AppTrendsRecord item = new AppTrendsRecord();
   				 AppTrendsRecord.cloneObj(obj.trends.get(i), item);
   				 newObj.trends.add(item);
   			}
   		}
   }
}
