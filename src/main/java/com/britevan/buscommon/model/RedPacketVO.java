/*
 * Outcome of grabbing a red packet, delivered in RedPacketVO_Ret's retObj.
 */
package com.britevan.buscommon.model;

/**
 * 抢红包结果
 */
public class RedPacketVO {
    public int isReceive;//1 已领取
    public double myReceivedValue;//我抢到的
    public int redPacketAmount;//红包个数
    public int remainingAmount;//剩余个数
}
