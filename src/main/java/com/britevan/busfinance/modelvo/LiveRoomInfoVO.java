/*
 * Public-field holder for one room entry, filled from the list in LiveRoomInfoVO_RetArr.
 */
package com.britevan.busfinance.modelvo;

/**
 * 家族直播间
 */
public class LiveRoomInfoVO {
    public long roomId;//房间id
    public int liveType;//直播类型
    public String thumb;//封面
    public String channelName;//频道名
    public String title;//标题
    public int nums;//在线人数
}
