/*
 * The result of entering a room, Serializable so it travels in an Intent; LiveRoomActivity reads
 * it from the "AppJoinRoomVO" extra and uses its fields.
 */
package com.britevan.libuser.model;

import com.britevan.buscommon.model.ApiUserBasicInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 进入直播间
 */
public class AppJoinRoomVO implements Serializable {
    public String userName;//进场用户名
    public String content;//进场文字
    public String nobleGradeImg;//贵族等级图标
    public long anchorId;//主播id
    public String showId;//场次id
    public List<ApiUserBasicInfo> userList;//在线观众
}
