/*
 * Parcelable holder for a user's home-page data: an ApiUserInfo plus follow flag, distance,
 * status, star grade and days until expiry. writeToParcel emits six fields in a fixed order, the
 * Parcel constructor reads them back the same way, CREATOR uses that constructor, and cloneObj
 * copies the object.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.model.ApiUserInfo;

public class UserInfoHomeVO implements Parcelable {
    public ApiUserInfo userInfo;
    public int isAttentionUser;
    public double distance;  //距离
    public int showStatus;  //主播状态
    public int starGrade;  //主播星级
    public long nobleExpireDay;  //贵族到期天数
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is parcelable, int, double, int, int, long, matching the constructor's reads;
     * inserting a field in one method but not the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name with the data and tolerates null, so a missing
        // userInfo returns as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeInt(this.isAttentionUser);
        dest.writeDouble(this.distance);
        dest.writeInt(this.showStatus);
        dest.writeInt(this.starGrade);
        dest.writeLong(this.nobleExpireDay);
    }

    public UserInfoHomeVO()
    {

    }

    public UserInfoHomeVO(Parcel in) {
        // The class loader lets the recorded ApiUserInfo class be found when reading.
        this.userInfo = in.readParcelable(ApiUserInfo.class.getClassLoader());
        this.isAttentionUser = in.readInt();
        this.distance = in.readDouble();
        this.showStatus = in.readInt();
        this.starGrade = in.readInt();
        this.nobleExpireDay = in.readLong();
    }

    public static final Parcelable.Creator<UserInfoHomeVO> CREATOR = new Parcelable.Creator<UserInfoHomeVO>() {
        @Override
        public UserInfoHomeVO createFromParcel(Parcel source) {
            return new UserInfoHomeVO(source);
        }

        @Override
        public UserInfoHomeVO[] newArray(int size) {
            return new UserInfoHomeVO[size];
        }
    };

    /**
     * userInfo goes through ApiUserInfo.cloneObj into the instance newObj already holds, or into a
     * new instance when it holds none. The other five fields are primitives copied by value.
     */
    public static void cloneObj(UserInfoHomeVO obj, UserInfoHomeVO newObj)
    {
        // A null source userInfo clears newObj's reference rather than keeping an older value.
        if(obj.userInfo == null){
            newObj.userInfo = null;
        }else{
            if(newObj.userInfo == null){
                newObj.userInfo = new ApiUserInfo();
            }
            ApiUserInfo.cloneObj(obj.userInfo, newObj.userInfo);
        }
        newObj.isAttentionUser = obj.isAttentionUser;
        newObj.distance = obj.distance;
        newObj.showStatus = obj.showStatus;
        newObj.starGrade = obj.starGrade;
        newObj.nobleExpireDay = obj.nobleExpireDay;
    }
}
