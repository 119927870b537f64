/*
 * One withdrawal account: type, holder name, account number, bank, branch and WeChat openId. It is
 * Parcelable, with the Parcel constructor and writeToParcel sharing one field order.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现账户
 */
public class AppUsersCashAccount implements Parcelable {
    public long id;//账户id
    public int type;//账户类型
    public String name;//姓名
    public String account;//账号
    public String accountBank;//开户行
    public String branch;//支行
    public String openId;//微信openId

    public AppUsersCashAccount() {
    }

    /**
     * Order: id as long, type as int, then five strings; changing one side alone shifts every
     * later field.
     */
    public AppUsersCashAccount(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        name = in.readString();
        account = in.readString();
        accountBank = in.readString();
        branch = in.readString();
        openId = in.readString();
    }

    /**
     * Strings may be null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(account);
        dest.writeString(accountBank);
        dest.writeString(branch);
        dest.writeString(openId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppUsersCashAccount> CREATOR = new Creator<AppUsersCashAccount>() {
        @Override
        public AppUsersCashAccount createFromParcel(Parcel in) {
            return new AppUsersCashAccount(in);
        }

        @Override
        public AppUsersCashAccount[] newArray(int size) {
            return new AppUsersCashAccount[size];
        }
    };
}
