/*
 * Holds an anchor audit status, a user role and an audit failure reason, and passes them through
 * Android Parcels.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAnchorVO implements Parcelable {
    
    public int  anchorAuditStatus;//主播审核状态
    public int  role;//用户角色
    public String  anchorAuditReason;//主播审核未通过原因

    public static final Creator<MyAnchorVO> CREATOR = new Creator<MyAnchorVO>() {
        @Override
        public MyAnchorVO createFromParcel(Parcel in) {
            return new MyAnchorVO(in);
        }

        @Override
        public MyAnchorVO[] newArray(int size) {
            return new MyAnchorVO[size];
        }
    };

    public MyAnchorVO() {
    }

    /**
     * Reads two ints and then a string, in the same order writeToParcel writes them; reordering
     * either side shifts every later field.
     */
    public MyAnchorVO(Parcel in) {
        
        this.anchorAuditStatus = in.readInt();
        this.role = in.readInt();
        this.anchorAuditReason = in.readString();
        
    }

    public void writeToParcel(Parcel dest, int flags) {
        
        dest.writeInt(this.anchorAuditStatus);
        dest.writeInt(this.role);
        dest.writeString(this.anchorAuditReason);
    }

    public int describeContents() {
        return 0;
    }
    
    /**
     * Copies all three fields into an existing dest. The reason String is shared, which is
     * harmless because Strings are immutable.
     */
    public static void cloneObj(MyAnchorVO src, MyAnchorVO dest) {
        dest.anchorAuditStatus = src.anchorAuditStatus;
        dest.role = src.role;
        dest.anchorAuditReason = src.anchorAuditReason;
    }
}
