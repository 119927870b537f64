/*
 * Groups a classify id and name with a list of AppLongVideoClassifyDTO entries, and lets the whole
 * group pass through Parcels or be deep-copied. The list is written with writeTypedList and read
 * back with readTypedList using the DTO CREATOR, so each entry keeps its own Parcel field order
 * inside this one. cloneObj creates new DTO instances for the list instead of sharing the source's
 * entries.
 */
package com.britevan.shortvideo.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.shortvideo.modeldo.AppLongVideoClassifyDTO;

import java.util.ArrayList;
import java.util.List;

public class AppLongVideoClassifyVO implements Parcelable {
	public long classifyId;
	public List<AppLongVideoClassifyDTO>  appLongVideoClassifyDTOList;
	public String classifyName;

	public AppLongVideoClassifyVO(){}
	public AppLongVideoClassifyVO(Parcel in) {
		this.classifyId = in.readLong();
		// The field has no initializer, so it is null at this point and a new list is created.
		// readTypedList fills the list it is given rather than returning one.
		if (this.appLongVideoClassifyDTOList == null) {
			this.appLongVideoClassifyDTOList = new ArrayList<>();
		}	
		in.readTypedList(this.appLongVideoClassifyDTOList, AppLongVideoClassifyDTO.CREATOR);
		this.classifyName = in.readString();
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.classifyId);
	 	dest.writeTypedList(this.appLongVideoClassifyDTOList);		
		dest.writeString(this.classifyName);
	}
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Creator<AppLongVideoClassifyVO> CREATOR = new Creator<AppLongVideoClassifyVO>() {
		@Override
		public AppLongVideoClassifyVO createFromParcel(Parcel source) {
			return new AppLongVideoClassifyVO(source);
		}
		@Override
		public AppLongVideoClassifyVO[] newArray(int size) {
			return new AppLongVideoClassifyVO[size];
		}
	};

	public static void cloneObj(AppLongVideoClassifyVO in, AppLongVideoClassifyVO out) {
		out.classifyId = in.classifyId;
		// A null source list stays null in the copy. Otherwise each entry is copied into a new
		// DTO, so editing the copy's entries leaves the source's entries unchanged.
		if(in.appLongVideoClassifyDTOList == null) { 
			out.appLongVideoClassifyDTOList = null;
		}else{
			out.appLongVideoClassifyDTOList = new ArrayList<>();
			for(int i=0; i< in.appLongVideoClassifyDTOList.size(); i++) {	
				AppLongVideoClassifyDTO item = new AppLongVideoClassifyDTO();
				AppLongVideoClassifyDTO.cloneObj(in.appLongVideoClassifyDTOList.get(i), item);
				out.appLongVideoClassifyDTOList.add(item);
			}
		}	
		out.classifyName = in.classifyName;
	}	
}
