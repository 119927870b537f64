/*
 * Wraps a single int, scene, so it can pass through an Android Parcel. CREATOR rebuilds instances
 * through the Parcel constructor, and cloneObj copies scene from one existing object to another.
 */
package com.britevan.buscommon;

import android.os.Parcel;
import android.os.Parcelable;

public class modelApiFileUploadParams implements Parcelable{
    public int scene;           //使用场景

    public modelApiFileUploadParams(){
		
    }
    public modelApiFileUploadParams(Parcel in) { 
        scene = in.readInt(); 
    }

    public static final Creator<modelApiFileUploadParams> CREATOR = new Creator<modelApiFileUploadParams>() { 
        @Override 
        public modelApiFileUploadParams createFromParcel(Parcel in) { 
            return new modelApiFileUploadParams(in);
        } 
        @Override 
        public modelApiFileUploadParams[] newArray(int size) { 
            return new modelApiFileUploadParams[size];
        } 
    }; 
    @Override 
    public int describeContents() { 
        return 0; 
    } 
    @Override 
    public void writeToParcel(Parcel dest, int flags) { 
                // This write must match the readInt in the Parcel constructor; any added field has
                // to be written and read in the same order.
                dest.writeInt(scene);
     
    } 
    public static void cloneObj(modelApiFileUploadParams src, modelApiFileUploadParams dest){
        dest.scene = src.scene; 
    } 
}
