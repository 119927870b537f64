/*
 * Pairs a gift category name with the gifts in it, and carries the coin balance and backpack value
 * alongside.
 */
package com.britevan.busnobility.model;

import com.britevan.libuser.model.NobLiveGift;

import java.util.List;

/**
 * 礼物分类
 */
public class ApiNobLiveGift {
    public String giftTypeName;//分类名
    public List<NobLiveGift> giftList;//礼物
    public double coin;//余额
    public double backGiftCoin;//背包价值
}
