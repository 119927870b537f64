/*
 * Holds one user row: the id, profile details, level icon images and avatar frame, plus the room
 * id and live type fields.
 */
package com.britevan.buscommon.modelvo;

/**
 * 关注/粉丝列表项
 */
public class ApiUserAtten {
    public long uid;//用户id
    public String username;//昵称
    public String avatar;//头像
    public int sex;//性别
    public int age;//年龄
    public int role;//角色
    public String anchorGradeImg;//主播等级图标
    public String userGradeImg;//用户等级图标
    public String nobleAvatarFrame;//贵族头像框
    public long roomId;//直播中的房间id
    public int liveType;//直播类型
    public int status;//1 已互相关注
}
