/*
 * Plain data holder for a voice room's settings: channel and room type, title, images, nickname,
 * location and lock state. It also holds the chosen voice background's url and id.
 */
package com.britevan.commonview.bean;

public class VoiceOpenLiveBean {
    public int type;
    public String ChannelName;
    public String typeVal;
    //房间锁定
    public int lockStatus;
    public String avatar;
    public String title;
    public String nickname;
    public double lat;
    public double lng;
    public String roomTypeName;
    public String avatarThumb;
    public String city;
    public String province;
    public int channelId;
    public String thumb;

    public String voiceBgUrl;
    public long voiceBgId;
}
