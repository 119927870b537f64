/*
 * Holds a room id, a target user id and an int type; fields only.
 */
package com.britevan.buspersonalcenter.model_fun;

public class AppUser_getUserInfoLive {
    public long roomId;//房间ID
    public long toUserId;//用户ID
    public int type;//类型

}
