/*
 * Three int switches, one each for the ranking list, room entry and recharge.
 */
package com.britevan.libuser.model;

/**
 * 隐身特权设置, 0 关 其他 开
 */
public class InvisiblePrivilegeDTO {
    public int devoteShow;//贡献榜隐身
    public int joinRoomShow;//进场隐身
    public int chargeShow;//充值隐身
}
