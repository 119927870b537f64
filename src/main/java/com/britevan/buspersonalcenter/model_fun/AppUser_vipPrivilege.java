/*
 * Holds three int settings for contribution, recharge and room-entry invisibility.
 */
package com.britevan.buspersonalcenter.model_fun;

public class AppUser_vipPrivilege {

    public int devoteShow;//贡献隐身
    public int chargeShow;//充值隐身
    public int joinRoomShow;//进房隐身

}
