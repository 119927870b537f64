/*
 * One short video as the app holds it: the poster, the cover, video address and image set, its
 * category, counters, the viewer's like, follow and payment flags, a linked product and an ad. It
 * is Parcelable so it can travel in Intents and Bundles. The Parcel constructor and writeToParcel
 * walk all 23 fields in one shared order, and CREATOR joins the two.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 短视频
 */
public class ApiShortVideoDto implements Parcelable {
    public long id;//视频id
    public long userId;//发布者id
    public String avatar;//发布者头像
    public int role;//角色
    public int type;//类型
    public String content;//内容
    public String thumb;//封面
    public String videoUrl;//视频地址
    public String images;//图集
    public String classifyId;//分类id
    public String classifyName;//分类名
    public int likes;//点赞数
    public int isLike;//1 已点赞
    public int comments;//评论数
    public int isAttention;//1 已关注
    public int isPrivate;//1 付费
    public int isPay;//1 已付费
    public long productId;//商品id
    public String productName;//商品名
    public int adsType;//广告类型
    public String adsTitle;//广告标题
    public String adsText;//广告文字
    public String adsUrl;//广告链接

    public ApiShortVideoDto() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: two longs, a string, two
     * ints, six strings, six ints, a long, a string, an int and three strings. A new field must
     * take the same slot in both methods, or every later field reads the wrong bytes.
     */
    public ApiShortVideoDto(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        avatar = in.readString();
        role = in.readInt();
        type = in.readInt();
        content = in.readString();
        thumb = in.readString();
        videoUrl = in.readString();
        images = in.readString();
        classifyId = in.readString();
        classifyName = in.readString();
        likes = in.readInt();
        isLike = in.readInt();
        comments = in.readInt();
        isAttention = in.readInt();
        isPrivate = in.readInt();
        isPay = in.readInt();
        productId = in.readLong();
        productName = in.readString();
        adsType = in.readInt();
        adsTitle = in.readString();
        adsText = in.readString();
        adsUrl = in.readString();
    }

    /**
     * Strings may be null and come back null; the ints and longs always carry a value, so an unset
     * count such as likes travels as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(avatar);
        dest.writeInt(role);
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeString(thumb);
        dest.writeString(videoUrl);
        dest.writeString(images);
        dest.writeString(classifyId);
        dest.writeString(classifyName);
        dest.writeInt(likes);
        dest.writeInt(isLike);
        dest.writeInt(comments);
        dest.writeInt(isAttention);
        dest.writeInt(isPrivate);
        dest.writeInt(isPay);
        dest.writeLong(productId);
        dest.writeString(productName);
        dest.writeInt(adsType);
        dest.writeString(adsTitle);
        dest.writeString(adsText);
        dest.writeString(adsUrl);
    }

    /**
     * 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to rebuild single instances through the Parcel constructor and typed
     * arrays; newArray leaves every slot null.
     */
    public static final Creator<ApiShortVideoDto> CREATOR = new Creator<ApiShortVideoDto>() {
        @Override
        public ApiShortVideoDto createFromParcel(Parcel in) {
            return new ApiShortVideoDto(in);
        }

        @Override
        public ApiShortVideoDto[] newArray(int size) {
            return new ApiShortVideoDto[size];
        }
    };
}
