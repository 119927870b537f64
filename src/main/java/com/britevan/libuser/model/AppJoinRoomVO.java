package com.britevan.libuser.model;

import java.io.Serializable;

/**
 * 进入直播间
 */
public class AppJoinRoomVO implements Serializable {
    public String userName;//进场用户名
    public String content;//进场文字
    public String nobleGradeImg;//贵族等级图标
}
