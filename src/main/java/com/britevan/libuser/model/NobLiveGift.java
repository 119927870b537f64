/*
 * One gift: its id, name, icon, price, backpack id and count, and a 1-means-selected flag.
 */
package com.britevan.libuser.model;

/**
 * 礼物
 */
public class NobLiveGift {
    public long id;//礼物id
    public String giftname;//礼物名
    public String gifticon;//礼物图标
    public double needcoin;//价格
    public long backid;//背包id
    public int number;//背包数量
    public int checked;//1 选中
}
