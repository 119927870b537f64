/*
 * Parcelable holder for a live room's logo, names, IDs and a list of LiveRoomTypeDTO entries.
 * writeToParcel emits seven fields in a fixed order that the Parcel constructor reads back one for
 * one, CREATOR builds instances through that constructor, and cloneObj makes a copy whose
 * room-type list is rebuilt element by element.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.model.LiveRoomTypeDTO;

import java.util.ArrayList;
import java.util.List;

public class OpenAuthDataVO implements Parcelable {
    public String thumb;  //logo
    public List<LiveRoomTypeDTO> liveRoomTypeDTOS;
    public long voicethumbid;
    public String channelName;  //直播间名字
    public String title;  //房间标题
    public long channelId;
    public long roomId;  //房间Id
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sequence is string, list, long, string, string, long, long; the constructor must read in
     * exactly this order, because a Parcel holds no field names and a shifted read would misassign
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumb);
        dest.writeTypedList(this.liveRoomTypeDTOS);
        dest.writeLong(this.voicethumbid);
        dest.writeString(this.channelName);
        dest.writeString(this.title);
        dest.writeLong(this.channelId);
        dest.writeLong(this.roomId);
    }

    public OpenAuthDataVO()
    {

    }

    public OpenAuthDataVO(Parcel in) {
        this.thumb = in.readString();
        // readTypedList appends into an existing list, so one is made before the read; a list
        // written as null comes back empty rather than null.
        if(this.liveRoomTypeDTOS == null){
            this.liveRoomTypeDTOS = new ArrayList<LiveRoomTypeDTO>();
        }
        in.readTypedList(this.liveRoomTypeDTOS, LiveRoomTypeDTO.CREATOR);
        this.voicethumbid = in.readLong();
        this.channelName = in.readString();
        this.title = in.readString();
        this.channelId = in.readLong();
        this.roomId = in.readLong();
    }

    public static final Parcelable.Creator<OpenAuthDataVO> CREATOR = new Parcelable.Creator<OpenAuthDataVO>() {
        @Override
        public OpenAuthDataVO createFromParcel(Parcel source) {
            return new OpenAuthDataVO(source);
        }

        @Override
        public OpenAuthDataVO[] newArray(int size) {
            return new OpenAuthDataVO[size];
        }
    };

    /**
     * A null room-type list stays null and an empty one becomes a new empty list; each element is
     * copied into a new LiveRoomTypeDTO, while the strings and longs are assigned directly.
     */
    public static void cloneObj(OpenAuthDataVO obj, OpenAuthDataVO newObj)
    {
        newObj.thumb = obj.thumb;
        if(obj.liveRoomTypeDTOS == null){
            newObj.liveRoomTypeDTOS = null;
        }else{
            newObj.liveRoomTypeDTOS = new ArrayList<LiveRoomTypeDTO>();
            for (int i = 0; i < obj.liveRoomTypeDTOS.size(); i++)
            {
                LiveRoomTypeDTO item = new LiveRoomTypeDTO();
                LiveRoomTypeDTO.cloneObj(obj.liveRoomTypeDTOS.get(i), item);
                newObj.liveRoomTypeDTOS.add(item);
            }
        }
        newObj.voicethumbid = obj.voicethumbid;
        newObj.channelName = obj.channelName;
        newObj.title = obj.title;
        newObj.channelId = obj.channelId;
        newObj.roomId = obj.roomId;
    }
}
