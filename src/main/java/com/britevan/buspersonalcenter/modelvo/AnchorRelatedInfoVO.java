/*
 * Carries guard, follow, fan and noble flags as ints, plus a wish list, hotVotes and userName, and
 * moves them through Android Parcels. writeToParcel and the Parcel constructor must handle the
 * seven fields in the same order, because a Parcel stores no field names.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.modelvo.ApiUsersLiveWish;

import java.util.ArrayList;
import java.util.List;

public class AnchorRelatedInfoVO implements Parcelable {
    
    public int  isGuard;//当前用户是否是主播守护
    public int  isAtten;//是否关注
    public int  isFans;//是否是粉丝
    public int  isNoble;//是否是贵族
    public List<ApiUsersLiveWish> apiUsersLiveWishList;//心愿单
    public double hotVotes;
    public String  userName;

    /**
     * Lets Android rebuild instances from a Parcel; each call defers to the Parcel constructor.
     */
    public static final Creator<AnchorRelatedInfoVO> CREATOR = new Creator<AnchorRelatedInfoVO>() {
        @Override
        public AnchorRelatedInfoVO createFromParcel(Parcel in) {
            return new AnchorRelatedInfoVO(in);
        }

        @Override
        public AnchorRelatedInfoVO[] newArray(int size) {
            return new AnchorRelatedInfoVO[size];
        }
    };

    public AnchorRelatedInfoVO() {
    }

    public AnchorRelatedInfoVO(Parcel in) {
        
        this.isGuard = in.readInt();
        this.isAtten = in.readInt();
        this.isFans = in.readInt();
        this.isNoble = in.readInt();
        // The field has no initializer, so it is null here, and readTypedList needs a list to
        // fill. A list written as null therefore comes back empty, not null.
        if (this.apiUsersLiveWishList == null) {
            this.apiUsersLiveWishList = new ArrayList<>();
        }
        in.readTypedList(this.apiUsersLiveWishList, ApiUsersLiveWish.CREATOR);
        this.hotVotes = in.readDouble();
        this.userName = in.readString();
        
    }

    public void writeToParcel(Parcel dest, int flags) {
        
        dest.writeInt(this.isGuard);
        dest.writeInt(this.isAtten);
        dest.writeInt(this.isFans);
        dest.writeInt(this.isNoble);
        dest.writeTypedList(this.apiUsersLiveWishList);
        dest.writeDouble(this.hotVotes);
        dest.writeString(this.userName);
    }

    public int describeContents() {
        return 0;
    }
    
    /**
     * Copies src into an existing dest. The wish list is rebuilt from new ApiUsersLiveWish objects
     * cloned one by one, so dest holds its own entries. A null list stays null, and userName
     * shares the immutable String.
     */
    public static void cloneObj(AnchorRelatedInfoVO src, AnchorRelatedInfoVO dest) {
        dest.isGuard = src.isGuard;
        dest.isAtten = src.isAtten;
        dest.isFans = src.isFans;
        dest.isNoble = src.isNoble;
        if(src.apiUsersLiveWishList==null){
            dest.apiUsersLiveWishList = null;
        }else{
            dest.apiUsersLiveWishList = new ArrayList<>();
            for (int i=0; i<src.apiUsersLiveWishList.size(); i++) {
                ApiUsersLiveWish wish = new ApiUsersLiveWish();
                ApiUsersLiveWish.cloneObj(src.apiUsersLiveWishList.get(i), wish);
                dest.apiUsersLiveWishList.add(wish);
            }
        }
        dest.hotVotes = src.hotVotes;
        dest.userName = src.userName;
    }
}
