/*
 * Maps a single digit to its gift-count digit icon resource.
 */
package com.britevan.commonview.utils;

import com.britevan.commonview.R;

public class IconUtil {

    private static final int[] GIFT_COUNT_ICONS = {
            R.mipmap.gift_count_0, R.mipmap.gift_count_1, R.mipmap.gift_count_2, R.mipmap.gift_count_3,
            R.mipmap.gift_count_4, R.mipmap.gift_count_5, R.mipmap.gift_count_6, R.mipmap.gift_count_7,
            R.mipmap.gift_count_8, R.mipmap.gift_count_9};

    /**
     * 礼物数量的数字图标 (0-9)
     */
    public static int getGiftCountIcon(int number) {
        // number must be 0 to 9; any other value throws ArrayIndexOutOfBoundsException, so a
        // multi-digit count has to be drawn one digit at a time.
        return GIFT_COUNT_ICONS[number];
    }
}
