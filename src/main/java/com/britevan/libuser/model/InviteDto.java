/*
 * Invite details: the invite code and link, the withdrawable amount and the share backgrounds. It
 * is Parcelable, with the list carried as typed AppInviteImg items.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请信息
 */
public class InviteDto implements Parcelable {
    public String code;//邀请码
    public String inviteUrl;//邀请链接
    public double amount;//可提现金额
    public List<AppInviteImg> shareBackgroundImgList;//分享背景图

    public InviteDto() {
    }

    public InviteDto(Parcel in) {
        code = in.readString();
        inviteUrl = in.readString();
        amount = in.readDouble();
        // The list is created before readTypedList fills it, so shareBackgroundImgList is never
        // null after unparcelling; each item is rebuilt by AppInviteImg.CREATOR, which must match
        // how writeTypedList wrote it.
        shareBackgroundImgList = new ArrayList<AppInviteImg>();
        in.readTypedList(shareBackgroundImgList, AppInviteImg.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(inviteUrl);
        dest.writeDouble(amount);
        dest.writeTypedList(shareBackgroundImgList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InviteDto> CREATOR = new Creator<InviteDto>() {
        @Override
        public InviteDto createFromParcel(Parcel in) {
            return new InviteDto(in);
        }

        @Override
        public InviteDto[] newArray(int size) {
            return new InviteDto[size];
        }
    };
}
