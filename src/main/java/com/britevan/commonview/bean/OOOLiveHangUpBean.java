/*
 * Plain public-field holder for a call's end summary: session id, user, call duration, level and
 * coin total, with no logic.
 */
package com.britevan.commonview.bean;

public class OOOLiveHangUpBean {
    public long sessionID;  //会话id
    public String name;
    public long uid;
    public double vipCount;
    public long callTime;   //通话时长
    public String vipGradeMsg;  //等级
    public int totalCoin;
    public int resion;
}
