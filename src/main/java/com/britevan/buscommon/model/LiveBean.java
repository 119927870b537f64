/*
 * Search-result record that holds a user's profile fields, level icons as Strings, and the room
 * and live type the user is in.
 */
package com.britevan.buscommon.model;

/**
 * 搜索结果项
 */
public class LiveBean {
    public long uid;//用户id
    public String nickname;//昵称
    public String avatar;//头像
    public String signature;//签名
    public int sex;//性别
    public int age;//年龄
    public String anchorLevel;//主播等级图标
    public String userLevel;//用户等级图标
    public long roomId;//直播中的房间id
    public int liveType;//直播类型
}
