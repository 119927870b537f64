/*
 * Carries a login result: user info, a list of gift packs, a token and several int flags. It moves
 * between Android components as a Parcelable: the Parcel constructor reads fields in the same
 * order writeToParcel writes them, and CREATOR builds instances through that constructor. cloneObj
 * copies one instance into another without sharing the gift pack objects.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.busnobility.model.GiftPackVO;

import java.util.ArrayList;
import java.util.List;

public class ApiUserInfoLogin implements Parcelable {
    /**
     * 用户信息
     */
    public ApiUserInfo userInfo;
	public int isLive;
    /**
     * 是否首次登录
     */
	public int isFirstLogin;
    public int followStatus;
    /**
     * 1-该用户没充值, 0-该用户充值
     */
    public int isFirstRecharge;
    /**
     * 是否展示主播(1，展示直播 2，展示视频)
     */
    public int isVideo;
    public int vipType;
    /**
     * 系统活动礼包
     */
    public List<GiftPackVO> packList;
    /**
     * 用户token
     */
    public String user_token;
    /**
     * 有心动CP,1否,2是
     */
    public int isPid;
    public ApiUserInfoLogin() {
    }
    /**
     * Reads packList, then userInfo, six ints, user_token and isPid, exactly matching
     * writeToParcel. A field added, removed or moved in one method must change the same way in the
     * other, or every later value is read from the wrong bytes.
     */
    public ApiUserInfoLogin(Parcel in) {
        // readTypedList adds into a list it is given, so the list must exist before that call.
        if (packList == null) {
            packList = new ArrayList<>();
        }
        in.readTypedList(packList, GiftPackVO.CREATOR);
        // The ApiUserInfo class loader lets the nested Parcelable's class be found while reading.
        userInfo = (ApiUserInfo)in.readParcelable(ApiUserInfo.class.getClassLoader());
        isLive = in.readInt();
        isFirstLogin = in.readInt();
        followStatus = in.readInt();
        isFirstRecharge = in.readInt();
        isVideo = in.readInt();
        vipType = in.readInt();
        user_token = in.readString();
        isPid = in.readInt();
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel; newArray gives a typed
     * array of the requested size.
     */
    public static final Creator<ApiUserInfoLogin> CREATOR = new Creator<ApiUserInfoLogin>() {
        @Override
        public ApiUserInfoLogin createFromParcel(Parcel in) {
            return new ApiUserInfoLogin(in);
        }
        @Override
        public ApiUserInfoLogin[] newArray(int size) {
            return new ApiUserInfoLogin[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(packList);
        // flags are handed on so the nested userInfo is written under the same conditions as this
        // object.
        dest.writeParcelable(userInfo, flags);
        dest.writeInt(isLive);
        dest.writeInt(isFirstLogin);
        dest.writeInt(followStatus);
        dest.writeInt(isFirstRecharge);
        dest.writeInt(isVideo);
        dest.writeInt(vipType);
        dest.writeString(user_token);
        dest.writeInt(isPid);
    }

    /**
     * Copies srcObj into retObj. Each gift pack is copied into a new GiftPackVO, so the two lists
     * share no elements, and a null list stays null. userInfo is copied into retObj's existing
     * userInfo object, or into a new one when it has none. user_token is shared, since strings
     * cannot change.
     */
    static public void cloneObj(ApiUserInfoLogin srcObj, ApiUserInfoLogin retObj){
        if (srcObj.packList == null) {
            retObj.packList = null;
        } else {
            retObj.packList = new ArrayList<>();
            for (int i = 0; i < srcObj.packList.size(); i++) {
                GiftPackVO pack = new GiftPackVO();
                GiftPackVO.cloneObj(srcObj.packList.get(i), pack);
                retObj.packList.add(pack);
            }
        }

        if (srcObj.userInfo == null) {
            retObj.userInfo = null;
        } else {
            if (retObj.userInfo == null) {
                retObj.userInfo = new ApiUserInfo();
            }
            ApiUserInfo.cloneObj(srcObj.userInfo, retObj.userInfo);
        }

            retObj.isLive = srcObj.isLive;
            retObj.isFirstLogin = srcObj.isFirstLogin;
            retObj.followStatus = srcObj.followStatus;
            retObj.isFirstRecharge = srcObj.isFirstRecharge;
            retObj.isVideo = srcObj.isVideo;
            retObj.vipType = srcObj.vipType;
            retObj.user_token = srcObj.user_token;
            retObj.isPid = srcObj.isPid;
    }
}
