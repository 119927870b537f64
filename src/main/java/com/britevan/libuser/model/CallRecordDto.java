/*
 * Carries both the user's and the anchor's id, the other side's name and avatar, and the last call
 * time as text.
 */
package com.britevan.libuser.model;

/**
 * 一对一通话记录: the other party and how many times the two have called.
 */
public class CallRecordDto {
    public long userId;//用户id
    public long anchorId;//主播id
    public String username;//对方昵称
    public String avatar;//对方头像
    public int num;//聊天次数
    public String createTime;//最近通话时间
}
