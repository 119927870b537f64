/*
 * Holds a user's full profile and moves it between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and Parcel uses
 * CREATOR to rebuild instances. cloneObj copies every field from one instance into an existing
 * one, so anyone holding d sees the change.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 */
public class ApiUserInfo implements Parcelable {
    public long userId;
    public String username;
    public String avatar;
    public String portrait;
    public int role;
    public int sex;
    public int age;
    public String signature;
    public String birthday;
    public String constellation;
    public String vocation;
    public int height;
    public int weight;
    public String sanwei;
    public String city;
    public String address;
    public String goodnum;
    public double voiceCoin;
    public double videoCoin;
    public long roomId;
    public int liveType;
    public String userGradeImg;
    public String anchorGradeImg;
    public String wealthGradeImg;
    public String nobleGradeImg;
    public String nobleAvatarFrame;
    public int isSvip;
    public int isYouthModel;
    public int isPid;

    /**
     * Empty instance, with every number 0 and every string null, to be filled later or used as a
     * cloneObj target.
     */
    public ApiUserInfo() {
    }

    /**
     * Each read must match writeToParcel one for one, in order and in type. Reading readInt where
     * writeLong wrote, or swapping height and weight, shifts every later field. A new field needs
     * a read here, a write in writeToParcel at the same position, and a line in cloneObj.
     */
    public ApiUserInfo(Parcel in) {
        userId = in.readLong();
        username = in.readString();
        avatar = in.readString();
        portrait = in.readString();
        role = in.readInt();
        sex = in.readInt();
        age = in.readInt();
        signature = in.readString();
        birthday = in.readString();
        constellation = in.readString();
        vocation = in.readString();
        height = in.readInt();
        weight = in.readInt();
        sanwei = in.readString();
        city = in.readString();
        address = in.readString();
        goodnum = in.readString();
        voiceCoin = in.readDouble();
        videoCoin = in.readDouble();
        roomId = in.readLong();
        liveType = in.readInt();
        userGradeImg = in.readString();
        anchorGradeImg = in.readString();
        wealthGradeImg = in.readString();
        nobleGradeImg = in.readString();
        nobleAvatarFrame = in.readString();
        isSvip = in.readInt();
        isYouthModel = in.readInt();
        isPid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; Parcel writes a null string and reads it back as null.
        dest.writeLong(userId);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(portrait);
        dest.writeInt(role);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(signature);
        dest.writeString(birthday);
        dest.writeString(constellation);
        dest.writeString(vocation);
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeString(sanwei);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(goodnum);
        dest.writeDouble(voiceCoin);
        dest.writeDouble(videoCoin);
        dest.writeLong(roomId);
        dest.writeInt(liveType);
        dest.writeString(userGradeImg);
        dest.writeString(anchorGradeImg);
        dest.writeString(wealthGradeImg);
        dest.writeString(nobleGradeImg);
        dest.writeString(nobleAvatarFrame);
        dest.writeInt(isSvip);
        dest.writeInt(isYouthModel);
        dest.writeInt(isPid);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Parcel looks this field up by name when it rebuilds instances, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<ApiUserInfo> CREATOR = new Creator<ApiUserInfo>() {
        @Override
        public ApiUserInfo createFromParcel(Parcel in) {
            return new ApiUserInfo(in);
        }

        @Override
        public ApiUserInfo[] newArray(int size) {
            // Gives Parcel an array of the requested size to fill when it reads typed arrays.
            return new ApiUserInfo[size];
        }
    };

    /**
     * Copies into the existing d rather than creating a new object, and neither s nor d may be
     * null. Strings are shared as references, and since Strings are immutable, a later
     * reassignment in s never shows in d.
     */
    public static void cloneObj(ApiUserInfo s, ApiUserInfo d) {
        d.userId = s.userId;
        d.username = s.username;
        d.avatar = s.avatar;
        d.portrait = s.portrait;
        d.role = s.role;
        d.sex = s.sex;
        d.age = s.age;
        d.signature = s.signature;
        d.birthday = s.birthday;
        d.constellation = s.constellation;
        d.vocation = s.vocation;
        d.height = s.height;
        d.weight = s.weight;
        d.sanwei = s.sanwei;
        d.city = s.city;
        d.address = s.address;
        d.goodnum = s.goodnum;
        d.voiceCoin = s.voiceCoin;
        d.videoCoin = s.videoCoin;
        d.roomId = s.roomId;
        d.liveType = s.liveType;
        d.userGradeImg = s.userGradeImg;
        d.anchorGradeImg = s.anchorGradeImg;
        d.wealthGradeImg = s.wealthGradeImg;
        d.nobleGradeImg = s.nobleGradeImg;
        d.nobleAvatarFrame = s.nobleAvatarFrame;
        d.isSvip = s.isSvip;
        d.isYouthModel = s.isYouthModel;
        d.isPid = s.isPid;
    }
}
