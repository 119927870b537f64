/*
 * Two int privilege flags: site-wide broadcast and noble barrage.
 */
package com.britevan.libuser.model;

/**
 * 贵族特权
 */
public class VipPrivilegeDto {
    public int broadCast;//全站广播
    public int nobleBarrage;//贵族弹幕
}
