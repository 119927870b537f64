package com.britevan.buscommon.model;

/**
 * RTC 频道令牌
 */
public class LiveRtcToken {
}
