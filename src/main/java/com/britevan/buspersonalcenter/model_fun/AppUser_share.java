/*
 * Holds a room id, an int type and a videoUserId; fields only.
 */
package com.britevan.buspersonalcenter.model_fun;

public class AppUser_share {
    public long roomId;//房间号
    public int type;//类型
    public long videoUserId;//点播id

}
