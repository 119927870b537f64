/*
 * Carries a version record (a description, a constraint flag, a version name and code, and two
 * address strings) across Android Parcel boundaries, and can copy it field by field. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: string, int,
 * string, string, int, string.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiVersion implements Parcelable {

    public String des;
    public int isConstraint;
    public String versionNo;
    public String url;
    public int versionCode;
    public String shareAddress;

    public ApiVersion() { }

    /**
     * Any change here must be mirrored in writeToParcel, or each later field is read from the
     * wrong slot.
     */
    public ApiVersion(Parcel in) {
        des = in.readString();
        isConstraint = in.readInt();
        versionNo = in.readString();
        url = in.readString();
        versionCode = in.readInt();
        shareAddress = in.readString();
    }

    public static final Creator<ApiVersion> CREATOR = new Creator<ApiVersion>() {
        public ApiVersion createFromParcel(Parcel in) {
            return new ApiVersion(in);
        }

        public ApiVersion[] newArray(int size) {
            return new ApiVersion[size];
        }
    };

        @Override
    public int describeContents() {
        return 0;
    }

        @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(des);
        dest.writeInt(isConstraint);
        dest.writeString(versionNo);
        dest.writeString(url);
        dest.writeInt(versionCode);
        dest.writeString(shareAddress);
    }

        /**
         * Copies references, so dest ends up sharing src's String objects; both arguments must be
         * non-null.
         */
        public static void cloneObj(ApiVersion src, ApiVersion dest){
            dest.des = src.des;
            dest.isConstraint = src.isConstraint;
            dest.versionNo = src.versionNo;
            dest.url = src.url;
            dest.versionCode = src.versionCode;
            dest.shareAddress = src.shareAddress;
        }
}
