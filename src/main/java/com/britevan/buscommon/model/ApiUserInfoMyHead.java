/*
 * Holds the current user's profile header data: user info, fan, follow, collect and like counts,
 * audit status and reason, and VIP expiry values. It is Parcelable: the Parcel constructor reads
 * fields in the same order writeToParcel writes them. cloneObj copies one instance into another,
 * using ApiUserInfo.cloneObj for the nested user info.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiUserInfoMyHead implements Parcelable {
    /**
     * 审核状态  0-未申请,1-申请中,2-已通过,3-未通过
     */
	public int anchorAuditStatus;
    /**
     * 浏览我人数
     */
	public int readMeUsersNumber;
    /**
     * 用户信息
     */
    public ApiUserInfo userInfo;
    /**
     * 粉丝人数
     */
	public int fansNum;
    /**
     * 关注人数
     */
	public int followNum;
    /**
     * 私密开关 0-关，1-开
     */
	public int isVipSee;
    /**
     * 收藏数量
     */
	public int collectNum;
    /**
     * 审核失败原因
     */
	public String anchorAuditReason;
    /**
     * s_vip过期天数，没有为0
     */
	public int svipExpireDay;
    /**
     * 贵族有效期,没有为0
     */
	public long nobleExpireDay;
    /**
     * 获赞数量
     */
	public int likeNum;
    public ApiUserInfoMyHead() {
    }
    /**
     * Field order here must match writeToParcel one for one: two ints, userInfo, four ints,
     * anchorAuditReason, svipExpireDay, nobleExpireDay, then likeNum. Any mismatch shifts every
     * later value.
     */
    public ApiUserInfoMyHead(Parcel in) {
        anchorAuditStatus = in.readInt();
        readMeUsersNumber = in.readInt();
        // The ApiUserInfo class loader is needed to find the nested Parcelable's class; a null
        // userInfo written by writeParcelable reads back as null.
        userInfo = (ApiUserInfo)in.readParcelable(ApiUserInfo.class.getClassLoader());
        fansNum = in.readInt();
        followNum = in.readInt();
        isVipSee = in.readInt();
        collectNum = in.readInt();
        anchorAuditReason = in.readString();
        svipExpireDay = in.readInt();
        // nobleExpireDay is a long, so readLong must pair with writeLong; reading it as an int
        // would take four of its eight bytes and corrupt likeNum.
        nobleExpireDay = in.readLong();
        likeNum = in.readInt();
    }

    /**
     * Android uses this static field to rebuild instances; createFromParcel simply calls the
     * Parcel constructor.
     */
    public static final Creator<ApiUserInfoMyHead> CREATOR = new Creator<ApiUserInfoMyHead>() {
        @Override
        public ApiUserInfoMyHead createFromParcel(Parcel in) {
            return new ApiUserInfoMyHead(in);
        }
        @Override
        public ApiUserInfoMyHead[] newArray(int size) {
            return new ApiUserInfoMyHead[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(anchorAuditStatus);
            dest.writeInt(readMeUsersNumber);
            // flags go on to the nested userInfo so it is written under the same conditions.
            dest.writeParcelable(userInfo, flags);
            dest.writeInt(fansNum);
            dest.writeInt(followNum);
            dest.writeInt(isVipSee);
            dest.writeInt(collectNum);
            dest.writeString(anchorAuditReason);
            dest.writeInt(svipExpireDay);
            dest.writeLong(nobleExpireDay);
            dest.writeInt(likeNum);
    }

    /**
     * Copies srcObj into retObj field by field. userInfo is copied through ApiUserInfo.cloneObj
     * into retObj's existing userInfo object, or into a new one when it has none, and a null source
     * sets it to null. anchorAuditReason is shared, since strings cannot change.
     */
    static public void cloneObj(ApiUserInfoMyHead srcObj, ApiUserInfoMyHead retObj){

            retObj.anchorAuditStatus = srcObj.anchorAuditStatus;
            retObj.readMeUsersNumber = srcObj.readMeUsersNumber;

        if (srcObj.userInfo == null) {
            retObj.userInfo = null;
        } else {
            if (retObj.userInfo == null) {
                retObj.userInfo = new ApiUserInfo();
            }
            ApiUserInfo.cloneObj(srcObj.userInfo, retObj.userInfo);
        }

            retObj.fansNum = srcObj.fansNum;
            retObj.followNum = srcObj.followNum;
            retObj.isVipSee = srcObj.isVipSee;
            retObj.collectNum = srcObj.collectNum;
            retObj.anchorAuditReason = srcObj.anchorAuditReason;
            retObj.svipExpireDay = srcObj.svipExpireDay;
            retObj.nobleExpireDay = srcObj.nobleExpireDay;
            retObj.likeNum = srcObj.likeNum;
    }
}
