/*
 * Holds three double amounts: the coin balance, the backpack's value and the earnings.
 */
package com.britevan.buscommon.modelvo;

/**
 * 送礼结果
 */
public class ApiGiftSender {
    public double userCoin;//余额
    public double backpackCoinSum;//背包价值
    public double votes;//收益
}
