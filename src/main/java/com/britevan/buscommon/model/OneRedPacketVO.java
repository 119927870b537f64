/*
 * One live-room red packet: its id, the sender's name and avatar, and its total value.
 */
package com.britevan.buscommon.model;

/**
 * 直播间红包
 */
public class OneRedPacketVO {
    public long redPacketId;//红包id
    public String sendUserName;//发红包用户昵称
    public String sendUserAvatar;//发红包用户头像
    public double totalValue;//总价值
}
