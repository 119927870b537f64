package com.britevan.buscommon;

/**
 * 首页大厅房间
 */
public class AppHomeHallDTO {
    public long roomId;//房间id
    public int liveType;//直播类型
}
