/*
 * Public-field holder for one receiver row from the redPacketRecord list.
 */
package com.britevan.busliveplugin.modelvo;

/**
 * 红包领取记录
 */
public class RedPacketReceiveRecordVO {
    public String userName;//领取人昵称
    public String userAvatar;//领取人头像
    public double receivedValue;//领取价值
}
