/*
 * Holds shared display flags and ratios, and derives the video height from half the screen width.
 */
package com.britevan.base.config;

import com.britevan.util.utils.DpUtil;

/**
 * 配置相关的常量
 */

public class AppConstants {
    public static double VIDEORATIO = 0.32;

    public static boolean isJump;
    public static boolean isDisplayRobChat;

    //视频高度与半屏宽度之比
    public static final float mVideoRadio = 16 / 10.0f;
    //按半屏宽度和比例计算视频高度
    public static int getVideoHeight() {

        // For a screen width of 1080, half is 540, times 1.6 is 864; the cast drops any fraction.
        int  height     = (int)(DpUtil.getScreenWidth()/2 * mVideoRadio);

        return height;
    }

}
