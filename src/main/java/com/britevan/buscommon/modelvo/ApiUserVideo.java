/*
 * Holds one post with its author's profile, media links, like and comment counts and location, and
 * writes all of it to an Android Parcel so it can be passed between components. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them, so any new
 * field must go into both at the same position. The date field needs its own encoding, because
 * writeLong takes a primitive long and cannot carry a null.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 动态/视频
 */
public class ApiUserVideo implements Parcelable {
    public int id;//动态id
    public long uid;//发布者id
    public String userName;//发布者昵称
    public String avatar;//发布者头像
    public String nobleAvatarFrame;//贵族头像框
    public String gradeImg;//等级图标
    public int role;//角色
    public int sex;//性别
    public int age;//年龄
    public int type;//类型
    public String title;//标题
    public String content;//内容
    public String thumb;//封面
    public String href;//视频地址
    public String images;//图集
    public int width;//宽
    public int height;//高
    public int likes;//点赞数
    public int isLike;//1 已点赞
    public int comments;//评论数
    public int isAtt;//1 已关注
    public int converse;//0 可通话
    public int onlineStatus;//1 在线
    public long topicId;//话题id
    public String topicName;//话题名
    public String city;//城市
    public String address;//地址
    public int hidePublishingAddress;//1 隐藏发布地址
    /**
     * Nullable. It is parcelled as milliseconds, with -1 encoding null.
     */
    public Date addtime;//发布时间
    public String addtimeStr;//发布时间文字

    public ApiUserVideo() {
    }

    /**
     * Reads each value in writeToParcel's order. Reading a long where an int was written would
     * misalign every later field.
     */
    public ApiUserVideo(Parcel in) {
        id = in.readInt();
        uid = in.readLong();
        userName = in.readString();
        avatar = in.readString();
        nobleAvatarFrame = in.readString();
        gradeImg = in.readString();
        role = in.readInt();
        sex = in.readInt();
        age = in.readInt();
        type = in.readInt();
        title = in.readString();
        content = in.readString();
        thumb = in.readString();
        href = in.readString();
        images = in.readString();
        width = in.readInt();
        height = in.readInt();
        likes = in.readInt();
        isLike = in.readInt();
        comments = in.readInt();
        isAtt = in.readInt();
        converse = in.readInt();
        onlineStatus = in.readInt();
        topicId = in.readLong();
        topicName = in.readString();
        city = in.readString();
        address = in.readString();
        hidePublishingAddress = in.readInt();
        long addtimeMillis = in.readLong();
        // Turns the -1 marker back into null, so a Date whose getTime() is exactly -1 would also
        // come back as null; for example, 1000 gives new Date(1000).
        addtime = addtimeMillis == -1 ? null : new Date(addtimeMillis);
        addtimeStr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(uid);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeString(nobleAvatarFrame);
        dest.writeString(gradeImg);
        dest.writeInt(role);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(thumb);
        dest.writeString(href);
        dest.writeString(images);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(likes);
        dest.writeInt(isLike);
        dest.writeInt(comments);
        dest.writeInt(isAtt);
        dest.writeInt(converse);
        dest.writeInt(onlineStatus);
        dest.writeLong(topicId);
        dest.writeString(topicName);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeInt(hidePublishingAddress);
        // Writes a null addtime as -1, so the reader can tell it apart from a real time.
        dest.writeLong(addtime != null ? addtime.getTime() : -1);
        dest.writeString(addtimeStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android builds instances from a Parcel through this field, which must be public, static and
     * named CREATOR.
     */
    public static final Creator<ApiUserVideo> CREATOR = new Creator<ApiUserVideo>() {
        @Override
        public ApiUserVideo createFromParcel(Parcel in) {
            return new ApiUserVideo(in);
        }

        @Override
        public ApiUserVideo[] newArray(int size) {
            return new ApiUserVideo[size];
        }
    };
}
