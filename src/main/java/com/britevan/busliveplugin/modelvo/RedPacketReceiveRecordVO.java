package com.britevan.busliveplugin.modelvo;

/**
 * 红包领取记录
 */
public class RedPacketReceiveRecordVO {
}
