/*
 * Parcelable bundle of one ApiUserInfo and three lists (interest tabs, gift wall, medal wall) for
 * a user's profile. writeToParcel writes the user object and then the three lists, the Parcel
 * constructor reads them back in that order, and CREATOR routes through it. cloneObj copies the
 * user object and rebuilds every list with each element type's own cloneObj.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.buspersonalcenter.model.UserInterestTabVO;
import com.britevan.libuser.model.AppMedal;

import java.util.ArrayList;
import java.util.List;

public class UserInfo2VO implements Parcelable {
    public ApiUserInfo userInfo;
    public List<UserInterestTabVO> myInterestList;
    public List<GiftWallDto> giftWall;
    public List<AppMedal> medalWall;  //勋章墙
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also stores the object's class name and accepts null, so a missing
        // userInfo is read back as null; the three lists follow in the order the constructor reads
        // them.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeTypedList(this.myInterestList);
        dest.writeTypedList(this.giftWall);
        dest.writeTypedList(this.medalWall);
    }

    public UserInfo2VO()
    {

    }

    public UserInfo2VO(Parcel in) {
        // ApiUserInfo's class loader is passed so the stored class name can be resolved when the
        // Parcel is read.
        this.userInfo = in.readParcelable(ApiUserInfo.class.getClassLoader());
        // Each readTypedList needs a list to fill, so one is created first; any list written as
        // null arrives empty, not null.
        if(this.myInterestList == null){
            this.myInterestList = new ArrayList<UserInterestTabVO>();
        }
        in.readTypedList(this.myInterestList, UserInterestTabVO.CREATOR);
        if(this.giftWall == null){
            this.giftWall = new ArrayList<GiftWallDto>();
        }
        in.readTypedList(this.giftWall, GiftWallDto.CREATOR);
        if(this.medalWall == null){
            this.medalWall = new ArrayList<AppMedal>();
        }
        in.readTypedList(this.medalWall, AppMedal.CREATOR);
    }

    public static final Parcelable.Creator<UserInfo2VO> CREATOR = new Parcelable.Creator<UserInfo2VO>() {
        @Override
        public UserInfo2VO createFromParcel(Parcel source) {
            return new UserInfo2VO(source);
        }

        @Override
        public UserInfo2VO[] newArray(int size) {
            return new UserInfo2VO[size];
        }
    };

    /**
     * Each list is rebuilt element by element into new objects, and a null list stays null.
     * userInfo is copied by ApiUserInfo.cloneObj into whatever instance newObj.userInfo already
     * holds, or into a new instance when it holds none.
     */
    public static void cloneObj(UserInfo2VO obj, UserInfo2VO newObj)
    {
        if(obj.userInfo == null){
            newObj.userInfo = null;
        }else{
            // An instance newObj already holds is written into in place, so any other holder of
            // that same ApiUserInfo sees what ApiUserInfo.cloneObj writes.
            if(newObj.userInfo == null){
                newObj.userInfo = new ApiUserInfo();
            }
            ApiUserInfo.cloneObj(obj.userInfo, newObj.userInfo);
        }
        if(obj.myInterestList == null){
            newObj.myInterestList = null;
        }else{
            // A fresh list is built rather than cleared, so a list newObj held before is left as
            // it was for anyone else still holding it.
            newObj.myInterestList = new ArrayList<UserInterestTabVO>();
            for (int i = 0; i < obj.myInterestList.size(); i++)
            {
                UserInterestTabVO item = new UserInterestTabVO();
                UserInterestTabVO.cloneObj(obj.myInterestList.get(i), item);
                newObj.myInterestList.add(item);
            }
        }
        if(obj.giftWall == null){
            newObj.giftWall = null;
        }else{
            newObj.giftWall = new ArrayList<GiftWallDto>();
            for (int i = 0; i < obj.giftWall.size(); i++)
            {
                GiftWallDto item = new GiftWallDto();
                GiftWallDto.cloneObj(obj.giftWall.get(i), item);
                newObj.giftWall.add(item);
            }
        }
        if(obj.medalWall == null){
            newObj.medalWall = null;
        }else{
            newObj.medalWall = new ArrayList<AppMedal>();
            for (int i = 0; i < obj.medalWall.size(); i++)
            {
                AppMedal item = new AppMedal();
                AppMedal.cloneObj(obj.medalWall.get(i), item);
                newObj.medalWall.add(item);
            }
        }
    }
}
