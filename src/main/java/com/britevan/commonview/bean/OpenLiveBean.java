/*
 * Plain data holder for a live room's settings: channel ids and names, room type, title, cover and
 * avatar images, nickname, city, province, coordinates and lock state. It has no methods.
 */
package com.britevan.commonview.bean;

public class OpenLiveBean {
    public int type;
    public String city;
    public int channelId;
    public String thumb;
    public String ChannelName;
    //房间锁定
    public int lockStatus;
    public String avatar;
    public String title;
    public String nickname;
    public double lat;
    public double lng;
    public long LiveShopChannelID;
    public String roomTypeName;
    public String avatarThumb;
    public String  LiveShopChannelName;
    public String typeVal;
    public String province;
}
