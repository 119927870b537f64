/*
 * One live channel or tag: its id and title.
 */
package com.britevan.libuser.model;

/**
 * 直播频道 / 标签
 */
public class AppLiveChannel {
    public long id;//频道id
    public String title;//名称
}
