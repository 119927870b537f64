/*
 * A fan club's details: its name, the anchor's avatar, group id, whether the viewer joined, member
 * count, join price and member avatars. It is Parcelable, with both directions sharing one field
 * order.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 粉丝团信息
 */
public class FansInfoDto implements Parcelable {
    public String fansTeamName;//粉丝团名
    public String anchorAvatar;//主播头像
    public long groupId;//群id
    public int isMember;//1 已加入
    public int fansNum;//成员数
    public double coin;//加入价格
    public List<String> avatars;//成员头像

    public FansInfoDto() {
    }

    /**
     * Order must match writeToParcel: two strings, a long, two ints, a double, then the list.
     */
    public FansInfoDto(Parcel in) {
        fansTeamName = in.readString();
        anchorAvatar = in.readString();
        groupId = in.readLong();
        isMember = in.readInt();
        fansNum = in.readInt();
        coin = in.readDouble();
        // Pairs with writeStringList: a null avatars list comes back null, an empty one comes back
        // empty.
        avatars = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fansTeamName);
        dest.writeString(anchorAvatar);
        dest.writeLong(groupId);
        dest.writeInt(isMember);
        dest.writeInt(fansNum);
        dest.writeDouble(coin);
        dest.writeStringList(avatars);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FansInfoDto> CREATOR = new Creator<FansInfoDto>() {
        @Override
        public FansInfoDto createFromParcel(Parcel in) {
            return new FansInfoDto(in);
        }

        @Override
        public FansInfoDto[] newArray(int size) {
            return new FansInfoDto[size];
        }
    };
}
