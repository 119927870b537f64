/*
 * Public-field holder for one gift-count option; the count is kept as a String.
 */
package com.britevan.busnobility.entity;

/**
 * 送礼数量选项
 */
public class GiftAmountSetting {
    public String numberOfGifts;//数量
}
