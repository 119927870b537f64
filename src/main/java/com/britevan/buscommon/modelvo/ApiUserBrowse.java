/*
 * Holds one visitor row: the visitor's id, profile details, level icon images and avatar frame,
 * and the visit time as text.
 */
package com.britevan.buscommon.modelvo;

/**
 * 访客记录项
 */
public class ApiUserBrowse {
    public long uid;//用户id
    public String username;//昵称
    public String avatar;//头像
    public int sex;//性别
    public int age;//年龄
    public int role;//角色
    public String anchorGradeImg;//主播等级图标
    public String userGradeImg;//用户等级图标
    public String nobleAvatarFrame;//贵族头像框
    public String addTime;//访问时间
}
