/*
 * Describes a call invitation: the other party's profile and intro media, plus who pays, the rate
 * and the payer's balance.
 */
package com.britevan.busooolive.model;

import java.io.Serializable;

/**
 * 一对一邀请
 */
public class OOOInviteRet implements Serializable {
    public long userId;//对方id
    public String userName;//对方名字
    public String userAvatar;//对方头像
    public int sex;//对方性别 1男 2女
    public String thumb;//封面
    public String videoUrl;//介绍视频
    public String videoImg;//介绍视频封面
    public long feeUid;//付费方id
    public double oooFee;//每分钟价格
    public double feeCoin;//付费方余额
    public int whetherToPay;//是否付费
}
